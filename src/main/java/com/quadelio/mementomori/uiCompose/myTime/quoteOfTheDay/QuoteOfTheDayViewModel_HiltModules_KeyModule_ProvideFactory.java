/*
 * Wraps the quote-of-the-day key string in a Dagger Factory. get and the static provide both
 * return KeyModule.provide's value after a null check, and create always hands back one shared
 * instance.
 */
package com.quadelio.mementomori.uiCompose.myTime.quoteOfTheDay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuoteOfTheDayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuoteOfTheDayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuoteOfTheDayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds the single instance the first time create touches it; sharing works because
   * the factory holds no state.
   */
  private static final class InstanceHolder {
    private static final QuoteOfTheDayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuoteOfTheDayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
