/*
 * Wraps the tabbed-screen key string in a Dagger Factory. get and provide return
 * KeyModule.provide's value after a null check, and create always returns the one shared instance.
 */
package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TheIdeaTabbedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TheIdeaTabbedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TheIdeaTabbedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The instance is created when InstanceHolder is first loaded, which happens on the first call
     * to create.
     */
    private static final TheIdeaTabbedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TheIdeaTabbedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
