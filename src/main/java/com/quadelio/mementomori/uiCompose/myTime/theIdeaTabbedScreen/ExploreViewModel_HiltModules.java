/*
 * Registers ExploreViewModel with Hilt's view-model lookup. BindsModule puts the instance into a
 * map under its fully qualified class name, and KeyModule adds that same name to a set of keys.
 */
package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExploreViewModel_HiltModules {
  private ExploreViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen.ExploreViewModel")
    public abstract ViewModel binds(ExploreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey in BindsModule so the key set and the map entry share one
      // name.
      return "com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen.ExploreViewModel";
    }
  }
}
