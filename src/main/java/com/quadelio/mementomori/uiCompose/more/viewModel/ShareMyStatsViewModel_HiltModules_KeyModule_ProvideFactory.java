/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, so the ShareMyStatsViewModel key can
 * be requested like any other binding. provide passes the result through checkNotNullFromProvides,
 * which rejects null.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareMyStatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareMyStatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShareMyStatsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single INSTANCE is built when this holder class is first initialized, which happens on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final ShareMyStatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareMyStatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
