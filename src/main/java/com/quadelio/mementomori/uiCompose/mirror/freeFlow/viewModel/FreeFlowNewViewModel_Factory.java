/*
 * Builds FreeFlowNewViewModel instances for Dagger. A Context provider and a FreeFlowRepository
 * provider are stored, and get takes one value from each and passes them through newInstance to
 * the constructor. create only wraps the providers, while newInstance accepts ready values so the
 * view model can be built without providers.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.FreeFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeFlowNewViewModel_Factory implements Factory<FreeFlowNewViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FreeFlowRepository> freeFlowRepositoryProvider;

  public FreeFlowNewViewModel_Factory(Provider<Context> contextProvider,
      Provider<FreeFlowRepository> freeFlowRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.freeFlowRepositoryProvider = freeFlowRepositoryProvider;
  }

  @Override
  public FreeFlowNewViewModel get() {
    // Both providers are read on every call, so sharing of the context or repository between
    // instances is decided by their bindings.
    return newInstance(contextProvider.get(), freeFlowRepositoryProvider.get());
  }

  public static FreeFlowNewViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FreeFlowRepository> freeFlowRepositoryProvider) {
    return new FreeFlowNewViewModel_Factory(contextProvider, freeFlowRepositoryProvider);
  }

  public static FreeFlowNewViewModel newInstance(Context context,
      FreeFlowRepository freeFlowRepository) {
    return new FreeFlowNewViewModel(context, freeFlowRepository);
  }
}
