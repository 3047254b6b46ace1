/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. Both get() and the static provide()
 * return the view model's class-name key, checked for null on the way out. create() always returns
 * the same holder-built instance.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuoteReflectionEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory has no fields, so one instance serves every caller.
   */
  public static QuoteReflectionEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() makes checkNotNullFromProvides throw here, instead of
    // letting the null reach the set.
    return Preconditions.checkNotNullFromProvides(QuoteReflectionEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuoteReflectionEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuoteReflectionEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
