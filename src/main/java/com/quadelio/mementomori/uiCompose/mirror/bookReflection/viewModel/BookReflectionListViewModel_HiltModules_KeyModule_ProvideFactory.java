/*
 * Wraps KeyModule.provide for BookReflectionListViewModel as a Factory<String>. Because the
 * factory holds no state, create always returns the single instance kept in InstanceHolder, and
 * get() forwards to the static provide.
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
public final class BookReflectionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookReflectionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null result, but the wrapped method returns a constant
    // literal.
    return Preconditions.checkNotNullFromProvides(BookReflectionListViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder defers creating INSTANCE until create first runs, and the JVM guarantees
  // this initialisation happens once.
  private static final class InstanceHolder {
    private static final BookReflectionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookReflectionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
