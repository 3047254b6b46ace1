/*
 * Makes the class-name string from ChatReflectionReviewViewModel_HiltModules.KeyModule available
 * as a Factory<String>. create() returns a single shared instance, and get() and the static
 * provide() both give that key after a null check.
 */
package com.quadelio.mementomori.uiCompose.chatReflections.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatReflectionReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatReflectionReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module would make checkNotNullFromProvides throw a NullPointerException, not
    // return null.
    return Preconditions.checkNotNullFromProvides(ChatReflectionReviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holding INSTANCE in a nested class means it is built only when create() first runs, with the
   * JVM's class initialisation keeping that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChatReflectionReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatReflectionReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
