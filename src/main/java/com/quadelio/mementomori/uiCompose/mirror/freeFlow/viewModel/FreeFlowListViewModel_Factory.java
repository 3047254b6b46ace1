/*
 * Builds FreeFlowListViewModel instances for Dagger from three providers: a Context, a
 * FreeFlowRepository and a CoroutineDispatcher. get takes one value from each provider in that
 * order and passes them to newInstance, which calls the constructor, while create only wraps the
 * three providers. newInstance takes plain values, so tests or other code can build the view model
 * where no providers exist.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.FreeFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FreeFlowListViewModel_Factory implements Factory<FreeFlowListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FreeFlowRepository> freeFlowRepositoryProvider;

  /**
   * Supplies the dispatcher that becomes the constructor's third argument.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FreeFlowListViewModel_Factory(Provider<Context> contextProvider,
      Provider<FreeFlowRepository> freeFlowRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.freeFlowRepositoryProvider = freeFlowRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FreeFlowListViewModel get() {
    // Arguments follow the constructor's order of context, repository, dispatcher, and every call
    // reads all three providers again rather than caching earlier values.
    return newInstance(contextProvider.get(), freeFlowRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static FreeFlowListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FreeFlowRepository> freeFlowRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FreeFlowListViewModel_Factory(contextProvider, freeFlowRepositoryProvider, dispatcherProvider);
  }

  public static FreeFlowListViewModel newInstance(Context context,
      FreeFlowRepository freeFlowRepository, CoroutineDispatcher dispatcher) {
    return new FreeFlowListViewModel(context, freeFlowRepository, dispatcher);
  }
}
