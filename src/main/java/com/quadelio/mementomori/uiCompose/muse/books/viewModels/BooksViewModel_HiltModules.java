/*
 * Registers BooksViewModel with Hilt's ViewModel wiring. BindsModule puts the instance into a
 * String-keyed ViewModel map, and KeyModule puts the same name into a String set.
 */
package com.quadelio.mementomori.uiCompose.muse.books.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BooksViewModel_HiltModules {
  private BooksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the literal in KeyModule.provide must both match the class's fully qualified
     * name exactly, so update them together when the class moves.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.muse.books.viewModels.BooksViewModel")
    public abstract ViewModel binds(BooksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.muse.books.viewModels.BooksViewModel";
    }
  }
}
