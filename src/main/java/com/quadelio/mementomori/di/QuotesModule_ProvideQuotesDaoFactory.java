/*
 * Produces a QuotesDao by taking a QuotesDatabase from the held provider and passing it to
 * QuotesModule.provideQuotesDao.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.daos.QuotesDao;
import com.quadelio.mementomori.data.databases.QuotesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuotesModule_ProvideQuotesDaoFactory implements Factory<QuotesDao> {
  private final Provider<QuotesDatabase> dbProvider;

  public QuotesModule_ProvideQuotesDaoFactory(Provider<QuotesDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public QuotesDao get() {
    return provideQuotesDao(dbProvider.get());
  }

  /**
   * Wraps the provider only; no database is requested until get().
   */
  public static QuotesModule_ProvideQuotesDaoFactory create(Provider<QuotesDatabase> dbProvider) {
    return new QuotesModule_ProvideQuotesDaoFactory(dbProvider);
  }

  /**
   * A null from the module becomes a NullPointerException at this call, so callers of get() never
   * see null.
   */
  public static QuotesDao provideQuotesDao(QuotesDatabase db) {
    return Preconditions.checkNotNullFromProvides(QuotesModule.INSTANCE.provideQuotesDao(db));
  }
}
