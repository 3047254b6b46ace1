/*
 * Registers QuoteOfTheDayViewModel with Dagger in two linked ways. BindsModule puts it into a map
 * of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package com.quadelio.mementomori.uiCompose.myTime.quoteOfTheDay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuoteOfTheDayViewModel_HiltModules {
  private QuoteOfTheDayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string matches the name returned by KeyModule.provide, so changing one without
     * the other leaves the map key and the set entry out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.myTime.quoteOfTheDay.QuoteOfTheDayViewModel")
    public abstract ViewModel binds(QuoteOfTheDayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.myTime.quoteOfTheDay.QuoteOfTheDayViewModel";
    }
  }
}
