/*
 * Supplies a RoutineHabitLogDao: get() pulls a RoutineDatabase from its provider and hands it to
 * RoutineHabitsModule.provideRoutineHabitLogDao.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.daos.routines.RoutineHabitLogDao;
import com.quadelio.mementomori.data.databases.RoutineDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoutineHabitsModule_ProvideRoutineHabitLogDaoFactory implements Factory<RoutineHabitLogDao> {
  /**
   * Not read at construction; the database is requested only inside get(), once per call.
   */
  private final Provider<RoutineDatabase> dbProvider;

  public RoutineHabitsModule_ProvideRoutineHabitLogDaoFactory(Provider<RoutineDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RoutineHabitLogDao get() {
    return provideRoutineHabitLogDao(dbProvider.get());
  }

  public static RoutineHabitsModule_ProvideRoutineHabitLogDaoFactory create(Provider<RoutineDatabase> dbProvider) {
    return new RoutineHabitsModule_ProvideRoutineHabitLogDaoFactory(dbProvider);
  }

  /**
   * Usable without a factory when a RoutineDatabase is already at hand; a null dao throws
   * NullPointerException.
   */
  public static RoutineHabitLogDao provideRoutineHabitLogDao(RoutineDatabase db) {
    return Preconditions.checkNotNullFromProvides(RoutineHabitsModule.INSTANCE.provideRoutineHabitLogDao(db));
  }
}
