/*
 * Exposes KeyModule's key string as a Dagger Factory. provide() delegates to KeyModule.provide(),
 * and checkNotNullFromProvides throws if that returns null. The factory holds no state, so
 * create() returns one shared instance, made by the holder class the first time create() touches
 * it.
 */
package com.quadelio.mementomori.uiCompose.myTime.customMoment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomizeMyTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomizeMyTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomizeMyTimeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomizeMyTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomizeMyTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
