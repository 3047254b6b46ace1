/*
 * Offers the class-name string from ChatReflectionViewModel_HiltModules.KeyModule as a
 * Factory<String>. create() returns one shared instance, and get() and the static provide() yield
 * the same null-checked key.
 */
package com.quadelio.mementomori.uiCompose.chatReflections.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatReflectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatReflectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatReflectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only on first access through create(), and JVM class initialisation makes
   * that one-time build thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChatReflectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatReflectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
