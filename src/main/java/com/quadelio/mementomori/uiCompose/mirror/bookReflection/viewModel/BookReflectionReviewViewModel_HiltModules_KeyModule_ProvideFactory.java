/*
 * Wraps KeyModule.provide for BookReflectionReviewViewModel as a Factory<String>. With no state to
 * hold, create always returns the single instance in InstanceHolder, and get() forwards to the
 * static provide.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookReflectionReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookReflectionReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides would throw on a null result, which cannot occur because the
    // wrapped method returns a string literal.
    return Preconditions.checkNotNullFromProvides(BookReflectionReviewViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates INSTANCE only when create first touches it, and the JVM runs that
  // initialisation exactly once.
  private static final class InstanceHolder {
    private static final BookReflectionReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookReflectionReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
