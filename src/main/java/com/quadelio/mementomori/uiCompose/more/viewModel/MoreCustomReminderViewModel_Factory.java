/*
 * Builds MoreCustomReminderViewModel objects for Dagger. The factory stores a Context provider,
 * and get fetches a Context on each call and passes it to newInstance, which calls the
 * constructor.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreCustomReminderViewModel_Factory implements Factory<MoreCustomReminderViewModel> {
  private final Provider<Context> contextProvider;

  public MoreCustomReminderViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MoreCustomReminderViewModel get() {
    // The provider is asked on each call and newInstance uses new, so every get yields a fresh
    // view model.
    return newInstance(contextProvider.get());
  }

  public static MoreCustomReminderViewModel_Factory create(Provider<Context> contextProvider) {
    return new MoreCustomReminderViewModel_Factory(contextProvider);
  }

  public static MoreCustomReminderViewModel newInstance(Context context) {
    return new MoreCustomReminderViewModel(context);
  }
}
