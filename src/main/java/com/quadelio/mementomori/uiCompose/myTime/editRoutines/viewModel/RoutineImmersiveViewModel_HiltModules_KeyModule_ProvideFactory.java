/*
 * Presents the RoutineImmersiveViewModel key as a Dagger Factory of String. get() forwards to
 * provide(), which calls KeyModule.provide() and throws if that returns null. The factory holds no
 * state, so create() hands out one instance that InstanceHolder creates on first access.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoutineImmersiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoutineImmersiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RoutineImmersiveViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RoutineImmersiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoutineImmersiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
