/*
 * Wraps KeyModule.provide for BookReflectionNewViewModel as a Factory<String>. The factory has no
 * fields, so create returns one shared instance from InstanceHolder, and get() delegates to the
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
public final class BookReflectionNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookReflectionNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the @Provides method would throw here, but the method returns a fixed string
    // literal.
    return Preconditions.checkNotNullFromProvides(BookReflectionNewViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created lazily on the first call to create, and class initialisation makes that
  // creation thread-safe and single.
  private static final class InstanceHolder {
    private static final BookReflectionNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookReflectionNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
