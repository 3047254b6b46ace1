/*
 * Builds DailyUnwindNewViewModel instances for Dagger from two providers, one for a Context and
 * one for a ReflectionsRepository. create packages the providers into a factory, and get asks each
 * provider for a value and forwards both to newInstance, which invokes the constructor.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.ReflectionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyUnwindNewViewModel_Factory implements Factory<DailyUnwindNewViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ReflectionsRepository> reflectionsRepositoryProvider;

  public DailyUnwindNewViewModel_Factory(Provider<Context> contextProvider,
      Provider<ReflectionsRepository> reflectionsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.reflectionsRepositoryProvider = reflectionsRepositoryProvider;
  }

  /**
   * Both providers are consulted again on every call, so each call returns a distinct view model.
   * Arguments are evaluated left to right, so the Context comes before the repository.
   */
  @Override
  public DailyUnwindNewViewModel get() {
    return newInstance(contextProvider.get(), reflectionsRepositoryProvider.get());
  }

  public static DailyUnwindNewViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ReflectionsRepository> reflectionsRepositoryProvider) {
    return new DailyUnwindNewViewModel_Factory(contextProvider, reflectionsRepositoryProvider);
  }

  public static DailyUnwindNewViewModel newInstance(Context context,
      ReflectionsRepository reflectionsRepository) {
    return new DailyUnwindNewViewModel(context, reflectionsRepository);
  }
}
