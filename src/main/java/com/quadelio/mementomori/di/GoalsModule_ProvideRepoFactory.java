/*
 * Supplies a GoalReflectionRepoInterface: each get() pulls a GoalReflectionDao from the held
 * provider and passes it to GoalsModule.provideRepo.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.Goals.GoalReflectionReflection.GoalReflectionRepoInterface;
import com.quadelio.mementomori.data.Goals.goalReflection.GoalReflectionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoalsModule_ProvideRepoFactory implements Factory<GoalReflectionRepoInterface> {
  private final Provider<GoalReflectionDao> daoProvider;

  public GoalsModule_ProvideRepoFactory(Provider<GoalReflectionDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public GoalReflectionRepoInterface get() {
    // Nothing is cached here, so every call asks the provider again and runs the module method
    // again.
    return provideRepo(daoProvider.get());
  }

  public static GoalsModule_ProvideRepoFactory create(Provider<GoalReflectionDao> daoProvider) {
    return new GoalsModule_ProvideRepoFactory(daoProvider);
  }

  /**
   * A null from the module method throws NullPointerException instead of being returned.
   */
  public static GoalReflectionRepoInterface provideRepo(GoalReflectionDao dao) {
    return Preconditions.checkNotNullFromProvides(GoalsModule.INSTANCE.provideRepo(dao));
  }
}
