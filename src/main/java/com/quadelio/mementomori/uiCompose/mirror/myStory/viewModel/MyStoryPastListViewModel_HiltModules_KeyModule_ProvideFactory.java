/*
 * Provides MyStoryPastListViewModel's key string through a stateless Dagger Factory; get forwards
 * to the static provide, which passes the result of KeyModule.provide through
 * checkNotNullFromProvides so that a null fails with an exception.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyStoryPastListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance created on first use.
   */
  public static MyStoryPastListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyStoryPastListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyStoryPastListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyStoryPastListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
