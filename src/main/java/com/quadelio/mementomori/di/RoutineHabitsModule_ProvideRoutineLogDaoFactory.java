/*
 * Supplies a RoutineLogDao by taking a RoutineDatabase from its provider and passing it to
 * RoutineHabitsModule.provideRoutineLogDao.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.daos.routines.RoutineLogDao;
import com.quadelio.mementomori.data.databases.RoutineDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoutineHabitsModule_ProvideRoutineLogDaoFactory implements Factory<RoutineLogDao> {
  private final Provider<RoutineDatabase> dbProvider;

  public RoutineHabitsModule_ProvideRoutineLogDaoFactory(Provider<RoutineDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RoutineLogDao get() {
    // Each call fetches the database again and reruns the module method; this class keeps nothing.
    return provideRoutineLogDao(dbProvider.get());
  }

  public static RoutineHabitsModule_ProvideRoutineLogDaoFactory create(Provider<RoutineDatabase> dbProvider) {
    return new RoutineHabitsModule_ProvideRoutineLogDaoFactory(dbProvider);
  }

  /**
   * The null check throws NullPointerException rather than return null to the caller.
   */
  public static RoutineLogDao provideRoutineLogDao(RoutineDatabase db) {
    return Preconditions.checkNotNullFromProvides(RoutineHabitsModule.INSTANCE.provideRoutineLogDao(db));
  }
}
