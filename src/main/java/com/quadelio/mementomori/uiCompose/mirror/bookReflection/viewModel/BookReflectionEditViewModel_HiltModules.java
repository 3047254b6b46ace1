/*
 * Registers BookReflectionEditViewModel with Dagger. BindsModule adds the view model to a
 * ViewModel map keyed by its fully qualified class name. KeyModule adds that identical name to a
 * set of strings. Both literals must be edited together, or the set entry no longer names the map
 * key.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookReflectionEditViewModel_HiltModules {
  private BookReflectionEditViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method has no body, and Dagger exposes the BookReflectionEditViewModel binding as the
     * ViewModel value under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionEditViewModel")
    public abstract ViewModel binds(BookReflectionEditViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This method contributes a single element to a Set<String>, where a duplicate name collapses
     * into one entry.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionEditViewModel";
    }
  }
}
