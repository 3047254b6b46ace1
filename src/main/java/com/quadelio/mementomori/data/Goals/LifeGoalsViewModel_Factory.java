package com.quadelio.mementomori.data.Goals;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LifeGoalsViewModel by combining a Context and a LifeGoalsRepository. Each comes from
 * its own provider at the moment get is called.
 */
public final class LifeGoalsViewModel_Factory implements Factory<LifeGoalsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LifeGoalsRepository> lifeGoalsRepositoryProvider;

  public LifeGoalsViewModel_Factory(Provider<Context> contextProvider,
      Provider<LifeGoalsRepository> lifeGoalsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.lifeGoalsRepositoryProvider = lifeGoalsRepositoryProvider;
  }

  @Override
  public LifeGoalsViewModel get() {
    // Both providers are queried on every call, so each ViewModel gets whatever instances their
    // scopes hand out at that moment.
    return newInstance(contextProvider.get(), lifeGoalsRepositoryProvider.get());
  }

  public static LifeGoalsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LifeGoalsRepository> lifeGoalsRepositoryProvider) {
    return new LifeGoalsViewModel_Factory(contextProvider, lifeGoalsRepositoryProvider);
  }

  /**
   * Builds the ViewModel directly from instances the caller already has, without going through
   * providers.
   */
  public static LifeGoalsViewModel newInstance(Context context,
      LifeGoalsRepository lifeGoalsRepository) {
    return new LifeGoalsViewModel(context, lifeGoalsRepository);
  }
}
