/*
 * Supplies a ReflectionsDatabase through DailyUnwindModule.provideDailyUnwindDatabase, which
 * receives a Context resolved from the stored Provider on each get().
 * DailyUnwindModule_ProvideReflectionDaoFactory reads a ReflectionsDatabase through its Provider,
 * so it consumes this result even though the method names differ.
 */
package com.quadelio.mementomori.di;

import android.content.Context;

import com.quadelio.mementomori.data.databases.ReflectionsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DailyUnwindModule_ProvideDailyUnwindDatabaseFactory implements Factory<ReflectionsDatabase> {
  private final Provider<Context> appContextProvider;

  public DailyUnwindModule_ProvideDailyUnwindDatabaseFactory(Provider<Context> appContextProvider) {
    // Storing the Provider defers resolving the Context until get() runs.
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ReflectionsDatabase get() {
    return provideDailyUnwindDatabase(appContextProvider.get());
  }

  public static DailyUnwindModule_ProvideDailyUnwindDatabaseFactory create(
      Provider<Context> appContextProvider) {
    return new DailyUnwindModule_ProvideDailyUnwindDatabaseFactory(appContextProvider);
  }

  public static ReflectionsDatabase provideDailyUnwindDatabase(Context appContext) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DailyUnwindModule.INSTANCE.provideDailyUnwindDatabase(appContext));
  }
}
