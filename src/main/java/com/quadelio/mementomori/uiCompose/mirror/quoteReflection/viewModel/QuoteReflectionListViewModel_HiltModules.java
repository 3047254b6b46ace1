/*
 * Registers QuoteReflectionListViewModel with Hilt through two Dagger modules. BindsModule enters
 * the view model into a ViewModel map keyed by its fully qualified class name. KeyModule puts that
 * same name into a set of strings.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuoteReflectionListViewModel_HiltModules {
  private QuoteReflectionListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel")
    public abstract ViewModel binds(QuoteReflectionListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay the same as the StringKey in BindsModule so that both entries refer to the
      // same view model.
      return "com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel";
    }
  }
}
