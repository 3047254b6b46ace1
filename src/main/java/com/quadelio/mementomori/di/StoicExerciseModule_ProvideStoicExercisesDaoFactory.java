/*
 * Supplies a StoicExerciseDao to Dagger by taking a StoicExercisesDatabase from dbProvider and
 * passing it to StoicExerciseModule.INSTANCE.provideStoicExercisesDao. The static provide method
 * carries the work, so both get() and direct static callers go through the same null check.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.daos.StoicExerciseDao;
import com.quadelio.mementomori.data.databases.StoicExercisesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoicExerciseModule_ProvideStoicExercisesDaoFactory implements Factory<StoicExerciseDao> {
  private final Provider<StoicExercisesDatabase> dbProvider;

  public StoicExerciseModule_ProvideStoicExercisesDaoFactory(
      Provider<StoicExercisesDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public StoicExerciseDao get() {
    // The provider is asked again on every call, so whether each DAO shares one database depends
    // on how that provider is scoped.
    return provideStoicExercisesDao(dbProvider.get());
  }

  public static StoicExerciseModule_ProvideStoicExercisesDaoFactory create(
      Provider<StoicExercisesDatabase> dbProvider) {
    return new StoicExerciseModule_ProvideStoicExercisesDaoFactory(dbProvider);
  }

  public static StoicExerciseDao provideStoicExercisesDao(StoicExercisesDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(StoicExerciseModule.INSTANCE.provideStoicExercisesDao(db));
  }
}
