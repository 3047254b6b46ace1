/*
 * Builds FreeFlowReviewViewModel instances for Dagger from a FreeFlowRepository provider and a
 * Context provider. get reads each once and passes the values to newInstance, which calls the
 * constructor, and create only wraps the providers. Unlike the other FreeFlow factories, the
 * repository comes first and the context second, matching this constructor's parameter order.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.FreeFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeFlowReviewViewModel_Factory implements Factory<FreeFlowReviewViewModel> {
  private final Provider<FreeFlowRepository> freeFlowRepositoryProvider;

  private final Provider<Context> contextProvider;

  public FreeFlowReviewViewModel_Factory(Provider<FreeFlowRepository> freeFlowRepositoryProvider,
      Provider<Context> contextProvider) {
    this.freeFlowRepositoryProvider = freeFlowRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FreeFlowReviewViewModel get() {
    // Both providers are read again on each call; the argument order must follow newInstance,
    // repository then context.
    return newInstance(freeFlowRepositoryProvider.get(), contextProvider.get());
  }

  public static FreeFlowReviewViewModel_Factory create(
      Provider<FreeFlowRepository> freeFlowRepositoryProvider, Provider<Context> contextProvider) {
    return new FreeFlowReviewViewModel_Factory(freeFlowRepositoryProvider, contextProvider);
  }

  public static FreeFlowReviewViewModel newInstance(FreeFlowRepository freeFlowRepository,
      Context context) {
    return new FreeFlowReviewViewModel(freeFlowRepository, context);
  }
}
