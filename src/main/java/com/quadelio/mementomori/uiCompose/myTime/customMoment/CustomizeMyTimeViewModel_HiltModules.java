/*
 * Registers CustomizeMyTimeViewModel with Hilt through two Dagger multibindings. BindsModule puts
 * the ViewModel into a map keyed by a string, and KeyModule adds that same string to a set of
 * keys. The two string literals must stay identical, or the map entry and its key no longer match.
 */
package com.quadelio.mementomori.uiCompose.myTime.customMoment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomizeMyTimeViewModel_HiltModules {
  private CustomizeMyTimeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.myTime.customMoment.CustomizeMyTimeViewModel")
    public abstract ViewModel binds(CustomizeMyTimeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.myTime.customMoment.CustomizeMyTimeViewModel";
    }
  }
}
