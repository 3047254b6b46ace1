/*
 * Builds GoalDetailsViewModel instances for Dagger from two providers, a context and a concrete
 * LifeGoalsRepository. On every get() call it asks each provider for a value and hands both to
 * newInstance.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels;

import android.content.Context;

import com.quadelio.mementomori.data.Goals.LifeGoalsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoalDetailsViewModel_Factory implements Factory<GoalDetailsViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * This field is typed to the concrete LifeGoalsRepository class rather than
   * LifeGoalsRepoInterface, so the graph needs a binding for that class itself.
   */
  private final Provider<LifeGoalsRepository> lifeGoalsRepositoryProvider;

  public GoalDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<LifeGoalsRepository> lifeGoalsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.lifeGoalsRepositoryProvider = lifeGoalsRepositoryProvider;
  }

  @Override
  public GoalDetailsViewModel get() {
    return newInstance(contextProvider.get(), lifeGoalsRepositoryProvider.get());
  }

  public static GoalDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LifeGoalsRepository> lifeGoalsRepositoryProvider) {
    return new GoalDetailsViewModel_Factory(contextProvider, lifeGoalsRepositoryProvider);
  }

  /**
   * Arguments follow the GoalDetailsViewModel constructor order: context first, repository second.
   */
  public static GoalDetailsViewModel newInstance(Context context,
      LifeGoalsRepository lifeGoalsRepository) {
    return new GoalDetailsViewModel(context, lifeGoalsRepository);
  }
}
