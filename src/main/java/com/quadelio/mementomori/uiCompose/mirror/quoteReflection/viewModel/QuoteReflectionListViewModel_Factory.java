package com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds QuoteReflectionListViewModel objects for Dagger. Each get() takes a Context and a
 * QuoteReflectionRepository from the stored providers and feeds them to the constructor through
 * newInstance. create() builds a new factory around a provider pair, and newInstance lets code
 * that already holds both values skip the providers.
 */
public final class QuoteReflectionListViewModel_Factory implements Factory<QuoteReflectionListViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * The field name says repositories in the plural, but it supplies the single
   * QuoteReflectionRepository that the edit and review factories also use.
   */
  private final Provider<QuoteReflectionRepository> quoteReflectionsRepositoryProvider;

  public QuoteReflectionListViewModel_Factory(Provider<Context> contextProvider,
      Provider<QuoteReflectionRepository> quoteReflectionsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.quoteReflectionsRepositoryProvider = quoteReflectionsRepositoryProvider;
  }

  @Override
  public QuoteReflectionListViewModel get() {
    // The context is passed first to match this constructor; the edit and review factories pass
    // the repository first.
    return newInstance(contextProvider.get(), quoteReflectionsRepositoryProvider.get());
  }

  public static QuoteReflectionListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<QuoteReflectionRepository> quoteReflectionsRepositoryProvider) {
    return new QuoteReflectionListViewModel_Factory(contextProvider, quoteReflectionsRepositoryProvider);
  }

  public static QuoteReflectionListViewModel newInstance(Context context,
      QuoteReflectionRepository quoteReflectionsRepository) {
    return new QuoteReflectionListViewModel(context, quoteReflectionsRepository);
  }
}
