/*
 * Builds the RoutineDatabase from the Context its provider yields, via
 * RoutineHabitsModule.provideRitualHabitDatabase; each of the five routine and habit dao factories
 * here takes RoutineDatabase as its input.
 */
package com.quadelio.mementomori.di;

import android.content.Context;

import com.quadelio.mementomori.data.databases.RoutineDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoutineHabitsModule_ProvideRitualHabitDatabaseFactory implements Factory<RoutineDatabase> {
  private final Provider<Context> appContextProvider;

  public RoutineHabitsModule_ProvideRitualHabitDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RoutineDatabase get() {
    // The Context is fetched at call time, and the module runs anew on each call.
    return provideRitualHabitDatabase(appContextProvider.get());
  }

  public static RoutineHabitsModule_ProvideRitualHabitDatabaseFactory create(Provider<Context> appContextProvider) {
    return new RoutineHabitsModule_ProvideRitualHabitDatabaseFactory(appContextProvider);
  }

  /**
   * A null database throws NullPointerException rather than being returned.
   */
  public static RoutineDatabase provideRitualHabitDatabase(Context appContext) {
    return Preconditions.checkNotNullFromProvides(RoutineHabitsModule.INSTANCE.provideRitualHabitDatabase(appContext));
  }
}
