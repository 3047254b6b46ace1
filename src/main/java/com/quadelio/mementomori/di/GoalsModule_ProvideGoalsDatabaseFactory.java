/*
 * Creates the LifeGoalsDataBase from a Context that get() resolves from its Provider and passes to
 * GoalsModule.provideGoalsDatabase. Both goals DAO factories take a Provider of this database
 * type, so this binding feeds the goals DAO and the goal reflection DAO.
 */
package com.quadelio.mementomori.di;

import android.content.Context;

import com.quadelio.mementomori.data.Goals.LifeGoalsDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoalsModule_ProvideGoalsDatabaseFactory implements Factory<LifeGoalsDataBase> {
  private final Provider<Context> appContextProvider;

  public GoalsModule_ProvideGoalsDatabaseFactory(Provider<Context> appContextProvider) {
    // The Context is not read here; the lookup happens in get().
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LifeGoalsDataBase get() {
    return provideGoalsDatabase(appContextProvider.get());
  }

  public static GoalsModule_ProvideGoalsDatabaseFactory create(
      Provider<Context> appContextProvider) {
    return new GoalsModule_ProvideGoalsDatabaseFactory(appContextProvider);
  }

  public static LifeGoalsDataBase provideGoalsDatabase(Context appContext) {
    // A null database from the module throws NullPointerException here before either DAO factory
    // can use it.
    return Preconditions.checkNotNullFromProvides(GoalsModule.INSTANCE.provideGoalsDatabase(appContext));
  }
}
