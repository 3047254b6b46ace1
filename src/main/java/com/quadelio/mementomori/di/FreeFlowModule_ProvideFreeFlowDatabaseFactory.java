/*
 * Supplies the FreeFlowDatabase by resolving a Context from its Provider and passing it to
 * FreeFlowModule.provideFreeFlowDatabase. FreeFlowModule_ProvideFreeFlowDaoFactory reads a
 * database of this type through its own Provider, so the free-flow DAO depends on this binding.
 */
package com.quadelio.mementomori.di;

import android.content.Context;

import com.quadelio.mementomori.data.databases.FreeFlowDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeFlowModule_ProvideFreeFlowDatabaseFactory implements Factory<FreeFlowDatabase> {
  private final Provider<Context> appContextProvider;

  public FreeFlowModule_ProvideFreeFlowDatabaseFactory(Provider<Context> appContextProvider) {
    // Keeping the Provider means the Context is looked up only when get() runs.
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FreeFlowDatabase get() {
    return provideFreeFlowDatabase(appContextProvider.get());
  }

  public static FreeFlowModule_ProvideFreeFlowDatabaseFactory create(
      Provider<Context> appContextProvider) {
    return new FreeFlowModule_ProvideFreeFlowDatabaseFactory(appContextProvider);
  }

  public static FreeFlowDatabase provideFreeFlowDatabase(Context appContext) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing database fails here rather than in the DAO factory.
    return Preconditions.checkNotNullFromProvides(FreeFlowModule.INSTANCE.provideFreeFlowDatabase(appContext));
  }
}
