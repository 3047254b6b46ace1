/*
 * Derives a LifeGoalsDao from the LifeGoalsDataBase. get() resolves the database from dbProvider
 * and passes it to GoalsModule.provideGoalsDao through the static helper, which rejects a null
 * result.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.Goals.LifeGoalsDao;
import com.quadelio.mementomori.data.Goals.LifeGoalsDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoalsModule_ProvideGoalsDaoFactory implements Factory<LifeGoalsDao> {
  private final Provider<LifeGoalsDataBase> dbProvider;

  public GoalsModule_ProvideGoalsDaoFactory(Provider<LifeGoalsDataBase> dbProvider) {
    // Storing only the Provider defers the database lookup to each get() call.
    this.dbProvider = dbProvider;
  }

  @Override
  public LifeGoalsDao get() {
    return provideGoalsDao(dbProvider.get());
  }

  public static GoalsModule_ProvideGoalsDaoFactory create(Provider<LifeGoalsDataBase> dbProvider) {
    return new GoalsModule_ProvideGoalsDaoFactory(dbProvider);
  }

  public static LifeGoalsDao provideGoalsDao(LifeGoalsDataBase db) {
    // checkNotNullFromProvides throws NullPointerException on a null result from the module.
    return Preconditions.checkNotNullFromProvides(GoalsModule.INSTANCE.provideGoalsDao(db));
  }
}
