/*
 * Links TaskPlayViewModel into Hilt's view model registry with two modules: BindsModule maps the
 * instance under its fully qualified class name, while KeyModule contributes that same name to a
 * set of keys.
 */
package com.quadelio.mementomori.uiCompose.tasks.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaskPlayViewModel_HiltModules {
  private TaskPlayViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here and the string returned by KeyModule.provide are identical, tying the map
     * entry to the set entry for this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskPlayViewModel")
    public abstract ViewModel binds(TaskPlayViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskPlayViewModel";
    }
  }
}
