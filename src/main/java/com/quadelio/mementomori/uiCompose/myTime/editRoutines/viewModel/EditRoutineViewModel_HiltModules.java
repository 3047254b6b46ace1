/*
 * Registers EditRoutineViewModel with Hilt through Dagger multibindings. BindsModule binds the
 * ViewModel into a map keyed by its fully qualified class name, and KeyModule adds that identical
 * string to a set of keys. Changing one string without the other leaves the entry and its key out
 * of step.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditRoutineViewModel_HiltModules {
  private EditRoutineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.EditRoutineViewModel")
    public abstract ViewModel binds(EditRoutineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.EditRoutineViewModel";
    }
  }
}
