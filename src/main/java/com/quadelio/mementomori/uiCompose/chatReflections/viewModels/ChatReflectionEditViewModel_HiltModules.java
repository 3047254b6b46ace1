/*
 * Registers ChatReflectionEditViewModel with Dagger multibindings. BindsModule puts it into a map
 * of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package com.quadelio.mementomori.uiCompose.chatReflections.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatReflectionEditViewModel_HiltModules {
  private ChatReflectionEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string from KeyModule.provide below; renaming or moving the class
     * needs both changed together.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionEditViewModel")
    public abstract ViewModel binds(ChatReflectionEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a single constant to the set of strings, so repeated calls add nothing new.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionEditViewModel";
    }
  }
}
