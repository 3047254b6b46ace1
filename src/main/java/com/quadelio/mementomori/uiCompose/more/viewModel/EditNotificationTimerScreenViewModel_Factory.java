/*
 * Builds EditNotificationTimerScreenViewModel objects for Dagger from a stored Context provider.
 * Each get call pulls a Context from that provider and hands it to newInstance, which calls the
 * constructor directly.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditNotificationTimerScreenViewModel_Factory implements Factory<EditNotificationTimerScreenViewModel> {
  private final Provider<Context> contextProvider;

  public EditNotificationTimerScreenViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EditNotificationTimerScreenViewModel get() {
    // The provider is asked again on every call, and newInstance always uses new, so each get
    // returns a separate view model.
    return newInstance(contextProvider.get());
  }

  public static EditNotificationTimerScreenViewModel_Factory create(
      Provider<Context> contextProvider) {
    return new EditNotificationTimerScreenViewModel_Factory(contextProvider);
  }

  public static EditNotificationTimerScreenViewModel newInstance(Context context) {
    return new EditNotificationTimerScreenViewModel(context);
  }
}
