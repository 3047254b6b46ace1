/*
 * Wraps KeyModule.provide() as a Dagger factory for the UnwindScreenViewModel key string; get()
 * and the static provide() both return it after a non-null check.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnwindScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnwindScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UnwindScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared factory, built on the first create() call through lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final UnwindScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnwindScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
