/*
 * Builds PromptJournalReviewViewModel instances for Dagger. Two providers are kept; each get()
 * pulls a PromptJournalRepository and a Context from them and hands both to newInstance, which
 * calls the constructor. create() just stores the providers, so no lookup happens until a view
 * model is requested.
 */
package com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.PromptJournalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromptJournalReviewViewModel_Factory implements Factory<PromptJournalReviewViewModel> {
  /**
   * Held as a provider, so the repository is fetched on each get() rather than once when the
   * factory is made.
   */
  private final Provider<PromptJournalRepository> promptJournalRepositoryProvider;

  private final Provider<Context> contextProvider;

  public PromptJournalReviewViewModel_Factory(
      Provider<PromptJournalRepository> promptJournalRepositoryProvider,
      Provider<Context> contextProvider) {
    this.promptJournalRepositoryProvider = promptJournalRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromptJournalReviewViewModel get() {
    // Builds a new view model per call; the order of the arguments, repository then context, must
    // follow the constructor's parameters.
    return newInstance(promptJournalRepositoryProvider.get(), contextProvider.get());
  }

  public static PromptJournalReviewViewModel_Factory create(
      Provider<PromptJournalRepository> promptJournalRepositoryProvider,
      Provider<Context> contextProvider) {
    // Static counterpart of the public constructor; both yield the same factory.
    return new PromptJournalReviewViewModel_Factory(promptJournalRepositoryProvider, contextProvider);
  }

  public static PromptJournalReviewViewModel newInstance(
      PromptJournalRepository promptJournalRepository, Context context) {
    // Direct construction for callers that already have both dependencies in hand.
    return new PromptJournalReviewViewModel(promptJournalRepository, context);
  }
}
