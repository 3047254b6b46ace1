/*
 * Builds a TheIdeaTabbedViewModel for Dagger. The factory stores a Context provider, and each
 * get() draws a Context from it and passes it to the static newInstance, which calls the
 * constructor.
 */
package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TheIdeaTabbedViewModel_Factory implements Factory<TheIdeaTabbedViewModel> {
  private final Provider<Context> contextProvider;

  public TheIdeaTabbedViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TheIdeaTabbedViewModel get() {
    // No caching happens here, so each call returns a separate view model.
    return newInstance(contextProvider.get());
  }

  public static TheIdeaTabbedViewModel_Factory create(Provider<Context> contextProvider) {
    return new TheIdeaTabbedViewModel_Factory(contextProvider);
  }

  public static TheIdeaTabbedViewModel newInstance(Context context) {
    return new TheIdeaTabbedViewModel(context);
  }
}
