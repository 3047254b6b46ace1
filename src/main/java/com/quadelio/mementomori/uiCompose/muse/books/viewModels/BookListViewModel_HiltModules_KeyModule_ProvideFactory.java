/*
 * Wraps the BookListViewModel key from KeyModule.provide() in a Dagger Factory of String. create
 * hands back one shared instance, and provide fails with an exception instead of returning null.
 */
package com.quadelio.mementomori.uiCompose.muse.books.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on first access to this holder, that is, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final BookListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
