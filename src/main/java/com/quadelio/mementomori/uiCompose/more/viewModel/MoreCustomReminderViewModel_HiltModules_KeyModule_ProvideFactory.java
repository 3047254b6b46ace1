/*
 * Wraps KeyModule.provide as a Dagger Factory of String. create returns a single instance that
 * InstanceHolder builds lazily, and get and provide both return the module's string after a
 * not-null check that throws if it is null.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreCustomReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoreCustomReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoreCustomReminderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MoreCustomReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreCustomReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
