/*
 * Builds UnwindScreenViewModel objects for Dagger from a Context and a RoutineHabitRepository. The
 * factory holds just the two providers. Each get() call asks both providers for a value and
 * forwards them to newInstance, which calls the constructor, so repeated calls return distinct
 * view models.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.routines.RoutineHabitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnwindScreenViewModel_Factory implements Factory<UnwindScreenViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RoutineHabitRepository> routineHabitRepositoryProvider;

  public UnwindScreenViewModel_Factory(Provider<Context> contextProvider,
      Provider<RoutineHabitRepository> routineHabitRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.routineHabitRepositoryProvider = routineHabitRepositoryProvider;
  }

  @Override
  public UnwindScreenViewModel get() {
    // Dependencies are read in constructor order: the context first, then the repository.
    return newInstance(contextProvider.get(), routineHabitRepositoryProvider.get());
  }

  public static UnwindScreenViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RoutineHabitRepository> routineHabitRepositoryProvider) {
    return new UnwindScreenViewModel_Factory(contextProvider, routineHabitRepositoryProvider);
  }

  public static UnwindScreenViewModel newInstance(Context context,
      RoutineHabitRepository routineHabitRepository) {
    return new UnwindScreenViewModel(context, routineHabitRepository);
  }
}
