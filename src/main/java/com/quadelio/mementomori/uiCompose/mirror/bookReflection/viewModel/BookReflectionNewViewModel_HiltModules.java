/*
 * Registers BookReflectionNewViewModel with Dagger. BindsModule adds the view model to a ViewModel
 * map keyed by its fully qualified class name. KeyModule contributes the same name to a set of
 * strings. The two literals must stay identical so the set entry names the map key.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookReflectionNewViewModel_HiltModules {
  private BookReflectionNewViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method has no body, and Dagger exposes the BookReflectionNewViewModel binding as the
     * ViewModel value stored under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionNewViewModel")
    public abstract ViewModel binds(BookReflectionNewViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This method contributes exactly one element to a Set<String>, so a second contribution of
     * the same name adds nothing.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionNewViewModel";
    }
  }
}
