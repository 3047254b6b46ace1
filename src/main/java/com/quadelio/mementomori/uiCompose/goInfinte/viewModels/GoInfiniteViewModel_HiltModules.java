/*
 * Registers GoInfiniteViewModel with Dagger in two parallel ways. BindsModule adds the view model
 * to a map of ViewModel entries keyed by its fully qualified class name. KeyModule adds that same
 * name to a set of strings. The two string literals are identical, and editing one without the
 * other makes the set entry and the map key disagree.
 */
package com.quadelio.mementomori.uiCompose.goInfinte.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoInfiniteViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, because the class only groups the two nested
   * modules.
   */
  private GoInfiniteViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method has no body, and Dagger reuses the GoInfiniteViewModel binding as the map value
     * under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.goInfinte.viewModels.GoInfiniteViewModel")
    public abstract ViewModel binds(GoInfiniteViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.goInfinte.viewModels.GoInfiniteViewModel";
    }
  }
}
