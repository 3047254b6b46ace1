package com.quadelio.mementomori.data.Goals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key string from KeyModule.provide, using one shared factory instance.
 */
public final class LifeGoalsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LifeGoalsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance when create first runs and returns that same
    // instance afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide ever returns null, instead of handing null to the code that injects the
    // key.
    return Preconditions.checkNotNullFromProvides(LifeGoalsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LifeGoalsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LifeGoalsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
