/*
 * Builds PromptJournalListViewModel instances for Dagger. Each get() asks the repository provider
 * and then the context provider for a value and passes both to newInstance, which calls the
 * constructor. create() just stores the two providers, so no dependency is resolved until a view
 * model is requested.
 */
package com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.PromptJournalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromptJournalListViewModel_Factory implements Factory<PromptJournalListViewModel> {
  /**
   * Provider rather than instance, so the repository is looked up at each get() and not when the
   * factory is built.
   */
  private final Provider<PromptJournalRepository> promptJournalRepositoryProvider;

  private final Provider<Context> contextProvider;

  public PromptJournalListViewModel_Factory(
      Provider<PromptJournalRepository> promptJournalRepositoryProvider,
      Provider<Context> contextProvider) {
    this.promptJournalRepositoryProvider = promptJournalRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromptJournalListViewModel get() {
    // Every call constructs a new PromptJournalListViewModel; the argument order, repository then
    // context, follows the constructor.
    return newInstance(promptJournalRepositoryProvider.get(), contextProvider.get());
  }

  public static PromptJournalListViewModel_Factory create(
      Provider<PromptJournalRepository> promptJournalRepositoryProvider,
      Provider<Context> contextProvider) {
    // Static creation helper; it behaves exactly like the public constructor.
    return new PromptJournalListViewModel_Factory(promptJournalRepositoryProvider, contextProvider);
  }

  public static PromptJournalListViewModel newInstance(
      PromptJournalRepository promptJournalRepository, Context context) {
    // Bypasses the providers for callers that already have both dependencies resolved.
    return new PromptJournalListViewModel(promptJournalRepository, context);
  }
}
