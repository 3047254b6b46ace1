/*
 * Registers MoreSettingViewModel with Hilt's view model multibindings. BindsModule binds the
 * instance into a ViewModel map under the class's full name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoreSettingViewModel_HiltModules {
  private MoreSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel")
    public abstract ViewModel binds(MoreSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay equal to the StringKey on binds so that both entries name the same view
      // model.
      return "com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel";
    }
  }
}
