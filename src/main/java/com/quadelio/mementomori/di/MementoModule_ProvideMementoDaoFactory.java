/*
 * Turns a MementoDatabase from the held provider into a MementoDao through
 * MementoModule.provideMementoDao.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.daos.MementoDao;
import com.quadelio.mementomori.data.databases.MementoDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MementoModule_ProvideMementoDaoFactory implements Factory<MementoDao> {
  /**
   * The database is taken from this provider only when get() runs, never at construction.
   */
  private final Provider<MementoDatabase> dbProvider;

  public MementoModule_ProvideMementoDaoFactory(Provider<MementoDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MementoDao get() {
    return provideMementoDao(dbProvider.get());
  }

  public static MementoModule_ProvideMementoDaoFactory create(Provider<MementoDatabase> dbProvider) {
    return new MementoModule_ProvideMementoDaoFactory(dbProvider);
  }

  /**
   * Rejects a null dao with NullPointerException, so a caller of get() never receives null.
   */
  public static MementoDao provideMementoDao(MementoDatabase db) {
    return Preconditions.checkNotNullFromProvides(MementoModule.INSTANCE.provideMementoDao(db));
  }
}
