/*
 * Creates BookReadViewModel objects for Dagger from a Context and a BooksRepository. The
 * constructor only stores the two providers. On every call, get() resolves them, Context first,
 * and passes both to newInstance, the single call site of the view model constructor.
 */
package com.quadelio.mementomori.uiCompose.muse.books.viewModels;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.BooksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookReadViewModel_Factory implements Factory<BookReadViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BooksRepository> booksRepositoryProvider;

  public BookReadViewModel_Factory(Provider<Context> contextProvider,
      Provider<BooksRepository> booksRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.booksRepositoryProvider = booksRepositoryProvider;
  }

  @Override
  public BookReadViewModel get() {
    // Resolution happens fresh on each call, so reuse of the repository across view models depends
    // on its binding scope, and a throwing Context provider stops the repository lookup.
    return newInstance(contextProvider.get(), booksRepositoryProvider.get());
  }

  public static BookReadViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BooksRepository> booksRepositoryProvider) {
    return new BookReadViewModel_Factory(contextProvider, booksRepositoryProvider);
  }

  public static BookReadViewModel newInstance(Context context,
      BooksRepository booksRepository) {
    return new BookReadViewModel(context, booksRepository);
  }
}
