/*
 * Registers MuseViewModel with Hilt's view model lookup. KeyModule adds the class name to a set of
 * string keys, and BindsModule maps the same string to the MuseViewModel binding, typed as
 * ViewModel.
 */
package com.quadelio.mementomori.uiCompose.muse.muse;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MuseViewModel_HiltModules {
  private MuseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds below, or the key set and the map would
      // disagree about this view model.
      return "com.quadelio.mementomori.uiCompose.muse.muse.MuseViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.muse.muse.MuseViewModel")
    public abstract ViewModel binds(MuseViewModel vm);
  }
}
