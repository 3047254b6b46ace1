/*
 * Hands out a PromptDao by pulling a PromptJournalDatabase from the held provider and passing it
 * to PromptJournalModule.providePromptDao.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.daos.promptJournal.PromptDao;
import com.quadelio.mementomori.data.databases.PromptJournalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromptJournalModule_ProvidePromptDaoFactory implements Factory<PromptDao> {
  /**
   * The PromptJournalDao factory takes the same database type, so both daos come from one database
   * whenever the provider returns the same instance.
   */
  private final Provider<PromptJournalDatabase> dbProvider;

  public PromptJournalModule_ProvidePromptDaoFactory(Provider<PromptJournalDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PromptDao get() {
    return providePromptDao(dbProvider.get());
  }

  public static PromptJournalModule_ProvidePromptDaoFactory create(Provider<PromptJournalDatabase> dbProvider) {
    return new PromptJournalModule_ProvidePromptDaoFactory(dbProvider);
  }

  /**
   * A null dao throws NullPointerException.
   */
  public static PromptDao providePromptDao(PromptJournalDatabase db) {
    return Preconditions.checkNotNullFromProvides(PromptJournalModule.INSTANCE.providePromptDao(db));
  }
}
