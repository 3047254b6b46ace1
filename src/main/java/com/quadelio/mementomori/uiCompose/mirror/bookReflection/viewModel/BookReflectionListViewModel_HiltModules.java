/*
 * Registers BookReflectionListViewModel with Dagger. BindsModule puts the view model into a
 * ViewModel map keyed by its fully qualified class name. KeyModule contributes the same name to a
 * set of strings. The two literals are identical, and renaming the class means updating both.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookReflectionListViewModel_HiltModules {
  private BookReflectionListViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method has no body, and Dagger binds the BookReflectionListViewModel instance as the
     * map value for this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionListViewModel")
    public abstract ViewModel binds(BookReflectionListViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This method adds one string to a Set<String>, so repeated contributions of the name yield
     * one element.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionListViewModel";
    }
  }
}
