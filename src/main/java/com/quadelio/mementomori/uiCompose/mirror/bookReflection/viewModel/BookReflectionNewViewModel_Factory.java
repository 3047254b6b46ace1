/*
 * Supplies BookReflectionNewViewModel instances to Dagger. The factory stores three providers: a
 * Context, a BookReflectionRepository and a CoroutineDispatcher. get() draws one value from each
 * provider in that order and passes them to newInstance, which always calls the constructor. Every
 * get() therefore builds a fresh view model, while reuse of the injected objects depends on how
 * their providers are bound.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.BookReflectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookReflectionNewViewModel_Factory implements Factory<BookReflectionNewViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BookReflectionRepository> bookReflectionRepositoryProvider;

  // The dispatcher is injected rather than fixed inside the view model, so a test can supply its
  // own dispatcher through this provider.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public BookReflectionNewViewModel_Factory(Provider<Context> contextProvider,
      Provider<BookReflectionRepository> bookReflectionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.bookReflectionRepositoryProvider = bookReflectionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BookReflectionNewViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried as context, repository,
    // dispatcher. The order must follow the constructor's parameter list, and swapping two
    // same-typed parameters would still compile.
    return newInstance(contextProvider.get(), bookReflectionRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static BookReflectionNewViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BookReflectionRepository> bookReflectionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new BookReflectionNewViewModel_Factory(contextProvider, bookReflectionRepositoryProvider, dispatcherProvider);
  }

  // newInstance is the only call to the constructor, and it skips the providers. Adding a fourth
  // dependency needs a new field, constructor and create parameter, plus matching arguments here
  // and in get().
  public static BookReflectionNewViewModel newInstance(Context context,
      BookReflectionRepository bookReflectionRepository, CoroutineDispatcher dispatcher) {
    return new BookReflectionNewViewModel(context, bookReflectionRepository, dispatcher);
  }
}
