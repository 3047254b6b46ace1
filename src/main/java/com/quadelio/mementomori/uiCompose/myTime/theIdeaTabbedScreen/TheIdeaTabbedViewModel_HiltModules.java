/*
 * Registers TheIdeaTabbedViewModel with Dagger. BindsModule maps the view model as a ViewModel
 * under its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TheIdeaTabbedViewModel_HiltModules {
  private TheIdeaTabbedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string and the one returned by KeyModule.provide are the same literal, and they
     * must change together or the set entry and the map key stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen.TheIdeaTabbedViewModel")
    public abstract ViewModel binds(TheIdeaTabbedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen.TheIdeaTabbedViewModel";
    }
  }
}
