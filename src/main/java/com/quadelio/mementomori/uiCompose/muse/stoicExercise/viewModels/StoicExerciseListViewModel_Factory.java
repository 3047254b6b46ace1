/*
 * Builds StoicExerciseListViewModel for Dagger from a Context provider and a
 * StoicExerciseRepository provider. create stores both providers. Each get resolves them in
 * constructor order and passes them to newInstance, which calls the constructor.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.StoicExerciseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoicExerciseListViewModel_Factory implements Factory<StoicExerciseListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<StoicExerciseRepository> repositoryProvider;

  public StoicExerciseListViewModel_Factory(Provider<Context> contextProvider,
      Provider<StoicExerciseRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoicExerciseListViewModel get() {
    // Every call builds a new view model; the providers are asked again each time, so repository
    // sharing follows their scope.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static StoicExerciseListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<StoicExerciseRepository> repositoryProvider) {
    return new StoicExerciseListViewModel_Factory(contextProvider, repositoryProvider);
  }

  /**
   * Builds the view model directly when both dependencies are already at hand.
   */
  public static StoicExerciseListViewModel newInstance(Context context,
      StoicExerciseRepository repository) {
    return new StoicExerciseListViewModel(context, repository);
  }
}
