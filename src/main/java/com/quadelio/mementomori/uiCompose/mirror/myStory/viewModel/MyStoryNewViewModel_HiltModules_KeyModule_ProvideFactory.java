/*
 * Wraps MyStoryNewViewModel's key string in a stateless Dagger Factory whose get delegates to the
 * static provide.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyStoryNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyStoryNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws instead of passing on a null from the module method.
    return Preconditions.checkNotNullFromProvides(MyStoryNewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyStoryNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyStoryNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
