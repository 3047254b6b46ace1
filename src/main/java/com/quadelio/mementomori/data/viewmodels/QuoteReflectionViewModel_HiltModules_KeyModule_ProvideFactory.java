/*
 * Hands KeyModule's key string to Dagger as a Factory<String>, using one shared instance because
 * the factory holds no state.
 */
package com.quadelio.mementomori.data.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuoteReflectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuoteReflectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null; here
    // that method returns a fixed literal.
    return Preconditions.checkNotNullFromProvides(QuoteReflectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create() call, so INSTANCE is built lazily, and JVM class
   * initialization builds it only once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final QuoteReflectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuoteReflectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
