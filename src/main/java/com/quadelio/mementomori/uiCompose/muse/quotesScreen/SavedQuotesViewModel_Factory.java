/*
 * Builds SavedQuotesViewModel for Dagger from three providers: a Context, a QuotesRepository and a
 * QuoteReflectionRepository. create stores the providers in a new factory. Each get resolves all
 * three, in constructor order, and hands them to newInstance, which calls the view model
 * constructor directly.
 */
package com.quadelio.mementomori.uiCompose.muse.quotesScreen;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository;
import com.quadelio.mementomori.data.repositories.QuotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedQuotesViewModel_Factory implements Factory<SavedQuotesViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the QuotesRepository; the name matches the repository parameter of newInstance.
   */
  private final Provider<QuotesRepository> repositoryProvider;

  private final Provider<QuoteReflectionRepository> quoteReflectionRepositoryProvider;

  public SavedQuotesViewModel_Factory(Provider<Context> contextProvider,
      Provider<QuotesRepository> repositoryProvider,
      Provider<QuoteReflectionRepository> quoteReflectionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.quoteReflectionRepositoryProvider = quoteReflectionRepositoryProvider;
  }

  @Override
  public SavedQuotesViewModel get() {
    // Each call returns a new view model and asks every provider again; whether the repositories
    // are shared depends on the providers' own scope.
    return newInstance(contextProvider.get(), repositoryProvider.get(), quoteReflectionRepositoryProvider.get());
  }

  public static SavedQuotesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<QuotesRepository> repositoryProvider,
      Provider<QuoteReflectionRepository> quoteReflectionRepositoryProvider) {
    return new SavedQuotesViewModel_Factory(contextProvider, repositoryProvider, quoteReflectionRepositoryProvider);
  }

  /**
   * Usable directly when the caller already holds the context and both repositories.
   */
  public static SavedQuotesViewModel newInstance(Context context, QuotesRepository repository,
      QuoteReflectionRepository quoteReflectionRepository) {
    return new SavedQuotesViewModel(context, repository, quoteReflectionRepository);
  }
}
