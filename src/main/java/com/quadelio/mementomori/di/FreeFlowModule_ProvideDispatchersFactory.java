/*
 * Exposes the CoroutineDispatcher from FreeFlowModule.provideDispatchers to Dagger. The factory
 * takes no inputs, so create() always returns the same shared instance.
 */
package com.quadelio.mementomori.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FreeFlowModule_ProvideDispatchersFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDispatchers();
  }

  public static FreeFlowModule_ProvideDispatchersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDispatchers() {
    // Throws NullPointerException if the module returns no dispatcher.
    return Preconditions.checkNotNullFromProvides(FreeFlowModule.INSTANCE.provideDispatchers());
  }

  /**
   * INSTANCE is created when create() first loads this holder class, and only once.
   */
  private static final class InstanceHolder {
    private static final FreeFlowModule_ProvideDispatchersFactory INSTANCE = new FreeFlowModule_ProvideDispatchersFactory();
  }
}
