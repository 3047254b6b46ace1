/*
 * Wraps KeyModule.provide for SavedQuotesViewModel as a Dagger Factory<String>, shared through one
 * instance. provide throws if the module returns null, so a bad key fails at injection time.
 */
package com.quadelio.mementomori.uiCompose.muse.quotesScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavedQuotesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedQuotesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on the first call here, so the single instance is created
    // lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SavedQuotesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SavedQuotesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedQuotesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
