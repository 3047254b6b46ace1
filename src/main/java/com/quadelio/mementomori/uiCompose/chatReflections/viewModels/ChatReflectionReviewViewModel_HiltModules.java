/*
 * Registers ChatReflectionReviewViewModel with Dagger multibindings. BindsModule adds it to a map
 * of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of strings, so the two entries refer to each other.
 */
package com.quadelio.mementomori.uiCompose.chatReflections.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatReflectionReviewViewModel_HiltModules {
  private ChatReflectionReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must stay equal to the one KeyModule.provide returns; moving or renaming the
     * class breaks the pairing unless both change.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionReviewViewModel")
    public abstract ViewModel binds(ChatReflectionReviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a fixed constant, so the set entry it contributes never changes between calls.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionReviewViewModel";
    }
  }
}
