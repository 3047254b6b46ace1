/*
 * Builds DailyUnwindListViewModel instances for Dagger from a Context provider and a
 * ReflectionsRepository provider. create stores both providers in a new factory. get then reads
 * one value from each provider and passes them to newInstance, the single place that calls the
 * view model's constructor.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.ReflectionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyUnwindListViewModel_Factory implements Factory<DailyUnwindListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ReflectionsRepository> reflectionsRepositoryProvider;

  public DailyUnwindListViewModel_Factory(Provider<Context> contextProvider,
      Provider<ReflectionsRepository> reflectionsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.reflectionsRepositoryProvider = reflectionsRepositoryProvider;
  }

  /**
   * Every call fetches fresh values and constructs a separate view model, so nothing is cached
   * here. The Context is resolved first and the repository second, in argument order.
   */
  @Override
  public DailyUnwindListViewModel get() {
    return newInstance(contextProvider.get(), reflectionsRepositoryProvider.get());
  }

  public static DailyUnwindListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ReflectionsRepository> reflectionsRepositoryProvider) {
    return new DailyUnwindListViewModel_Factory(contextProvider, reflectionsRepositoryProvider);
  }

  public static DailyUnwindListViewModel newInstance(Context context,
      ReflectionsRepository reflectionsRepository) {
    return new DailyUnwindListViewModel(context, reflectionsRepository);
  }
}
