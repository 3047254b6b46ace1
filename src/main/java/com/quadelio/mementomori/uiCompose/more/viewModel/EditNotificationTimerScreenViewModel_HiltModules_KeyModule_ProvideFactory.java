/*
 * Exposes KeyModule's class-name string as a Dagger Factory. create hands out one shared instance
 * that the nested InstanceHolder creates lazily, and get and provide both return the module's
 * string after a not-null check that throws if the module gives null.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditNotificationTimerScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditNotificationTimerScreenViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditNotificationTimerScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditNotificationTimerScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditNotificationTimerScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
