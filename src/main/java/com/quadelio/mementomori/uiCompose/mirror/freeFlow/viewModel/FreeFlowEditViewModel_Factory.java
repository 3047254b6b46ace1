/*
 * Builds FreeFlowEditViewModel instances for Dagger. It holds a provider for a Context and one for
 * a FreeFlowRepository, and get takes one value from each and hands them to newInstance, which
 * calls the constructor. create only wraps the two providers, and newInstance takes plain values
 * so a caller can build the view model without providers.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.FreeFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeFlowEditViewModel_Factory implements Factory<FreeFlowEditViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FreeFlowRepository> freeFlowRepositoryProvider;

  public FreeFlowEditViewModel_Factory(Provider<Context> contextProvider,
      Provider<FreeFlowRepository> freeFlowRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.freeFlowRepositoryProvider = freeFlowRepositoryProvider;
  }

  @Override
  public FreeFlowEditViewModel get() {
    // Each call reads both providers again, so whether two view models share a context or
    // repository depends on how those providers are bound.
    return newInstance(contextProvider.get(), freeFlowRepositoryProvider.get());
  }

  public static FreeFlowEditViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FreeFlowRepository> freeFlowRepositoryProvider) {
    return new FreeFlowEditViewModel_Factory(contextProvider, freeFlowRepositoryProvider);
  }

  public static FreeFlowEditViewModel newInstance(Context context,
      FreeFlowRepository freeFlowRepository) {
    return new FreeFlowEditViewModel(context, freeFlowRepository);
  }
}
