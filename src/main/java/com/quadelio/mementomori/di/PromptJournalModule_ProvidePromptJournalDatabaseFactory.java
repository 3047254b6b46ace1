/*
 * Creates a PromptJournalDatabase from the Context its provider yields, via
 * PromptJournalModule.providePromptJournalDatabase; both prompt dao factories take this type as
 * their input.
 */
package com.quadelio.mementomori.di;

import android.content.Context;

import com.quadelio.mementomori.data.databases.PromptJournalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromptJournalModule_ProvidePromptJournalDatabaseFactory implements Factory<PromptJournalDatabase> {
  private final Provider<Context> appContextProvider;

  public PromptJournalModule_ProvidePromptJournalDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PromptJournalDatabase get() {
    // The Context is fetched at call time, then passed straight to the module method.
    return providePromptJournalDatabase(appContextProvider.get());
  }

  public static PromptJournalModule_ProvidePromptJournalDatabaseFactory create(Provider<Context> appContextProvider) {
    return new PromptJournalModule_ProvidePromptJournalDatabaseFactory(appContextProvider);
  }

  /**
   * A null database from the module surfaces as NullPointerException here instead of reaching the
   * dao factories.
   */
  public static PromptJournalDatabase providePromptJournalDatabase(Context appContext) {
    return Preconditions.checkNotNullFromProvides(PromptJournalModule.INSTANCE.providePromptJournalDatabase(appContext));
  }
}
