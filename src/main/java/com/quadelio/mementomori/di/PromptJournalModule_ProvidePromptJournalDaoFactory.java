/*
 * Hands out a PromptJournalDao: get() takes a PromptJournalDatabase from the held provider and
 * passes it to PromptJournalModule.providePromptJournalDao.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.daos.promptJournal.PromptJournalDao;
import com.quadelio.mementomori.data.databases.PromptJournalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromptJournalModule_ProvidePromptJournalDaoFactory implements Factory<PromptJournalDao> {
  private final Provider<PromptJournalDatabase> dbProvider;

  public PromptJournalModule_ProvidePromptJournalDaoFactory(Provider<PromptJournalDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PromptJournalDao get() {
    // Nothing is cached here: each call fetches the database and runs the module method once more.
    return providePromptJournalDao(dbProvider.get());
  }

  public static PromptJournalModule_ProvidePromptJournalDaoFactory create(Provider<PromptJournalDatabase> dbProvider) {
    return new PromptJournalModule_ProvidePromptJournalDaoFactory(dbProvider);
  }

  /**
   * Static, so code holding a database can go through the module and the null check without a
   * factory; a null dao raises NullPointerException.
   */
  public static PromptJournalDao providePromptJournalDao(PromptJournalDatabase db) {
    return Preconditions.checkNotNullFromProvides(PromptJournalModule.INSTANCE.providePromptJournalDao(db));
  }
}
