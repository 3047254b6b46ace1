/*
 * Supplies the DailyUnwindReviewViewModel key string by delegating to KeyModule.provide, through a
 * single shared factory instance.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyUnwindReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyUnwindReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the provider method returns null. The returned literal is never null, so it
    // does not throw.
    return Preconditions.checkNotNullFromProvides(DailyUnwindReviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating INSTANCE until create is first called, and class
   * initialization guarantees a single instance.
   */
  private static final class InstanceHolder {
    private static final DailyUnwindReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyUnwindReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
