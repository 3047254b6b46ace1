/*
 * Turns a ReflectionsDatabase into a ReflectionsDao. get() resolves the database from dbProvider
 * and passes it to DailyUnwindModule.provideReflectionDao through the static helper. The helper
 * refuses a null result, so callers always receive a DAO or an exception.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.daos.ReflectionsDao;
import com.quadelio.mementomori.data.databases.ReflectionsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DailyUnwindModule_ProvideReflectionDaoFactory implements Factory<ReflectionsDao> {
  private final Provider<ReflectionsDatabase> dbProvider;

  public DailyUnwindModule_ProvideReflectionDaoFactory(Provider<ReflectionsDatabase> dbProvider) {
    // The Provider is stored unresolved; the database is fetched on each get().
    this.dbProvider = dbProvider;
  }

  @Override
  public ReflectionsDao get() {
    return provideReflectionDao(dbProvider.get());
  }

  public static DailyUnwindModule_ProvideReflectionDaoFactory create(
      Provider<ReflectionsDatabase> dbProvider) {
    return new DailyUnwindModule_ProvideReflectionDaoFactory(dbProvider);
  }

  public static ReflectionsDao provideReflectionDao(ReflectionsDatabase db) {
    // checkNotNullFromProvides throws NullPointerException on a null return from the module.
    return Preconditions.checkNotNullFromProvides(DailyUnwindModule.INSTANCE.provideReflectionDao(db));
  }
}
