/*
 * Derives a GoalReflectionDao from the LifeGoalsDataBase. get() resolves the database through
 * dbProvider and passes it to GoalsModule.provideGoalReflectionDao.
 * GoalsModule_ProvideGoalsDaoFactory reads the same database type, so goal reflections and life
 * goals are served from one kind of database.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.Goals.LifeGoalsDataBase;
import com.quadelio.mementomori.data.Goals.goalReflection.GoalReflectionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoalsModule_ProvideGoalReflectionDaoFactory implements Factory<GoalReflectionDao> {
  private final Provider<LifeGoalsDataBase> dbProvider;

  public GoalsModule_ProvideGoalReflectionDaoFactory(Provider<LifeGoalsDataBase> dbProvider) {
    // The Provider is kept unresolved until get().
    this.dbProvider = dbProvider;
  }

  @Override
  public GoalReflectionDao get() {
    return provideGoalReflectionDao(dbProvider.get());
  }

  public static GoalsModule_ProvideGoalReflectionDaoFactory create(
      Provider<LifeGoalsDataBase> dbProvider) {
    return new GoalsModule_ProvideGoalReflectionDaoFactory(dbProvider);
  }

  public static GoalReflectionDao provideGoalReflectionDao(LifeGoalsDataBase db) {
    // Throws NullPointerException if the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(GoalsModule.INSTANCE.provideGoalReflectionDao(db));
  }
}
