/*
 * Exposes KeyModule's class-name string as a Dagger Factory. create always returns the one
 * instance held in the lazily initialized InstanceHolder, and get delegates to provide, which
 * returns the string after a not-null check.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoreSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoreSettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MoreSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
