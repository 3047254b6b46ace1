/*
 * Makes KeyModule.provide for StoicExerciseDetailsViewModel available as a Dagger Factory<String>.
 * provide throws if the module returns null. create always hands back the same instance.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoicExerciseDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoicExerciseDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The single instance lives in a nested holder class, so it is built lazily on the first
    // create call, and class initialisation makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoicExerciseDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StoicExerciseDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoicExerciseDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
