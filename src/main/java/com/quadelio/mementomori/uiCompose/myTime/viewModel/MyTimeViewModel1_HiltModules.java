/*
 * Registers MyTimeViewModel1 with Dagger. BindsModule binds it into a map of ViewModel keyed by
 * its fully qualified class name, and KeyModule puts that same class name into a set of strings.
 */
package com.quadelio.mementomori.uiCompose.myTime.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyTimeViewModel1_HiltModules {
  private MyTimeViewModel1_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key repeats KeyModule.provide's string exactly, and renaming or moving the class
     * requires updating both literals together.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1")
    public abstract ViewModel binds(MyTimeViewModel1 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1";
    }
  }
}
