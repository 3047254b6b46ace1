/*
 * Supplies a BooksDatabase by reading a Context from its Provider and handing it to
 * BooksModule.provideBooksDatabase. BooksModule_ProvideBooksDaoFactory takes a Provider of exactly
 * this type, so this binding feeds the books DAO.
 */
package com.quadelio.mementomori.di;

import android.content.Context;

import com.quadelio.mementomori.data.databases.BooksDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BooksModule_ProvideBooksDatabaseFactory implements Factory<BooksDatabase> {
  private final Provider<Context> appContextProvider;

  public BooksModule_ProvideBooksDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BooksDatabase get() {
    // The Context is resolved only at call time, not when the factory is created.
    return provideBooksDatabase(appContextProvider.get());
  }

  public static BooksModule_ProvideBooksDatabaseFactory create(
      Provider<Context> appContextProvider) {
    return new BooksModule_ProvideBooksDatabaseFactory(appContextProvider);
  }

  public static BooksDatabase provideBooksDatabase(Context appContext) {
    // The module's result is null-checked; a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(BooksModule.INSTANCE.provideBooksDatabase(appContext));
  }
}
