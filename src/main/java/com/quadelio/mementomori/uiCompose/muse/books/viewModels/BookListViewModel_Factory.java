/*
 * Builds BookListViewModel for Dagger from a single Context provider. The constructor stores the
 * provider, and each get() resolves it and passes the Context to newInstance, which calls the view
 * model constructor.
 */
package com.quadelio.mementomori.uiCompose.muse.books.viewModels;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookListViewModel_Factory implements Factory<BookListViewModel> {
  private final Provider<Context> contextProvider;

  public BookListViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BookListViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static BookListViewModel_Factory create(Provider<Context> contextProvider) {
    return new BookListViewModel_Factory(contextProvider);
  }

  public static BookListViewModel newInstance(Context context) {
    return new BookListViewModel(context);
  }
}
