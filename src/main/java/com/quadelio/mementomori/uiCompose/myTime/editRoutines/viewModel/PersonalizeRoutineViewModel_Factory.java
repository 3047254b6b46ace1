/*
 * Supplies PersonalizeRoutineViewModel instances to Dagger. The factory keeps providers for a
 * Context and a RoutineHabitRepository. get() resolves both on each call and passes them to
 * newInstance, which invokes the constructor, so repeated get() calls give distinct ViewModels.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.routines.RoutineHabitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalizeRoutineViewModel_Factory implements Factory<PersonalizeRoutineViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RoutineHabitRepository> routineHabitRepositoryProvider;

  public PersonalizeRoutineViewModel_Factory(Provider<Context> contextProvider,
      Provider<RoutineHabitRepository> routineHabitRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.routineHabitRepositoryProvider = routineHabitRepositoryProvider;
  }

  @Override
  public PersonalizeRoutineViewModel get() {
    // Java evaluates arguments left to right, so the Context is fetched before the repository. If
    // either provider throws, construction stops before the constructor runs.
    return newInstance(contextProvider.get(), routineHabitRepositoryProvider.get());
  }

  public static PersonalizeRoutineViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RoutineHabitRepository> routineHabitRepositoryProvider) {
    return new PersonalizeRoutineViewModel_Factory(contextProvider, routineHabitRepositoryProvider);
  }

  public static PersonalizeRoutineViewModel newInstance(Context context,
      RoutineHabitRepository routineHabitRepository) {
    return new PersonalizeRoutineViewModel(context, routineHabitRepository);
  }
}
