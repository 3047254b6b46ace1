/*
 * Builds QuoteReflectionEditViewModel objects for Dagger. Each get() reads a
 * QuoteReflectionRepository and a Context from the stored providers and hands them to the
 * constructor through newInstance. create() wraps a provider pair in a new factory, and
 * newInstance is for callers that already hold both dependencies.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteReflectionEditViewModel_Factory implements Factory<QuoteReflectionEditViewModel> {
  /**
   * This provider is held until each get() and is not resolved in the constructor, so a provider
   * whose binding is incomplete fails only when a view model is requested.
   */
  private final Provider<QuoteReflectionRepository> quoteReflectionRepositoryProvider;

  private final Provider<Context> contextProvider;

  public QuoteReflectionEditViewModel_Factory(
      Provider<QuoteReflectionRepository> quoteReflectionRepositoryProvider,
      Provider<Context> contextProvider) {
    this.quoteReflectionRepositoryProvider = quoteReflectionRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuoteReflectionEditViewModel get() {
    // The repository comes before the context here, following this view model's constructor; the
    // list view model's factory takes them the other way round.
    return newInstance(quoteReflectionRepositoryProvider.get(), contextProvider.get());
  }

  public static QuoteReflectionEditViewModel_Factory create(
      Provider<QuoteReflectionRepository> quoteReflectionRepositoryProvider,
      Provider<Context> contextProvider) {
    return new QuoteReflectionEditViewModel_Factory(quoteReflectionRepositoryProvider, contextProvider);
  }

  public static QuoteReflectionEditViewModel newInstance(
      QuoteReflectionRepository quoteReflectionRepository, Context context) {
    return new QuoteReflectionEditViewModel(quoteReflectionRepository, context);
  }
}
