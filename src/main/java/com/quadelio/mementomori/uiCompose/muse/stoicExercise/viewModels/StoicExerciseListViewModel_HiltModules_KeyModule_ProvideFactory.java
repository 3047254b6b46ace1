/*
 * Makes KeyModule.provide for StoicExerciseListViewModel available as a Dagger Factory<String>.
 * provide throws if the module returns null. create always hands back the same instance.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoicExerciseListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoicExerciseListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class defers building the single instance until the first create call, and
    // class initialisation makes this thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoicExerciseListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StoicExerciseListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoicExerciseListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
