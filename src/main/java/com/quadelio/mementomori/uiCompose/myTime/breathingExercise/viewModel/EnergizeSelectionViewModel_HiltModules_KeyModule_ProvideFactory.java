/*
 * Wraps KeyModule.provide() as a Dagger factory for the EnergizeSelectionViewModel key string;
 * get() and the static provide() both return that string after a check that throws if it is null.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnergizeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnergizeSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnergizeSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared factory, created on the first create() call through lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final EnergizeSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnergizeSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
