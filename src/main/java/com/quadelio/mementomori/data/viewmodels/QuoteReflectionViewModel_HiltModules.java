/*
 * Registers QuoteReflectionViewModel with Dagger under its fully qualified class name in two
 * places. BindsModule adds the view model to a map of ViewModel bindings, and KeyModule adds the
 * same name to a set of strings.
 */
package com.quadelio.mementomori.data.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuoteReflectionViewModel_HiltModules {
  /**
   * The constructor is private because the outer class only groups the two nested modules.
   */
  private QuoteReflectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the string KeyModule.provide returns, or the map entry and the
     * set entry stop naming the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.data.viewmodels.QuoteReflectionViewModel")
    public abstract ViewModel binds(QuoteReflectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.data.viewmodels.QuoteReflectionViewModel";
    }
  }
}
