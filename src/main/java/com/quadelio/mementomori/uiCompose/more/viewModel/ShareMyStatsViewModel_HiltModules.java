/*
 * Registers ShareMyStatsViewModel with Hilt's ViewModel wiring. BindsModule contributes the
 * instance to a String-keyed ViewModel map, and KeyModule contributes its name to a String set.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShareMyStatsViewModel_HiltModules {
  private ShareMyStatsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the literal returned by KeyModule.provide must both equal the class's fully
     * qualified name; change them together if the class moves.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.more.viewModel.ShareMyStatsViewModel")
    public abstract ViewModel binds(ShareMyStatsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.more.viewModel.ShareMyStatsViewModel";
    }
  }
}
