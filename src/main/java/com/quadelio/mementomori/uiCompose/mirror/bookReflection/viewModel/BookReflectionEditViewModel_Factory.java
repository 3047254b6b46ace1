/*
 * Supplies BookReflectionEditViewModel instances to Dagger. The factory holds providers for a
 * Context and a BookReflectionRepository. get() pulls one value from each provider and hands both
 * to newInstance. newInstance always invokes the constructor, so every get() builds a new view
 * model, while whether the repository is shared depends on how its provider is bound.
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
public final class BookReflectionEditViewModel_Factory implements Factory<BookReflectionEditViewModel> {
  private final Provider<Context> contextProvider;

  // The repository is kept behind a Provider, so it is resolved only when a view model is
  // requested, not when the factory is created.
  private final Provider<BookReflectionRepository> bookReflectionRepositoryProvider;

  public BookReflectionEditViewModel_Factory(Provider<Context> contextProvider,
      Provider<BookReflectionRepository> bookReflectionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.bookReflectionRepositoryProvider = bookReflectionRepositoryProvider;
  }

  @Override
  public BookReflectionEditViewModel get() {
    // Java evaluates the arguments left to right, so the Context provider is queried before the
    // repository provider. Their order must match the constructor's parameter order.
    return newInstance(contextProvider.get(), bookReflectionRepositoryProvider.get());
  }

  public static BookReflectionEditViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BookReflectionRepository> bookReflectionRepositoryProvider) {
    return new BookReflectionEditViewModel_Factory(contextProvider, bookReflectionRepositoryProvider);
  }

  // newInstance takes ready-made dependencies and skips the providers, so callers that already
  // hold a Context and a repository can build the view model directly.
  public static BookReflectionEditViewModel newInstance(Context context,
      BookReflectionRepository bookReflectionRepository) {
    return new BookReflectionEditViewModel(context, bookReflectionRepository);
  }
}
