/*
 * Exposes the MirrorScreenViewModel key string as a Dagger Factory; get and the static provide
 * both go through checkNotNullFromProvides, which throws if KeyModule.provide returns null.
 */
package com.quadelio.mementomori.uiCompose.mirror.mirrorScreen.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MirrorScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MirrorScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MirrorScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single stateless instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final MirrorScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MirrorScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
