/*
 * Exposes the PromptJournalNewViewModel key string as a Dagger Factory<String>. get() calls the
 * static provide(), which takes KeyModule.provide() and runs it through checkNotNullFromProvides,
 * throwing if the module returned null.
 */
package com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromptJournalNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromptJournalNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance; the factory has no fields, so sharing it is fine.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromptJournalNewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers creating INSTANCE until create() first touches it, and that initialization
   * runs only once.
   */
  private static final class InstanceHolder {
    private static final PromptJournalNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromptJournalNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
