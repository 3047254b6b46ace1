/*
 * Builds OnboardingViewModel instances for Dagger. The factory keeps two providers, and each get()
 * call pulls a Context and a RoutineHabitRepository from them and hands both to newInstance, which
 * runs the constructor. create() only wraps the providers, so nothing is resolved until get() is
 * called.
 */
package com.quadelio.mementomori.uiCompose.onBoarding.viewmodel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.routines.RoutineHabitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * Resolved anew on every get(); this factory never caches what the provider returns.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RoutineHabitRepository> routineHabitRepositoryProvider;

  public OnboardingViewModel_Factory(Provider<Context> contextProvider,
      Provider<RoutineHabitRepository> routineHabitRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.routineHabitRepositoryProvider = routineHabitRepositoryProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The view model constructor takes the context first and the repository second, the reverse of
    // the PromptJournal factories. Each call builds a new view model.
    return newInstance(contextProvider.get(), routineHabitRepositoryProvider.get());
  }

  /**
   * Static entry point; it is equivalent to calling the public constructor.
   */
  public static OnboardingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RoutineHabitRepository> routineHabitRepositoryProvider) {
    return new OnboardingViewModel_Factory(contextProvider, routineHabitRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static OnboardingViewModel newInstance(Context context,
      RoutineHabitRepository routineHabitRepository) {
    return new OnboardingViewModel(context, routineHabitRepository);
  }
}
