/*
 * Builds RechargeViewModel objects for Dagger from a Context and a RoutineHabitRepository. Only
 * the two providers are stored. Each get() call pulls a fresh value from both providers and passes
 * them to newInstance, which calls the constructor, so every call produces a separate view model.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.routines.RoutineHabitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeViewModel_Factory implements Factory<RechargeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RoutineHabitRepository> routineHabitRepositoryProvider;

  public RechargeViewModel_Factory(Provider<Context> contextProvider,
      Provider<RoutineHabitRepository> routineHabitRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.routineHabitRepositoryProvider = routineHabitRepositoryProvider;
  }

  @Override
  public RechargeViewModel get() {
    // Values are read in the constructor's parameter order: context, then repository.
    return newInstance(contextProvider.get(), routineHabitRepositoryProvider.get());
  }

  public static RechargeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RoutineHabitRepository> routineHabitRepositoryProvider) {
    return new RechargeViewModel_Factory(contextProvider, routineHabitRepositoryProvider);
  }

  public static RechargeViewModel newInstance(Context context,
      RoutineHabitRepository routineHabitRepository) {
    return new RechargeViewModel(context, routineHabitRepository);
  }
}
