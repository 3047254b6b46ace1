/*
 * Registers DailyUnwindNewViewModel through two Dagger modules. BindsModule contributes the
 * instance to a string-keyed ViewModel map, and KeyModule contributes the identical class-name
 * string to a set.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DailyUnwindNewViewModel_HiltModules {
  private DailyUnwindNewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string here and the one KeyModule.provide returns are identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindNewViewModel")
    public abstract ViewModel binds(DailyUnwindNewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindNewViewModel";
    }
  }
}
