/*
 * Supplies EnergizeSelectionViewModel objects to Dagger: get() reads a Context from the stored
 * provider on every call and passes it to newInstance, so each call yields a new view model.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnergizeSelectionViewModel_Factory implements Factory<EnergizeSelectionViewModel> {
  private final Provider<Context> contextProvider;

  public EnergizeSelectionViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnergizeSelectionViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static EnergizeSelectionViewModel_Factory create(Provider<Context> contextProvider) {
    return new EnergizeSelectionViewModel_Factory(contextProvider);
  }

  /**
   * Static entry point that skips the provider when the caller already holds a Context.
   */
  public static EnergizeSelectionViewModel newInstance(Context context) {
    return new EnergizeSelectionViewModel(context);
  }
}
