/*
 * Resolves a BooksDatabase and passes it to BooksModule.provideBooksDao, returning the resulting
 * BooksDao to Dagger. The Provider is read only inside get(), so building the factory does not
 * request the database.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.daos.BooksDao;
import com.quadelio.mementomori.data.databases.BooksDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BooksModule_ProvideBooksDaoFactory implements Factory<BooksDao> {
  private final Provider<BooksDatabase> dbProvider;

  public BooksModule_ProvideBooksDaoFactory(Provider<BooksDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BooksDao get() {
    // A new Provider lookup happens on every get() call; any reuse of the database depends on that
    // Provider.
    return provideBooksDao(dbProvider.get());
  }

  public static BooksModule_ProvideBooksDaoFactory create(Provider<BooksDatabase> dbProvider) {
    return new BooksModule_ProvideBooksDaoFactory(dbProvider);
  }

  public static BooksDao provideBooksDao(BooksDatabase db) {
    // Throws NullPointerException if provideBooksDao returns null.
    return Preconditions.checkNotNullFromProvides(BooksModule.INSTANCE.provideBooksDao(db));
  }
}
