/*
 * Creates TaskViewModel instances for Dagger: get obtains a Context from the stored provider and
 * passes it to newInstance, which constructs a new view model on every call.
 */
package com.quadelio.mementomori.uiCompose.tasks.viewModels;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  private final Provider<Context> contextProvider;

  public TaskViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskViewModel get() {
    // Reading the provider here means each get can receive a context resolved at that moment.
    return newInstance(contextProvider.get());
  }

  public static TaskViewModel_Factory create(Provider<Context> contextProvider) {
    return new TaskViewModel_Factory(contextProvider);
  }

  public static TaskViewModel newInstance(Context context) {
    return new TaskViewModel(context);
  }
}
