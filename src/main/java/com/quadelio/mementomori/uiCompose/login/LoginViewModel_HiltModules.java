/*
 * Registers LoginViewModel with Dagger. BindsModule puts the view model into a ViewModel map keyed
 * by its fully qualified class name. KeyModule contributes the same name to a set of strings. The
 * two literals match, and changing only one separates the set entry from the map key.
 */
package com.quadelio.mementomori.uiCompose.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method has no body, and Dagger reuses the LoginViewModel binding as the map value for
     * this string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This method adds one element to a Set<String>, so contributing the same name twice still
     * leaves a single entry.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.login.LoginViewModel";
    }
  }
}
