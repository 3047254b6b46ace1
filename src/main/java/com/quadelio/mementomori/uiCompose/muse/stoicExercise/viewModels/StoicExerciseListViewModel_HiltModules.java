/*
 * Registers StoicExerciseListViewModel with Hilt's view model lookup. KeyModule adds its class
 * name to a set of string keys, and BindsModule maps the same string to the
 * StoicExerciseListViewModel binding, typed as ViewModel.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoicExerciseListViewModel_HiltModules {
  private StoicExerciseListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey on binds below; if the two differ, the key set and the binding
      // map no longer refer to the same entry.
      return "com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels.StoicExerciseListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels.StoicExerciseListViewModel")
    public abstract ViewModel binds(StoicExerciseListViewModel vm);
  }
}
