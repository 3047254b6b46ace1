/*
 * Builds GoalsMinisViewModel for Dagger from a single context provider, reading that provider on
 * each get() call and passing the value to newInstance.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoalsMinisViewModel_Factory implements Factory<GoalsMinisViewModel> {
  private final Provider<Context> contextProvider;

  public GoalsMinisViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoalsMinisViewModel get() {
    // Each call asks the provider again and constructs a new view model.
    return newInstance(contextProvider.get());
  }

  public static GoalsMinisViewModel_Factory create(Provider<Context> contextProvider) {
    return new GoalsMinisViewModel_Factory(contextProvider);
  }

  public static GoalsMinisViewModel newInstance(Context context) {
    return new GoalsMinisViewModel(context);
  }
}
