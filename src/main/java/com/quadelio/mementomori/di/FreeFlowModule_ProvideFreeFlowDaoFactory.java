/*
 * Builds a FreeFlowDao from a FreeFlowDatabase. get() resolves the database from the stored
 * Provider, then calls FreeFlowModule.provideFreeFlowDao through the static helper, which rejects
 * a null result.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.daos.FreeFlowDao;
import com.quadelio.mementomori.data.databases.FreeFlowDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeFlowModule_ProvideFreeFlowDaoFactory implements Factory<FreeFlowDao> {
  private final Provider<FreeFlowDatabase> dbProvider;

  public FreeFlowModule_ProvideFreeFlowDaoFactory(Provider<FreeFlowDatabase> dbProvider) {
    // No database is requested at construction; each get() asks the Provider again.
    this.dbProvider = dbProvider;
  }

  @Override
  public FreeFlowDao get() {
    return provideFreeFlowDao(dbProvider.get());
  }

  public static FreeFlowModule_ProvideFreeFlowDaoFactory create(
      Provider<FreeFlowDatabase> dbProvider) {
    return new FreeFlowModule_ProvideFreeFlowDaoFactory(dbProvider);
  }

  public static FreeFlowDao provideFreeFlowDao(FreeFlowDatabase db) {
    // A null DAO from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FreeFlowModule.INSTANCE.provideFreeFlowDao(db));
  }
}
