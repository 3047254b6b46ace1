/*
 * Registers MementoPreviewViewModel under its fully qualified class name through two Dagger
 * modules. KeyModule contributes the name to a string set, and BindsModule binds the view model
 * into a map of ViewModel keyed by that same name.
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
public final class MementoPreviewViewModel_HiltModules {
  private MementoPreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoPreviewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule.provide must be identical; otherwise the name in the
     * set matches no entry in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoPreviewViewModel")
    public abstract ViewModel binds(MementoPreviewViewModel viewModel);
  }
}
