/*
 * Wraps KeyModule.provide() as a Dagger factory for the EnergizeViewModel key string; get() and
 * the static provide() both return it after a non-null check.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnergizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnergizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnergizeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Single shared factory, built on the first create() call by lazy class initialization.
     */
    private static final EnergizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnergizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
