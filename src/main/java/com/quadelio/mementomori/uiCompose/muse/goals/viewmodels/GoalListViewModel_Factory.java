/*
 * Builds GoalListViewModel instances for Dagger from three providers: context, a
 * LifeGoalsRepoInterface repository and a coroutine dispatcher. Each get() call pulls one value
 * from every provider and passes them through newInstance. create wraps the providers, and
 * newInstance accepts resolved values directly.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels;

import android.content.Context;

import com.quadelio.mementomori.data.Goals.LifeGoalsRepoInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GoalListViewModel_Factory implements Factory<GoalListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LifeGoalsRepoInterface> lifeGoalsRepositoryProvider;

  /**
   * The dispatcher is passed through unchanged. Which dispatcher the view model runs on depends
   * entirely on what this provider is bound to.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GoalListViewModel_Factory(Provider<Context> contextProvider,
      Provider<LifeGoalsRepoInterface> lifeGoalsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.lifeGoalsRepositoryProvider = lifeGoalsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GoalListViewModel get() {
    // Every call queries all three providers again, so each call yields a distinct
    // GoalListViewModel.
    return newInstance(contextProvider.get(), lifeGoalsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GoalListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LifeGoalsRepoInterface> lifeGoalsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GoalListViewModel_Factory(contextProvider, lifeGoalsRepositoryProvider, dispatcherProvider);
  }

  public static GoalListViewModel newInstance(Context context,
      LifeGoalsRepoInterface lifeGoalsRepository, CoroutineDispatcher dispatcher) {
    // The argument order matches the GoalListViewModel constructor: context, repository,
    // dispatcher.
    return new GoalListViewModel(context, lifeGoalsRepository, dispatcher);
  }
}
