/*
 * Serves the FreeFlowListViewModel key string from KeyModule.provide to Dagger through a single
 * shared factory object.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeFlowListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FreeFlowListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if provide returns null, which keeps a null key out of the
    // set.
    return Preconditions.checkNotNullFromProvides(FreeFlowListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized lazily when create first reads it, because the holder class is only loaded at
     * that point.
     */
    private static final FreeFlowListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeFlowListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
