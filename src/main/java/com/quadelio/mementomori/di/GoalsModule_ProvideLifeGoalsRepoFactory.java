/*
 * Supplies a LifeGoalsRepoInterface by pulling a LifeGoalsDao from the held provider and passing
 * it to GoalsModule.provideLifeGoalsRepo.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.Goals.LifeGoalsDao;
import com.quadelio.mementomori.data.Goals.LifeGoalsRepoInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoalsModule_ProvideLifeGoalsRepoFactory implements Factory<LifeGoalsRepoInterface> {
  private final Provider<LifeGoalsDao> daoProvider;

  public GoalsModule_ProvideLifeGoalsRepoFactory(Provider<LifeGoalsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LifeGoalsRepoInterface get() {
    return provideLifeGoalsRepo(daoProvider.get());
  }

  /**
   * Only stores the provider, so no dao or repo is built until get() runs.
   */
  public static GoalsModule_ProvideLifeGoalsRepoFactory create(Provider<LifeGoalsDao> daoProvider) {
    return new GoalsModule_ProvideLifeGoalsRepoFactory(daoProvider);
  }

  /**
   * Callers that already hold a dao can call this directly; a null result from the module throws
   * NullPointerException instead of being returned.
   */
  public static LifeGoalsRepoInterface provideLifeGoalsRepo(LifeGoalsDao dao) {
    return Preconditions.checkNotNullFromProvides(GoalsModule.INSTANCE.provideLifeGoalsRepo(dao));
  }
}
