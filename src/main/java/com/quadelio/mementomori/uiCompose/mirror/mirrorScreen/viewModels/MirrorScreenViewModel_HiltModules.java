/*
 * Registers MirrorScreenViewModel with Dagger through two modules: BindsModule maps its fully
 * qualified class name to the instance as a ViewModel, and KeyModule adds that same name to a set
 * of strings.
 */
package com.quadelio.mementomori.uiCompose.mirror.mirrorScreen.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MirrorScreenViewModel_HiltModules {
  private MirrorScreenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.mirror.mirrorScreen.viewModels.MirrorScreenViewModel")
    public abstract ViewModel binds(MirrorScreenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.mirror.mirrorScreen.viewModels.MirrorScreenViewModel";
    }
  }
}
