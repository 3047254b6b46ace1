/*
 * Registers ChatReflectionViewModel with Dagger multibindings. BindsModule adds it to a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule puts that same name into a set
 * of strings.
 */
package com.quadelio.mementomori.uiCompose.chatReflections.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatReflectionViewModel_HiltModules {
  private ChatReflectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key has to equal the string returned by KeyModule.provide; update both when renaming
     * or moving the class.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel")
    public abstract ViewModel binds(ChatReflectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Provides one constant string into the set, so the entry is identical every time.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel";
    }
  }
}
