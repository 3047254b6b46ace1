/*
 * Registers ChatScreenViewModel with Dagger multibindings. BindsModule puts the view model into a
 * map of ViewModel keyed by its class name, and KeyModule adds that same name to a set of strings.
 */
package com.quadelio.mementomori.uiCompose.chat.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatScreenViewModel_HiltModules {
  private ChatScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule.provide returns; renaming the class means
     * updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.chat.viewModels.ChatScreenViewModel")
    public abstract ViewModel binds(ChatScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one class-name string to the set of strings; a duplicate string would not add a second
     * entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.chat.viewModels.ChatScreenViewModel";
    }
  }
}
