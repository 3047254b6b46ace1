/*
 * Creates RoutineImmersiveViewModel for Dagger. It stores a Context provider and a
 * RoutineHabitRepository provider. get() queries both anew on every call and passes the results to
 * newInstance, which calls the constructor, so no ViewModel is cached here. create() is the static
 * entry point for building the factory from providers.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.routines.RoutineHabitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoutineImmersiveViewModel_Factory implements Factory<RoutineImmersiveViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RoutineHabitRepository> routineHabitRepositoryProvider;

  public RoutineImmersiveViewModel_Factory(Provider<Context> contextProvider,
      Provider<RoutineHabitRepository> routineHabitRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.routineHabitRepositoryProvider = routineHabitRepositoryProvider;
  }

  @Override
  public RoutineImmersiveViewModel get() {
    // Left-to-right argument evaluation means the Context provider is called first, then the
    // repository provider.
    return newInstance(contextProvider.get(), routineHabitRepositoryProvider.get());
  }

  public static RoutineImmersiveViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RoutineHabitRepository> routineHabitRepositoryProvider) {
    return new RoutineImmersiveViewModel_Factory(contextProvider, routineHabitRepositoryProvider);
  }

  public static RoutineImmersiveViewModel newInstance(Context context,
      RoutineHabitRepository routineHabitRepository) {
    return new RoutineImmersiveViewModel(context, routineHabitRepository);
  }
}
