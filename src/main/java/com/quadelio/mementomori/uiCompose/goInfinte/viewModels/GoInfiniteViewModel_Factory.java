/*
 * Supplies GoInfiniteViewModel instances to Dagger. The factory keeps a Context provider, and each
 * get() asks that provider for a Context and passes it to newInstance. newInstance always calls
 * the constructor, so every get() returns a new view model.
 */
package com.quadelio.mementomori.uiCompose.goInfinte.viewModels;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoInfiniteViewModel_Factory implements Factory<GoInfiniteViewModel> {
  private final Provider<Context> contextProvider;

  public GoInfiniteViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoInfiniteViewModel get() {
    // The Context is fetched at call time rather than in the constructor, so the provider is not
    // touched until a view model is actually requested.
    return newInstance(contextProvider.get());
  }

  public static GoInfiniteViewModel_Factory create(Provider<Context> contextProvider) {
    return new GoInfiniteViewModel_Factory(contextProvider);
  }

  public static GoInfiniteViewModel newInstance(Context context) {
    return new GoInfiniteViewModel(context);
  }
}
