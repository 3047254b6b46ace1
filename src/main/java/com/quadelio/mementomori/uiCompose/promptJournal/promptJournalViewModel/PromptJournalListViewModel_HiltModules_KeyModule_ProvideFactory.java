/*
 * Wraps KeyModule.provide() for PromptJournalListViewModel as a Dagger Factory<String>. Both get()
 * and the static provide() return the key string after checkNotNullFromProvides has confirmed it
 * is not null, so a null from the module throws at once.
 */
package com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromptJournalListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromptJournalListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always the same stateless instance, so callers can share it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromptJournalListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built on first access of this nested class, and the JVM runs that
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final PromptJournalListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromptJournalListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
