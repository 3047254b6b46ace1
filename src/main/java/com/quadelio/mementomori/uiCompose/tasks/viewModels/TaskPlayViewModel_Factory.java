/*
 * Supplies TaskPlayViewModel instances to Dagger: get reads a Context from the stored provider and
 * hands it to newInstance, so every get builds a separate view model around that context.
 */
package com.quadelio.mementomori.uiCompose.tasks.viewModels;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskPlayViewModel_Factory implements Factory<TaskPlayViewModel> {
  private final Provider<Context> contextProvider;

  public TaskPlayViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskPlayViewModel get() {
    // The context is fetched at call time, not captured when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static TaskPlayViewModel_Factory create(Provider<Context> contextProvider) {
    return new TaskPlayViewModel_Factory(contextProvider);
  }

  public static TaskPlayViewModel newInstance(Context context) {
    return new TaskPlayViewModel(context);
  }
}
