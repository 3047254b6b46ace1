/*
 * Builds StoicExerciseDetailsViewModel for Dagger from a Context provider and a
 * StoicExerciseRepository provider. create stores both providers. Each get resolves the context
 * first and then the repository, and passes them to newInstance, which calls the constructor.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.StoicExerciseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoicExerciseDetailsViewModel_Factory implements Factory<StoicExerciseDetailsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<StoicExerciseRepository> repositoryProvider;

  public StoicExerciseDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<StoicExerciseRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoicExerciseDetailsViewModel get() {
    // Returns a new view model on every call; the repository is as shared as the provider behind
    // it makes it.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static StoicExerciseDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<StoicExerciseRepository> repositoryProvider) {
    return new StoicExerciseDetailsViewModel_Factory(contextProvider, repositoryProvider);
  }

  /**
   * Builds the view model directly when both dependencies are already at hand.
   */
  public static StoicExerciseDetailsViewModel newInstance(Context context,
      StoicExerciseRepository repository) {
    return new StoicExerciseDetailsViewModel(context, repository);
  }
}
