/*
 * Registers SavedQuotesViewModel with Hilt's view model lookup. KeyModule adds its class name to a
 * set of string keys, and BindsModule maps that same string to the SavedQuotesViewModel binding,
 * typed as ViewModel.
 */
package com.quadelio.mementomori.uiCompose.muse.quotesScreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SavedQuotesViewModel_HiltModules {
  private SavedQuotesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds below character for character; otherwise the key set and
      // the binding map name different entries.
      return "com.quadelio.mementomori.uiCompose.muse.quotesScreen.SavedQuotesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.muse.quotesScreen.SavedQuotesViewModel")
    public abstract ViewModel binds(SavedQuotesViewModel vm);
  }
}
