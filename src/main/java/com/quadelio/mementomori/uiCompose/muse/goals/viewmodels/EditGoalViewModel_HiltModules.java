/*
 * Registers EditGoalViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule places the instance into a String-keyed map of ViewModel, and KeyModule adds the
 * same name to a String set, so the two literals must stay identical.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditGoalViewModel_HiltModules {
  private EditGoalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel")
    public abstract ViewModel binds(EditGoalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel";
    }
  }
}
