/*
 * Exposes the MyTimeViewModel1 key string as a Dagger Factory. get and provide return
 * KeyModule.provide's value after a null check, and create returns a single shared instance.
 */
package com.quadelio.mementomori.uiCompose.myTime.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTimeViewModel1_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTimeViewModel1_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyTimeViewModel1_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The instance is built lazily the first time create runs.
     */
    private static final MyTimeViewModel1_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTimeViewModel1_HiltModules_KeyModule_ProvideFactory();
  }
}
