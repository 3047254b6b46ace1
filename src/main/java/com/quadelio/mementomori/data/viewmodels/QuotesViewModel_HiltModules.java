/*
 * Registers QuotesViewModel under its fully qualified class name in two places. BindsModule adds
 * it to a map of ViewModel bindings, and KeyModule adds the same name to a set of strings.
 */
package com.quadelio.mementomori.data.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuotesViewModel_HiltModules {
  /**
   * The constructor is private because this class only holds the nested modules.
   */
  private QuotesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the KeyModule string so both entries refer to the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.data.viewmodels.QuotesViewModel")
    public abstract ViewModel binds(QuotesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.data.viewmodels.QuotesViewModel";
    }
  }
}
