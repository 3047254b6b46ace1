package com.quadelio.mementomori.data.Goals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Groups two modules that register LifeGoalsViewModel: one binds the instance into a map keyed by
 * its class name, and one adds that same name to a set of keys.
 */
public final class LifeGoalsViewModel_HiltModules {
  private LifeGoalsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the ViewModel into the map under its fully qualified class name. This key must match
     * the string KeyModule adds.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.data.Goals.LifeGoalsViewModel")
    public abstract ViewModel binds(LifeGoalsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the ViewModel's class name to the set of keys. It is the same string used as the map
     * key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.data.Goals.LifeGoalsViewModel";
    }
  }
}
