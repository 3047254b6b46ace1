/*
 * Registers ShareQuotePreviewViewModel with Dagger. BindsModule binds the view model into a map of
 * ViewModel under its fully qualified class name, and KeyModule contributes that same class name
 * to a set of strings.
 */
package com.quadelio.mementomori.uiCompose.myTime.shareQuotePreview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShareQuotePreviewViewModel_HiltModules {
  private ShareQuotePreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string in KeyModule.provide, so that the set entry and
     * the map entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.myTime.shareQuotePreview.ShareQuotePreviewViewModel")
    public abstract ViewModel binds(ShareQuotePreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.myTime.shareQuotePreview.ShareQuotePreviewViewModel";
    }
  }
}
