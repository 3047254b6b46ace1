/*
 * Builds NewGoalViewModel instances for Dagger. Four providers are stored at construction:
 * context, a goals repository, a reflection repository and a coroutine dispatcher. Each get() call
 * takes one value from every provider in that order and hands them to newInstance. create builds
 * the factory, and newInstance lets callers pass already-resolved dependencies.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels;

import android.content.Context;

import com.quadelio.mementomori.data.Goals.GoalReflectionReflection.GoalReflectionRepoInterface;
import com.quadelio.mementomori.data.Goals.LifeGoalsRepoInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NewGoalViewModel_Factory implements Factory<NewGoalViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LifeGoalsRepoInterface> lifeGoalsRepositoryProvider;

  /**
   * This is the only dependency besides the goals repository that this factory shares with
   * EditGoalViewModel_Factory; the two factories take identical parameter types.
   */
  private final Provider<GoalReflectionRepoInterface> goalReflectionRepoProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public NewGoalViewModel_Factory(Provider<Context> contextProvider,
      Provider<LifeGoalsRepoInterface> lifeGoalsRepositoryProvider,
      Provider<GoalReflectionRepoInterface> goalReflectionRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.lifeGoalsRepositoryProvider = lifeGoalsRepositoryProvider;
    this.goalReflectionRepoProvider = goalReflectionRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NewGoalViewModel get() {
    // Providers are read again on every call, so each call returns a new NewGoalViewModel. Sharing
    // of the underlying dependencies depends on their bindings.
    return newInstance(contextProvider.get(), lifeGoalsRepositoryProvider.get(), goalReflectionRepoProvider.get(), dispatcherProvider.get());
  }

  public static NewGoalViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LifeGoalsRepoInterface> lifeGoalsRepositoryProvider,
      Provider<GoalReflectionRepoInterface> goalReflectionRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NewGoalViewModel_Factory(contextProvider, lifeGoalsRepositoryProvider, goalReflectionRepoProvider, dispatcherProvider);
  }

  public static NewGoalViewModel newInstance(Context context,
      LifeGoalsRepoInterface lifeGoalsRepository, GoalReflectionRepoInterface goalReflectionRepo,
      CoroutineDispatcher dispatcher) {
    // Parameters must stay in the NewGoalViewModel constructor order, because get() relies on this
    // method.
    return new NewGoalViewModel(context, lifeGoalsRepository, goalReflectionRepo, dispatcher);
  }
}
