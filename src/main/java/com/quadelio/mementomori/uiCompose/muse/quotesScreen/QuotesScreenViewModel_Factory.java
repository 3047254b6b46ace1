/*
 * Builds QuotesScreenViewModel for Dagger from a single Context provider. create wraps the
 * provider; each get asks it for a context and passes it to newInstance, which calls the
 * constructor, so every call returns a new view model.
 */
package com.quadelio.mementomori.uiCompose.muse.quotesScreen;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotesScreenViewModel_Factory implements Factory<QuotesScreenViewModel> {
  private final Provider<Context> contextProvider;

  public QuotesScreenViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuotesScreenViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static QuotesScreenViewModel_Factory create(Provider<Context> contextProvider) {
    return new QuotesScreenViewModel_Factory(contextProvider);
  }

  public static QuotesScreenViewModel newInstance(Context context) {
    return new QuotesScreenViewModel(context);
  }
}
