/*
 * Registers EditTimeProfileViewModel under its fully qualified class name through two Dagger
 * modules. KeyModule adds that name to a set of strings, and BindsModule puts the view model into
 * a map of ViewModel keyed by the same name.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Dagger modules that register the view model key and bind the view model into the view model map.
 */
public final class EditTimeProfileViewModel_HiltModules {
  private EditTimeProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.myTime.editTimeProfile.EditTimeProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string returned by KeyModule.provide exactly, or the name in
     * the set has no matching map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.myTime.editTimeProfile.EditTimeProfileViewModel")
    public abstract ViewModel binds(EditTimeProfileViewModel viewModel);
  }
}
