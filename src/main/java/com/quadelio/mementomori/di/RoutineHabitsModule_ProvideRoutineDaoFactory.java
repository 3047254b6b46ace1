/*
 * Supplies a RoutineDao by pulling a RoutineDatabase from its provider and passing it to
 * RoutineHabitsModule.provideRoutineDao.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.daos.routines.RoutineDao;
import com.quadelio.mementomori.data.databases.RoutineDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoutineHabitsModule_ProvideRoutineDaoFactory implements Factory<RoutineDao> {
  private final Provider<RoutineDatabase> dbProvider;

  public RoutineHabitsModule_ProvideRoutineDaoFactory(Provider<RoutineDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RoutineDao get() {
    // No result is kept between calls.
    return provideRoutineDao(dbProvider.get());
  }

  /**
   * Stores the provider without calling it, so nothing is built at wiring time.
   */
  public static RoutineHabitsModule_ProvideRoutineDaoFactory create(Provider<RoutineDatabase> dbProvider) {
    return new RoutineHabitsModule_ProvideRoutineDaoFactory(dbProvider);
  }

  /**
   * Static, so callers that already have a database can skip the factory; a null result throws
   * NullPointerException.
   */
  public static RoutineDao provideRoutineDao(RoutineDatabase db) {
    return Preconditions.checkNotNullFromProvides(RoutineHabitsModule.INSTANCE.provideRoutineDao(db));
  }
}
