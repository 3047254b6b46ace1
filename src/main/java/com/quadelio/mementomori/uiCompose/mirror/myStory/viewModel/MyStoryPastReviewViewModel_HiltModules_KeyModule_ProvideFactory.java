/*
 * Serves MyStoryPastReviewViewModel's key as a Dagger Factory of String; the static provide calls
 * KeyModule.provide and wraps it in checkNotNullFromProvides, which throws on a null, and get
 * simply delegates to it.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyStoryPastReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyStoryPastReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyStoryPastReviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built lazily when InstanceHolder first loads.
     */
    private static final MyStoryPastReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyStoryPastReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
