/*
 * Registers PickQuoteViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel bindings under its fully qualified class name. KeyModule adds that
 * same name to a set of strings.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickQuoteViewModel_HiltModules {
  private PickQuoteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.PickQuoteViewModel")
    public abstract ViewModel binds(PickQuoteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same text as the map key above, so the set entry and the map entry name one
      // view model.
      return "com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.PickQuoteViewModel";
    }
  }
}
