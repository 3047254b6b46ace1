/*
 * Produces the BookReflectionDatabase from a Context that the field names as the application
 * context. get() resolves the Context from its Provider and forwards it to
 * BookReflectionModule.provideBookReflectionDatabase. Its output has the type that
 * BookReflectionModule_ProvideBookReflectionDaoFactory reads through its own Provider.
 */
package com.quadelio.mementomori.di;

import android.content.Context;

import com.quadelio.mementomori.data.databases.BookReflectionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookReflectionModule_ProvideBookReflectionDatabaseFactory implements Factory<BookReflectionDatabase> {
  private final Provider<Context> appContextProvider;

  public BookReflectionModule_ProvideBookReflectionDatabaseFactory(
      Provider<Context> appContextProvider) {
    // Holding a Provider instead of a Context defers the lookup until get() runs.
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BookReflectionDatabase get() {
    return provideBookReflectionDatabase(appContextProvider.get());
  }

  public static BookReflectionModule_ProvideBookReflectionDatabaseFactory create(
      Provider<Context> appContextProvider) {
    return new BookReflectionModule_ProvideBookReflectionDatabaseFactory(appContextProvider);
  }

  public static BookReflectionDatabase provideBookReflectionDatabase(Context appContext) {
    // A null database from the module method becomes a NullPointerException here instead of
    // reaching the DAO factory.
    return Preconditions.checkNotNullFromProvides(BookReflectionModule.INSTANCE.provideBookReflectionDatabase(appContext));
  }
}
