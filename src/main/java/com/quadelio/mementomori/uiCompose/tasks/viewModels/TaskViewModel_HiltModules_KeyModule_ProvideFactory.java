/*
 * Turns KeyModule.provide into a Dagger Factory of String. get calls the static provide, which
 * returns the TaskViewModel key after a non-null check, and create always yields a single shared
 * factory.
 */
package com.quadelio.mementomori.uiCompose.tasks.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method causes this check to throw.
    return Preconditions.checkNotNullFromProvides(TaskViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built lazily when create first initializes this holder class.
   */
  private static final class InstanceHolder {
    private static final TaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
