/*
 * Builds a QuotesViewModel from a Context Provider and a QuotesRepository Provider. get() resolves
 * both and hands them to newInstance, which calls the constructor, so each get() returns a new
 * view model. create() wraps the two Providers in a factory.
 */
package com.quadelio.mementomori.data.viewmodels;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.QuotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotesViewModel_Factory implements Factory<QuotesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<QuotesRepository> repositoryProvider;

  public QuotesViewModel_Factory(Provider<Context> contextProvider,
      Provider<QuotesRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuotesViewModel get() {
    // Context comes first here, then the repository, which matches this constructor;
    // QuoteReflectionViewModel takes its Context last.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static QuotesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<QuotesRepository> repositoryProvider) {
    return new QuotesViewModel_Factory(contextProvider, repositoryProvider);
  }

  public static QuotesViewModel newInstance(Context context, QuotesRepository repository) {
    return new QuotesViewModel(context, repository);
  }
}
