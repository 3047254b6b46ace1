/*
 * Supplies the GoalsMinisViewModel key string as a stateless Dagger Factory. get() and provide()
 * forward to KeyModule.provide, and create returns one lazily created shared instance.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoalsMinisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoalsMinisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null, so the set never receives a null key.
    return Preconditions.checkNotNullFromProvides(GoalsMinisViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GoalsMinisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoalsMinisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
