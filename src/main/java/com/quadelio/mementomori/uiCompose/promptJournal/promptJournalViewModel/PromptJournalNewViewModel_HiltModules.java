/*
 * Registers PromptJournalNewViewModel in Dagger's ViewModel multibindings. BindsModule maps its
 * fully qualified class name to the view model, and KeyModule adds that same name to a set of
 * strings; the two literals have to stay identical for the key set to match the map.
 */
package com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromptJournalNewViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the nested modules.
   */
  private PromptJournalNewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalNewViewModel")
    public abstract ViewModel binds(PromptJournalNewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey value in BindsModule.
      return "com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalNewViewModel";
    }
  }
}
