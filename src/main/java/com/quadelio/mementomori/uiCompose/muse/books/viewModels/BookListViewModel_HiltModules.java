/*
 * Registers BookListViewModel with Hilt's ViewModel wiring. BindsModule places the instance in a
 * String-keyed map of ViewModel, and KeyModule adds the matching name to a String set.
 */
package com.quadelio.mementomori.uiCompose.muse.books.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookListViewModel_HiltModules {
  private BookListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string returned by KeyModule.provide must stay identical to each
     * other and to the class's fully qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookListViewModel")
    public abstract ViewModel binds(BookListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookListViewModel";
    }
  }
}
