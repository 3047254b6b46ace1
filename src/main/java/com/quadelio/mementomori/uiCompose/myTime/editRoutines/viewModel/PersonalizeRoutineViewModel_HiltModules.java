/*
 * Hooks PersonalizeRoutineViewModel into Hilt with two Dagger modules. BindsModule's @Binds
 * @IntoMap entry maps the class-name string to the ViewModel, and KeyModule's @Provides @IntoSet
 * method adds that same string to a key set. The two literals must stay in sync with each other.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalizeRoutineViewModel_HiltModules {
  private PersonalizeRoutineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel")
    public abstract ViewModel binds(PersonalizeRoutineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel";
    }
  }
}
