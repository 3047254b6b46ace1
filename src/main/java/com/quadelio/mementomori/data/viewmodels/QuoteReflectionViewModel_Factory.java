/*
 * Builds a QuoteReflectionViewModel each time Dagger asks, from three Providers kept in fields.
 * get() resolves the reflection repository, the quotes repository and the Context, then passes
 * them to newInstance, which calls the constructor, so every get() call yields a new view model.
 * create() is the static way to wrap the Providers in a factory. newInstance lets code that
 * already holds the three dependencies build a view model without Providers.
 */
package com.quadelio.mementomori.data.viewmodels;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository;
import com.quadelio.mementomori.data.repositories.QuotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteReflectionViewModel_Factory implements Factory<QuoteReflectionViewModel> {
  private final Provider<QuoteReflectionRepository> quoteReflectionRepositoryProvider;

  private final Provider<QuotesRepository> quoteRepositoryProvider;

  private final Provider<Context> contextProvider;

  public QuoteReflectionViewModel_Factory(
      Provider<QuoteReflectionRepository> quoteReflectionRepositoryProvider,
      Provider<QuotesRepository> quoteRepositoryProvider, Provider<Context> contextProvider) {
    // Only the Providers are stored here; no dependency is fetched until get() runs.
    this.quoteReflectionRepositoryProvider = quoteReflectionRepositoryProvider;
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuoteReflectionViewModel get() {
    // The arguments follow the constructor's parameter order: reflection repository, quotes
    // repository, then context.
    return newInstance(quoteReflectionRepositoryProvider.get(), quoteRepositoryProvider.get(), contextProvider.get());
  }

  public static QuoteReflectionViewModel_Factory create(
      Provider<QuoteReflectionRepository> quoteReflectionRepositoryProvider,
      Provider<QuotesRepository> quoteRepositoryProvider, Provider<Context> contextProvider) {
    return new QuoteReflectionViewModel_Factory(quoteReflectionRepositoryProvider, quoteRepositoryProvider, contextProvider);
  }

  public static QuoteReflectionViewModel newInstance(
      QuoteReflectionRepository quoteReflectionRepository, QuotesRepository quoteRepository,
      Context context) {
    return new QuoteReflectionViewModel(quoteReflectionRepository, quoteRepository, context);
  }
}
