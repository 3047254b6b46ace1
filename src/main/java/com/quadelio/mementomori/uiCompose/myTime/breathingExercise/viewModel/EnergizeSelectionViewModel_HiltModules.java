/*
 * Registers EnergizeSelectionViewModel with Hilt through two Dagger modules: BindsModule maps the
 * view model's fully qualified class name to it as a ViewModel, and KeyModule adds the same name
 * to a set of strings.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnergizeSelectionViewModel_HiltModules {
  private EnergizeSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.EnergizeSelectionViewModel")
    public abstract ViewModel binds(EnergizeSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey in BindsModule, so the set entry and the map entry name one
      // view model.
      return "com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.EnergizeSelectionViewModel";
    }
  }
}
