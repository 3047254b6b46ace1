/*
 * Exposes the share-quote-preview key string as a Dagger Factory. get and provide both return
 * KeyModule.provide's value after a null check, and create returns one shared instance.
 */
package com.quadelio.mementomori.uiCompose.myTime.shareQuotePreview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareQuotePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareQuotePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShareQuotePreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class gives a single instance that is built lazily on first use; this is enough
     * because the factory has no fields.
     */
    private static final ShareQuotePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareQuotePreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
