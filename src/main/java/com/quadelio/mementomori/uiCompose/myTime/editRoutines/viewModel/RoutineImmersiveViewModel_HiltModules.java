/*
 * Registers RoutineImmersiveViewModel with Hilt. BindsModule contributes the ViewModel to a Dagger
 * map keyed by its fully qualified class name, and KeyModule contributes the same name to a set of
 * strings. The two literals must match exactly for the entry and its key to line up.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoutineImmersiveViewModel_HiltModules {
  private RoutineImmersiveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.RoutineImmersiveViewModel")
    public abstract ViewModel binds(RoutineImmersiveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.RoutineImmersiveViewModel";
    }
  }
}
