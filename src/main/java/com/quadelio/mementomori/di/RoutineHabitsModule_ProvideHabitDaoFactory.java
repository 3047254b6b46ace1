/*
 * Supplies a HabitDao by taking a RoutineDatabase from its provider and passing it to
 * RoutineHabitsModule.provideHabitDao.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.daos.routines.HabitDao;
import com.quadelio.mementomori.data.databases.RoutineDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoutineHabitsModule_ProvideHabitDaoFactory implements Factory<HabitDao> {
  /**
   * The same RoutineDatabase type also feeds the RoutineDao, RoutineLogDao, RoutineHabitLogDao and
   * RoutineHabitDao factories.
   */
  private final Provider<RoutineDatabase> dbProvider;

  public RoutineHabitsModule_ProvideHabitDaoFactory(Provider<RoutineDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public HabitDao get() {
    // Each call asks the provider again.
    return provideHabitDao(dbProvider.get());
  }

  public static RoutineHabitsModule_ProvideHabitDaoFactory create(Provider<RoutineDatabase> dbProvider) {
    return new RoutineHabitsModule_ProvideHabitDaoFactory(dbProvider);
  }

  /**
   * A null dao throws NullPointerException here.
   */
  public static HabitDao provideHabitDao(RoutineDatabase db) {
    return Preconditions.checkNotNullFromProvides(RoutineHabitsModule.INSTANCE.provideHabitDao(db));
  }
}
