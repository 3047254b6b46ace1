/*
 * Registers FreeFlowReviewViewModel with Dagger: BindsModule places the instance in a string-keyed
 * ViewModel map, and KeyModule contributes the same class name to a set of strings.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FreeFlowReviewViewModel_HiltModules {
  private FreeFlowReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowReviewViewModel")
    public abstract ViewModel binds(FreeFlowReviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly so the set entry and the map entry
      // name the same view model.
      return "com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowReviewViewModel";
    }
  }
}
