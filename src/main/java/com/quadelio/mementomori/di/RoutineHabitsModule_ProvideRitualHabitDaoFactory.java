/*
 * Supplies a RoutineHabitDao: get() pulls a RoutineDatabase from its provider and passes it to
 * RoutineHabitsModule.provideRitualHabitDao.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.daos.routines.RoutineHabitDao;
import com.quadelio.mementomori.data.databases.RoutineDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoutineHabitsModule_ProvideRitualHabitDaoFactory implements Factory<RoutineHabitDao> {
  private final Provider<RoutineDatabase> dbProvider;

  public RoutineHabitsModule_ProvideRitualHabitDaoFactory(Provider<RoutineDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RoutineHabitDao get() {
    // Nothing is cached, so each call repeats both steps.
    return provideRitualHabitDao(dbProvider.get());
  }

  /**
   * Stores the provider only; the database is not asked for until get().
   */
  public static RoutineHabitsModule_ProvideRitualHabitDaoFactory create(Provider<RoutineDatabase> dbProvider) {
    return new RoutineHabitsModule_ProvideRitualHabitDaoFactory(dbProvider);
  }

  /**
   * Code holding a RoutineDatabase can call this directly; a null result throws
   * NullPointerException.
   */
  public static RoutineHabitDao provideRitualHabitDao(RoutineDatabase db) {
    return Preconditions.checkNotNullFromProvides(RoutineHabitsModule.INSTANCE.provideRitualHabitDao(db));
  }
}
