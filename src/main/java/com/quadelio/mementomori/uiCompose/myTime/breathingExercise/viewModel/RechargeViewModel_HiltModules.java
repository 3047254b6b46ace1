/*
 * Registers RechargeViewModel with Hilt through two Dagger modules: BindsModule maps the view
 * model's fully qualified class name to it as a ViewModel, and KeyModule adds the same name to a
 * set of strings.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RechargeViewModel_HiltModules {
  private RechargeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.RechargeViewModel")
    public abstract ViewModel binds(RechargeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey in BindsModule so both entries refer to one view model.
      return "com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.RechargeViewModel";
    }
  }
}
