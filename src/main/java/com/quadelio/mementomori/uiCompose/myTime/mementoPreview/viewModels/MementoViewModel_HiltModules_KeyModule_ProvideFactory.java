/*
 * Provides the MementoViewModel key string as a Dagger Factory. get() and provide() both return
 * KeyModule.provide() after a null check, and create() returns a single shared instance.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MementoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MementoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MementoViewModel_HiltModules.KeyModule.provide());
  }

  // Loaded on the first create() call, so the JVM builds INSTANCE lazily and only once.
  private static final class InstanceHolder {
    private static final MementoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MementoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
