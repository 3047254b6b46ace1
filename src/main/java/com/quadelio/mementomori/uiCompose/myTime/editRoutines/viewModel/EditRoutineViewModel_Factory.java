/*
 * Builds EditRoutineViewModel for Dagger from two providers, one for a Context and one for a
 * RoutineHabitRepository. get() asks each provider for a value and hands both to newInstance,
 * which calls the constructor, so every get() call yields a new ViewModel. create() wraps the
 * given providers, and newInstance() lets callers pass in values they already have.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.routines.RoutineHabitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditRoutineViewModel_Factory implements Factory<EditRoutineViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RoutineHabitRepository> routineHabitRepositoryProvider;

  public EditRoutineViewModel_Factory(Provider<Context> contextProvider,
      Provider<RoutineHabitRepository> routineHabitRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.routineHabitRepositoryProvider = routineHabitRepositoryProvider;
  }

  @Override
  public EditRoutineViewModel get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // repository provider.
    return newInstance(contextProvider.get(), routineHabitRepositoryProvider.get());
  }

  public static EditRoutineViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RoutineHabitRepository> routineHabitRepositoryProvider) {
    return new EditRoutineViewModel_Factory(contextProvider, routineHabitRepositoryProvider);
  }

  public static EditRoutineViewModel newInstance(Context context,
      RoutineHabitRepository routineHabitRepository) {
    return new EditRoutineViewModel(context, routineHabitRepository);
  }
}
