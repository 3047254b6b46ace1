/*
 * Builds a LifeGoalsRepository from a provider of LifeGoalsDao. The static create and newInstance
 * methods let callers get the factory or build a repository directly.
 */
package com.quadelio.mementomori.data.Goals;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifeGoalsRepository_Factory implements Factory<LifeGoalsRepository> {
  private final Provider<LifeGoalsDao> lifeGoalsDaoProvider;

  public LifeGoalsRepository_Factory(Provider<LifeGoalsDao> lifeGoalsDaoProvider) {
    this.lifeGoalsDaoProvider = lifeGoalsDaoProvider;
  }

  @Override
  public LifeGoalsRepository get() {
    // Each call builds a new repository. Whether repositories share a DAO depends on how the
    // provider is scoped.
    return newInstance(lifeGoalsDaoProvider.get());
  }

  public static LifeGoalsRepository_Factory create(Provider<LifeGoalsDao> lifeGoalsDaoProvider) {
    return new LifeGoalsRepository_Factory(lifeGoalsDaoProvider);
  }

  public static LifeGoalsRepository newInstance(LifeGoalsDao lifeGoalsDao) {
    return new LifeGoalsRepository(lifeGoalsDao);
  }
}
