/*
 * Produces a TimelineDatabase: on each get() the Context comes from the held provider and goes to
 * MyStoryModule.providerMyStoryDatabase.
 */
package com.quadelio.mementomori.di;

import android.content.Context;

import com.quadelio.mementomori.data.databases.TimelineDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStoryModule_ProviderMyStoryDatabaseFactory implements Factory<TimelineDatabase> {
  /**
   * Read only inside get(), so the Context is fetched only when a database is asked for.
   */
  private final Provider<Context> appContextProvider;

  public MyStoryModule_ProviderMyStoryDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TimelineDatabase get() {
    return providerMyStoryDatabase(appContextProvider.get());
  }

  public static MyStoryModule_ProviderMyStoryDatabaseFactory create(Provider<Context> appContextProvider) {
    return new MyStoryModule_ProviderMyStoryDatabaseFactory(appContextProvider);
  }

  /**
   * Code that already has a Context can use this without a factory; a null database throws
   * NullPointerException.
   */
  public static TimelineDatabase providerMyStoryDatabase(Context appContext) {
    return Preconditions.checkNotNullFromProvides(MyStoryModule.INSTANCE.providerMyStoryDatabase(appContext));
  }
}
