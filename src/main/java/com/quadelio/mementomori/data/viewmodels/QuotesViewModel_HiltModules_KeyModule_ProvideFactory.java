/*
 * Exposes the QuotesViewModel key string as a Factory<String>, sharing one instance because the
 * factory has no fields.
 */
package com.quadelio.mementomori.data.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuotesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuotesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(QuotesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is loaded only when create() first reads INSTANCE, so the singleton is created on
   * demand.
   */
  private static final class InstanceHolder {
    private static final QuotesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuotesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
