/*
 * Turns a BookReflectionDatabase into a BookReflectionDao for injection. get() first resolves the
 * database from the stored Provider, then passes it through the static helper to
 * BookReflectionModule.provideBookReflectionDao. The helper rejects a null result, so the DAO
 * binding can only be satisfied after a database is available.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.daos.BookReflectionDao;
import com.quadelio.mementomori.data.databases.BookReflectionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookReflectionModule_ProvideBookReflectionDaoFactory implements Factory<BookReflectionDao> {
  private final Provider<BookReflectionDatabase> dbProvider;

  public BookReflectionModule_ProvideBookReflectionDaoFactory(
      Provider<BookReflectionDatabase> dbProvider) {
    // The database is not requested here; it is requested again on every get() call.
    this.dbProvider = dbProvider;
  }

  @Override
  public BookReflectionDao get() {
    return provideBookReflectionDao(dbProvider.get());
  }

  public static BookReflectionModule_ProvideBookReflectionDaoFactory create(
      Provider<BookReflectionDatabase> dbProvider) {
    return new BookReflectionModule_ProvideBookReflectionDaoFactory(dbProvider);
  }

  public static BookReflectionDao provideBookReflectionDao(BookReflectionDatabase db) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(BookReflectionModule.INSTANCE.provideBookReflectionDao(db));
  }
}
