/*
 * Stateless Dagger factory for KeyModule's string; create() always returns the one shared
 * instance.
 */
package com.quadelio.mementomori.data.chats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returned null, since a @Provides method must not return null.
    return Preconditions.checkNotNullFromProvides(ChatViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call; the JVM initializes it exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
