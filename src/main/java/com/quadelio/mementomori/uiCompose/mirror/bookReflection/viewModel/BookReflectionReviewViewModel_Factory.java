/*
 * Supplies BookReflectionReviewViewModel instances to Dagger. The factory keeps a Context provider
 * and a BookReflectionRepository provider. get() resolves one value from each provider and hands
 * them to newInstance. newInstance always invokes the constructor, so each request returns a
 * separate review view model.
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
public final class BookReflectionReviewViewModel_Factory implements Factory<BookReflectionReviewViewModel> {
  private final Provider<Context> contextProvider;

  // Holding a Provider rather than the repository itself defers lookup of the repository until a
  // view model is requested.
  private final Provider<BookReflectionRepository> bookReflectionRepositoryProvider;

  public BookReflectionReviewViewModel_Factory(Provider<Context> contextProvider,
      Provider<BookReflectionRepository> bookReflectionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.bookReflectionRepositoryProvider = bookReflectionRepositoryProvider;
  }

  @Override
  public BookReflectionReviewViewModel get() {
    // The Context is resolved before the repository because of Java's left-to-right argument
    // order, and the pair must match the constructor's parameter order.
    return newInstance(contextProvider.get(), bookReflectionRepositoryProvider.get());
  }

  public static BookReflectionReviewViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BookReflectionRepository> bookReflectionRepositoryProvider) {
    return new BookReflectionReviewViewModel_Factory(contextProvider, bookReflectionRepositoryProvider);
  }

  // newInstance builds the view model from dependencies that already exist, without going through
  // either provider. It is the single constructor call to update if the constructor's parameters
  // change.
  public static BookReflectionReviewViewModel newInstance(Context context,
      BookReflectionRepository bookReflectionRepository) {
    return new BookReflectionReviewViewModel(context, bookReflectionRepository);
  }
}
