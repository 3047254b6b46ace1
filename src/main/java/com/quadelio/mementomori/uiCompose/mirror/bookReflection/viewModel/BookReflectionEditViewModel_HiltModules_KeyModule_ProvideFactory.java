/*
 * Wraps KeyModule.provide for BookReflectionEditViewModel as a Factory<String>. The factory has no
 * state, so create returns one shared instance from InstanceHolder, and get() delegates to the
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
public final class BookReflectionEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookReflectionEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check would throw only if the @Provides method returned null, which its string
    // literal never does.
    return Preconditions.checkNotNullFromProvides(BookReflectionEditViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built lazily the first time create reads it, and class initialisation makes that
  // creation happen once.
  private static final class InstanceHolder {
    private static final BookReflectionEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookReflectionEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
