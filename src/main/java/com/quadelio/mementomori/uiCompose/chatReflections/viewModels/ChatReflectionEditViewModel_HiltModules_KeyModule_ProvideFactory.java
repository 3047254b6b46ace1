/*
 * Wraps the class-name string from ChatReflectionEditViewModel_HiltModules.KeyModule as a
 * Factory<String>. create() always returns the one shared instance, and get() and the static
 * provide() give the same null-checked key.
 */
package com.quadelio.mementomori.uiCompose.chatReflections.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatReflectionEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatReflectionEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method ever yields
    // null.
    return Preconditions.checkNotNullFromProvides(ChatReflectionEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers building INSTANCE until create() first touches it, and JVM class
   * initialisation makes that one-time build thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChatReflectionEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatReflectionEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
