/*
 * Builds PromptJournalNewViewModel instances for Dagger. The factory keeps providers for a
 * PromptJournalRepository and a Context; get() resolves both in that order and passes them to
 * newInstance, which invokes the constructor. create() only wraps the providers, so lookups happen
 * at each get() call.
 */
package com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.PromptJournalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromptJournalNewViewModel_Factory implements Factory<PromptJournalNewViewModel> {
  /**
   * Looked up lazily; the factory can exist before the repository binding has produced anything.
   */
  private final Provider<PromptJournalRepository> promptJournalRepositoryProvider;

  private final Provider<Context> contextProvider;

  public PromptJournalNewViewModel_Factory(
      Provider<PromptJournalRepository> promptJournalRepositoryProvider,
      Provider<Context> contextProvider) {
    this.promptJournalRepositoryProvider = promptJournalRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromptJournalNewViewModel get() {
    // Produces a new view model on each call; the repository comes first and the context second,
    // matching the constructor signature.
    return newInstance(promptJournalRepositoryProvider.get(), contextProvider.get());
  }

  public static PromptJournalNewViewModel_Factory create(
      Provider<PromptJournalRepository> promptJournalRepositoryProvider,
      Provider<Context> contextProvider) {
    // Static equivalent of the public constructor.
    return new PromptJournalNewViewModel_Factory(promptJournalRepositoryProvider, contextProvider);
  }

  public static PromptJournalNewViewModel newInstance(
      PromptJournalRepository promptJournalRepository, Context context) {
    // Lets code that already has the repository and context construct the view model without
    // providers.
    return new PromptJournalNewViewModel(promptJournalRepository, context);
  }
}
