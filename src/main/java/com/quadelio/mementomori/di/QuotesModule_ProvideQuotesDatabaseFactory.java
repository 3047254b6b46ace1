/*
 * Produces a QuotesDatabase by passing the Context from its provider to
 * QuotesModule.provideQuotesDatabase; the QuotesDao factory takes this type.
 */
package com.quadelio.mementomori.di;

import android.content.Context;

import com.quadelio.mementomori.data.databases.QuotesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuotesModule_ProvideQuotesDatabaseFactory implements Factory<QuotesDatabase> {
  private final Provider<Context> appContextProvider;

  public QuotesModule_ProvideQuotesDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public QuotesDatabase get() {
    // Fetches the Context and calls the module on every call, keeping nothing.
    return provideQuotesDatabase(appContextProvider.get());
  }

  public static QuotesModule_ProvideQuotesDatabaseFactory create(Provider<Context> appContextProvider) {
    return new QuotesModule_ProvideQuotesDatabaseFactory(appContextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, instead of returning it.
   */
  public static QuotesDatabase provideQuotesDatabase(Context appContext) {
    return Preconditions.checkNotNullFromProvides(QuotesModule.INSTANCE.provideQuotesDatabase(appContext));
  }
}
