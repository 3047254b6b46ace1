/*
 * Builds EnergizeViewModel objects for Dagger from two dependencies, a Context and a
 * RoutineHabitRepository. The factory keeps only the two providers. On every call, get() asks each
 * provider for a value and hands both to newInstance, which calls the constructor, so each get()
 * yields a new view model.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.routines.RoutineHabitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnergizeViewModel_Factory implements Factory<EnergizeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RoutineHabitRepository> routineHabitRepositoryProvider;

  public EnergizeViewModel_Factory(Provider<Context> contextProvider,
      Provider<RoutineHabitRepository> routineHabitRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.routineHabitRepositoryProvider = routineHabitRepositoryProvider;
  }

  @Override
  public EnergizeViewModel get() {
    // Arguments are fetched in constructor order: the context first, then the repository.
    return newInstance(contextProvider.get(), routineHabitRepositoryProvider.get());
  }

  public static EnergizeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RoutineHabitRepository> routineHabitRepositoryProvider) {
    return new EnergizeViewModel_Factory(contextProvider, routineHabitRepositoryProvider);
  }

  public static EnergizeViewModel newInstance(Context context,
      RoutineHabitRepository routineHabitRepository) {
    return new EnergizeViewModel(context, routineHabitRepository);
  }
}
