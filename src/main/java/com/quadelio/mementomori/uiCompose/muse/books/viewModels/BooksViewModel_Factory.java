/*
 * Supplies BooksViewModel instances to Dagger from a Context and a BooksRepository, which are held
 * as providers until get() runs. create wraps the constructor as a static entry point, and
 * newInstance lets a caller with resolved objects build the view model without providers.
 */
package com.quadelio.mementomori.uiCompose.muse.books.viewModels;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.BooksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooksViewModel_Factory implements Factory<BooksViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BooksRepository> booksRepositoryProvider;

  public BooksViewModel_Factory(Provider<Context> contextProvider,
      Provider<BooksRepository> booksRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.booksRepositoryProvider = booksRepositoryProvider;
  }

  @Override
  public BooksViewModel get() {
    // If the Context provider throws, the repository provider is never called and no view model is
    // built.
    return newInstance(contextProvider.get(), booksRepositoryProvider.get());
  }

  public static BooksViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BooksRepository> booksRepositoryProvider) {
    return new BooksViewModel_Factory(contextProvider, booksRepositoryProvider);
  }

  public static BooksViewModel newInstance(Context context, BooksRepository booksRepository) {
    return new BooksViewModel(context, booksRepository);
  }
}
