/*
 * Supplies BookReflectionListViewModel instances to Dagger. The factory stores a Context provider
 * and a BookReflectionRepository provider. get() takes one value from each provider and passes
 * them to newInstance. newInstance always calls the constructor, so every request produces a new
 * list view model.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.BookReflectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookReflectionListViewModel_Factory implements Factory<BookReflectionListViewModel> {
  private final Provider<Context> contextProvider;

  // The repository stays behind a Provider, so it is looked up only when get() runs.
  private final Provider<BookReflectionRepository> bookReflectionRepositoryProvider;

  public BookReflectionListViewModel_Factory(Provider<Context> contextProvider,
      Provider<BookReflectionRepository> bookReflectionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.bookReflectionRepositoryProvider = bookReflectionRepositoryProvider;
  }

  @Override
  public BookReflectionListViewModel get() {
    // The arguments are evaluated left to right, so the Context comes first and then the
    // repository, in the order the constructor declares them.
    return newInstance(contextProvider.get(), bookReflectionRepositoryProvider.get());
  }

  public static BookReflectionListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BookReflectionRepository> bookReflectionRepositoryProvider) {
    return new BookReflectionListViewModel_Factory(contextProvider, bookReflectionRepositoryProvider);
  }

  // newInstance accepts dependencies that already exist and bypasses both providers. It is the
  // single place where the constructor is called, so a new constructor parameter needs changing
  // here and in get().
  public static BookReflectionListViewModel newInstance(Context context,
      BookReflectionRepository bookReflectionRepository) {
    return new BookReflectionListViewModel(context, bookReflectionRepository);
  }
}
