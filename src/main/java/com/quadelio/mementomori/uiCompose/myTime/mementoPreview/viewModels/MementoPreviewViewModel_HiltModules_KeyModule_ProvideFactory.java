/*
 * Exposes the MementoPreviewViewModel key string as a Dagger Factory. Both get() and provide()
 * return KeyModule.provide() after a null check, and create() always returns one shared instance.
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
public final class MementoPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MementoPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MementoPreviewViewModel_HiltModules.KeyModule.provide());
  }

  // The holder loads only when create() first reads INSTANCE, so the JVM makes the instance lazily
  // and exactly once.
  private static final class InstanceHolder {
    private static final MementoPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MementoPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
