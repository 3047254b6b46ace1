/*
 * Produces MirrorScreenViewModel objects for Dagger from a single stored Context provider; create
 * wraps the provider, and newInstance builds the view model directly.
 */
package com.quadelio.mementomori.uiCompose.mirror.mirrorScreen.viewModels;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MirrorScreenViewModel_Factory implements Factory<MirrorScreenViewModel> {
  private final Provider<Context> contextProvider;

  public MirrorScreenViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MirrorScreenViewModel get() {
    // Queries the provider on each call and constructs a new view model, so nothing is cached
    // here.
    return newInstance(contextProvider.get());
  }

  public static MirrorScreenViewModel_Factory create(Provider<Context> contextProvider) {
    return new MirrorScreenViewModel_Factory(contextProvider);
  }

  public static MirrorScreenViewModel newInstance(Context context) {
    return new MirrorScreenViewModel(context);
  }
}
