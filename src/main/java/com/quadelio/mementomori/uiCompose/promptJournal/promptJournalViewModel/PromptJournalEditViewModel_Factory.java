/*
 * Builds PromptJournalEditViewModel instances for Dagger from two providers. get() resolves a
 * PromptJournalRepository and a Context and passes them, in that order, to newInstance, which
 * calls the constructor. create() only stores the providers, so dependency lookup is deferred to
 * each get() call.
 */
package com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.PromptJournalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromptJournalEditViewModel_Factory implements Factory<PromptJournalEditViewModel> {
  /**
   * Queried on every get(); whether it returns a shared repository depends on how the binding is
   * scoped, not on this class.
   */
  private final Provider<PromptJournalRepository> promptJournalRepositoryProvider;

  private final Provider<Context> contextProvider;

  public PromptJournalEditViewModel_Factory(
      Provider<PromptJournalRepository> promptJournalRepositoryProvider,
      Provider<Context> contextProvider) {
    this.promptJournalRepositoryProvider = promptJournalRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromptJournalEditViewModel get() {
    // The repository goes first and the context second; swapping these arguments would not match
    // the constructor's parameter order.
    return newInstance(promptJournalRepositoryProvider.get(), contextProvider.get());
  }

  public static PromptJournalEditViewModel_Factory create(
      Provider<PromptJournalRepository> promptJournalRepositoryProvider,
      Provider<Context> contextProvider) {
    // Static factory method, equivalent to the public constructor.
    return new PromptJournalEditViewModel_Factory(promptJournalRepositoryProvider, contextProvider);
  }

  public static PromptJournalEditViewModel newInstance(
      PromptJournalRepository promptJournalRepository, Context context) {
    // Direct construction path for callers that already hold both dependencies.
    return new PromptJournalEditViewModel(promptJournalRepository, context);
  }
}
