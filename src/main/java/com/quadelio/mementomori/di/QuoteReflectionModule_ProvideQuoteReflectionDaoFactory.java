/*
 * Supplies a QuoteReflectionDao by pulling a QuoteReflectionDatabase from its provider and giving
 * it to QuoteReflectionModule.provideQuoteReflectionDao.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.daos.QuoteReflectionDao;
import com.quadelio.mementomori.data.databases.QuoteReflectionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuoteReflectionModule_ProvideQuoteReflectionDaoFactory implements Factory<QuoteReflectionDao> {
  /**
   * Held but not read at construction; the database is first requested inside get().
   */
  private final Provider<QuoteReflectionDatabase> dbProvider;

  public QuoteReflectionModule_ProvideQuoteReflectionDaoFactory(Provider<QuoteReflectionDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public QuoteReflectionDao get() {
    // Every call repeats both steps, since this class stores no result.
    return provideQuoteReflectionDao(dbProvider.get());
  }

  public static QuoteReflectionModule_ProvideQuoteReflectionDaoFactory create(Provider<QuoteReflectionDatabase> dbProvider) {
    return new QuoteReflectionModule_ProvideQuoteReflectionDaoFactory(dbProvider);
  }

  /**
   * A null dao throws NullPointerException rather than being handed on.
   */
  public static QuoteReflectionDao provideQuoteReflectionDao(QuoteReflectionDatabase db) {
    return Preconditions.checkNotNullFromProvides(QuoteReflectionModule.INSTANCE.provideQuoteReflectionDao(db));
  }
}
