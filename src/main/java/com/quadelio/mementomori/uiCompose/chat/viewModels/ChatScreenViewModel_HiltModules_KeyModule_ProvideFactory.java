/*
 * Exposes the class-name string from ChatScreenViewModel_HiltModules.KeyModule as a
 * Factory<String>. create() hands back one shared instance, and both get() and the static
 * provide() return the key after a null check.
 */
package com.quadelio.mementomori.uiCompose.chat.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first use, so the single instance is built lazily, and
    // JVM class initialisation makes this thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
