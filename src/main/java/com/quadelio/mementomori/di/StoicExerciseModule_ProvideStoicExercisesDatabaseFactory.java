/*
 * Builds a StoicExercisesDatabase for Dagger by taking a Context from appContextProvider and
 * passing it to StoicExerciseModule.INSTANCE.provideStoicExercisesDatabase. The static method
 * holds the logic, so get() and direct static callers share the same null check.
 */
package com.quadelio.mementomori.di;

import android.content.Context;

import com.quadelio.mementomori.data.databases.StoicExercisesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoicExerciseModule_ProvideStoicExercisesDatabaseFactory implements Factory<StoicExercisesDatabase> {
  private final Provider<Context> appContextProvider;

  public StoicExerciseModule_ProvideStoicExercisesDatabaseFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public StoicExercisesDatabase get() {
    // Each call asks for the Context again and calls the module again; whether one database is
    // shared depends on how this factory's binding is scoped.
    return provideStoicExercisesDatabase(appContextProvider.get());
  }

  public static StoicExerciseModule_ProvideStoicExercisesDatabaseFactory create(
      Provider<Context> appContextProvider) {
    return new StoicExerciseModule_ProvideStoicExercisesDatabaseFactory(appContextProvider);
  }

  public static StoicExercisesDatabase provideStoicExercisesDatabase(Context appContext) {
    // A null result from the module causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(StoicExerciseModule.INSTANCE.provideStoicExercisesDatabase(appContext));
  }
}
