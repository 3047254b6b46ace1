/*
 * Builds TaskListViewModel instances for Dagger: get asks the held Context provider for a context
 * on each call and passes it to newInstance, so each call yields a new view model.
 */
package com.quadelio.mementomori.uiCompose.tasks.viewModels;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskListViewModel_Factory implements Factory<TaskListViewModel> {
  private final Provider<Context> contextProvider;

  public TaskListViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskListViewModel get() {
    // The provider is queried on every call rather than once at construction, so the context can
    // differ per instance.
    return newInstance(contextProvider.get());
  }

  public static TaskListViewModel_Factory create(Provider<Context> contextProvider) {
    return new TaskListViewModel_Factory(contextProvider);
  }

  public static TaskListViewModel newInstance(Context context) {
    return new TaskListViewModel(context);
  }
}
