/*
 * Builds PickQuoteViewModel objects for Dagger. Each get() asks the two stored providers for a
 * Context and a QuotesRepository and passes them to the constructor through newInstance. create()
 * wraps a pair of providers in a new factory, and newInstance serves callers that already hold
 * both dependencies.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.QuotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickQuoteViewModel_Factory implements Factory<PickQuoteViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<QuotesRepository> quoteRepositoryProvider;

  public PickQuoteViewModel_Factory(Provider<Context> contextProvider,
      Provider<QuotesRepository> quoteRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.quoteRepositoryProvider = quoteRepositoryProvider;
  }

  @Override
  public PickQuoteViewModel get() {
    // The providers are asked on every call, not when the factory is built, so their own scoping
    // decides whether view models share a repository.
    return newInstance(contextProvider.get(), quoteRepositoryProvider.get());
  }

  public static PickQuoteViewModel_Factory create(Provider<Context> contextProvider,
      Provider<QuotesRepository> quoteRepositoryProvider) {
    return new PickQuoteViewModel_Factory(contextProvider, quoteRepositoryProvider);
  }

  public static PickQuoteViewModel newInstance(Context context,
      QuotesRepository quoteRepository) {
    return new PickQuoteViewModel(context, quoteRepository);
  }
}
