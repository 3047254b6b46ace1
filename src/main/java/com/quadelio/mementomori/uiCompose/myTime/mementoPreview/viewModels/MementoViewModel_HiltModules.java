/*
 * Registers MementoViewModel under its fully qualified class name through two Dagger modules.
 * KeyModule adds the name to a string set, and BindsModule binds the view model into a map of
 * ViewModel under that same name.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Dagger modules that register the view model key and bind the view model into the view model map.
 */
public final class MementoViewModel_HiltModules {
  private MementoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must carry the same string that KeyModule.provide returns, or the registered name finds no
     * map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoViewModel")
    public abstract ViewModel binds(MementoViewModel viewModel);
  }
}
