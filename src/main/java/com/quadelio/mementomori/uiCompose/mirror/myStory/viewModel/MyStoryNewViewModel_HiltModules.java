/*
 * Wires MyStoryNewViewModel into Dagger: BindsModule enters the view model into a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyStoryNewViewModel_HiltModules {
  private MyStoryNewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel")
    public abstract ViewModel binds(MyStoryNewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel";
    }
  }
}
