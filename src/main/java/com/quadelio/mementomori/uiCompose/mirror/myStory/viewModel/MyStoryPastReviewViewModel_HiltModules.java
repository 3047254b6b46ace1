/*
 * Defines two Dagger modules for MyStoryPastReviewViewModel: BindsModule binds the view model into
 * a ViewModel map under its fully qualified class name, and KeyModule puts that name into a string
 * set.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyStoryPastReviewViewModel_HiltModules {
  private MyStoryPastReviewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastReviewViewModel")
    public abstract ViewModel binds(MyStoryPastReviewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the @StringKey above; rename both together if the class moves.
      return "com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastReviewViewModel";
    }
  }
}
