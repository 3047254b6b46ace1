/*
 * Builds PromptManagementViewModel instances for Dagger. The factory holds providers for a
 * PromptJournalRepository and a Context; each get() resolves both, repository first, and passes
 * them to newInstance, which calls the constructor. create() only wraps the providers, so
 * resolution is deferred to get().
 */
package com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.PromptJournalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromptManagementViewModel_Factory implements Factory<PromptManagementViewModel> {
  /**
   * Lookup is lazy; the repository is requested from this provider each time a view model is
   * built.
   */
  private final Provider<PromptJournalRepository> promptJournalRepositoryProvider;

  private final Provider<Context> contextProvider;

  public PromptManagementViewModel_Factory(
      Provider<PromptJournalRepository> promptJournalRepositoryProvider,
      Provider<Context> contextProvider) {
    this.promptJournalRepositoryProvider = promptJournalRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromptManagementViewModel get() {
    // Each call yields a new view model; the arguments follow the constructor's order of
    // repository, then context.
    return newInstance(promptJournalRepositoryProvider.get(), contextProvider.get());
  }

  public static PromptManagementViewModel_Factory create(
      Provider<PromptJournalRepository> promptJournalRepositoryProvider,
      Provider<Context> contextProvider) {
    // Static shortcut that does the same as the public constructor.
    return new PromptManagementViewModel_Factory(promptJournalRepositoryProvider, contextProvider);
  }

  public static PromptManagementViewModel newInstance(
      PromptJournalRepository promptJournalRepository, Context context) {
    // Allows construction from already-resolved dependencies, without providers.
    return new PromptManagementViewModel(promptJournalRepository, context);
  }
}
