/*
 * Registers GoalListViewModel with Dagger under its fully qualified class name. BindsModule maps
 * that name to the instance in a ViewModel map, and KeyModule contributes the same name to a
 * String set. Changing one literal without the other breaks the match between the two bindings.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoalListViewModel_HiltModules {
  private GoalListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declaration only: Dagger supplies the constructed GoalListViewModel as this map value.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalListViewModel")
    public abstract ViewModel binds(GoalListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalListViewModel";
    }
  }
}
