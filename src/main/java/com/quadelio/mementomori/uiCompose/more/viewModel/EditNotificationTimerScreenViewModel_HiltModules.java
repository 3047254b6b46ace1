/*
 * Registers EditNotificationTimerScreenViewModel with Hilt's view model multibindings through two
 * Dagger modules. BindsModule puts the instance into a map of ViewModel keyed by the class's full
 * name, and KeyModule adds that same name to a set of strings.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditNotificationTimerScreenViewModel_HiltModules {
  private EditNotificationTimerScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.more.viewModel.EditNotificationTimerScreenViewModel")
    public abstract ViewModel binds(EditNotificationTimerScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text equals the StringKey on binds, so the set entry and the map key name the same
      // view model.
      return "com.quadelio.mementomori.uiCompose.more.viewModel.EditNotificationTimerScreenViewModel";
    }
  }
}
