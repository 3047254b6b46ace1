/*
 * Builds DailyUnwindEditViewModel instances for Dagger from two injected providers, one for a
 * Context and one for a ReflectionsRepository. create wraps the providers in a factory, and get
 * pulls a value from each provider and hands both to newInstance, which runs the constructor.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.ReflectionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyUnwindEditViewModel_Factory implements Factory<DailyUnwindEditViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ReflectionsRepository> dailyUnwindRepositoryProvider;

  public DailyUnwindEditViewModel_Factory(Provider<Context> contextProvider,
      Provider<ReflectionsRepository> dailyUnwindRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dailyUnwindRepositoryProvider = dailyUnwindRepositoryProvider;
  }

  /**
   * Each call asks both providers again and returns a new view model. The Context is fetched
   * before the repository, because Java evaluates arguments left to right.
   */
  @Override
  public DailyUnwindEditViewModel get() {
    return newInstance(contextProvider.get(), dailyUnwindRepositoryProvider.get());
  }

  public static DailyUnwindEditViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ReflectionsRepository> dailyUnwindRepositoryProvider) {
    return new DailyUnwindEditViewModel_Factory(contextProvider, dailyUnwindRepositoryProvider);
  }

  public static DailyUnwindEditViewModel newInstance(Context context,
      ReflectionsRepository dailyUnwindRepository) {
    return new DailyUnwindEditViewModel(context, dailyUnwindRepository);
  }
}
