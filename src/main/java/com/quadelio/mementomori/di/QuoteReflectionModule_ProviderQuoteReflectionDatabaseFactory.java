/*
 * Supplies a QuoteReflectionDatabase by passing the Context from its provider to
 * QuoteReflectionModule.providerQuoteReflectionDatabase; the QuoteReflectionDao factory takes this
 * type as its input.
 */
package com.quadelio.mementomori.di;

import android.content.Context;

import com.quadelio.mementomori.data.databases.QuoteReflectionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuoteReflectionModule_ProviderQuoteReflectionDatabaseFactory implements Factory<QuoteReflectionDatabase> {
  private final Provider<Context> appContextProvider;

  public QuoteReflectionModule_ProviderQuoteReflectionDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public QuoteReflectionDatabase get() {
    // The Context is asked for at call time, so each get() runs the module method afresh.
    return providerQuoteReflectionDatabase(appContextProvider.get());
  }

  public static QuoteReflectionModule_ProviderQuoteReflectionDatabaseFactory create(Provider<Context> appContextProvider) {
    return new QuoteReflectionModule_ProviderQuoteReflectionDatabaseFactory(appContextProvider);
  }

  /**
   * Calls the module method of the same name; a null result throws NullPointerException with
   * Dagger's non-null message.
   */
  public static QuoteReflectionDatabase providerQuoteReflectionDatabase(Context appContext) {
    return Preconditions.checkNotNullFromProvides(QuoteReflectionModule.INSTANCE.providerQuoteReflectionDatabase(appContext));
  }
}
