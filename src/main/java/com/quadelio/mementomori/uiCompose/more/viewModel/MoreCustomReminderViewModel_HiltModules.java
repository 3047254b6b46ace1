/*
 * Registers MoreCustomReminderViewModel with Hilt's view model multibindings. BindsModule puts the
 * instance into a map of ViewModel under the class's full name, and KeyModule contributes the same
 * name to a set of strings.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoreCustomReminderViewModel_HiltModules {
  private MoreCustomReminderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.more.viewModel.MoreCustomReminderViewModel")
    public abstract ViewModel binds(MoreCustomReminderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay equal to the StringKey on binds so that both multibinding entries refer to
      // the same view model.
      return "com.quadelio.mementomori.uiCompose.more.viewModel.MoreCustomReminderViewModel";
    }
  }
}
