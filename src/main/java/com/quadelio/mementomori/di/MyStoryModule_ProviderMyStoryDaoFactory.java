/*
 * Gives out a TimelineDao by taking a TimelineDatabase from the held provider and passing it to
 * MyStoryModule.providerMyStoryDao.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.daos.TimelineDao;
import com.quadelio.mementomori.data.databases.TimelineDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStoryModule_ProviderMyStoryDaoFactory implements Factory<TimelineDao> {
  private final Provider<TimelineDatabase> dbProvider;

  public MyStoryModule_ProviderMyStoryDaoFactory(Provider<TimelineDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TimelineDao get() {
    return providerMyStoryDao(dbProvider.get());
  }

  /**
   * Keeps only the provider, so creating the factory touches no database.
   */
  public static MyStoryModule_ProviderMyStoryDaoFactory create(Provider<TimelineDatabase> dbProvider) {
    return new MyStoryModule_ProviderMyStoryDaoFactory(dbProvider);
  }

  /**
   * The check turns a null dao into a NullPointerException at this point rather than later, when
   * the dao is used.
   */
  public static TimelineDao providerMyStoryDao(TimelineDatabase db) {
    return Preconditions.checkNotNullFromProvides(MyStoryModule.INSTANCE.providerMyStoryDao(db));
  }
}
