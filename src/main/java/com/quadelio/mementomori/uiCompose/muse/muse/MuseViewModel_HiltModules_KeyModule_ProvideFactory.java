/*
 * Exposes KeyModule.provide as a Dagger Factory<String> through one shared instance. provide
 * throws if the module ever returns null, so a null key fails at injection instead of entering the
 * set.
 */
package com.quadelio.mementomori.uiCompose.muse.muse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MuseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MuseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on the first create call, which gives lazy, thread-safe
    // creation of the single instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MuseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MuseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MuseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
