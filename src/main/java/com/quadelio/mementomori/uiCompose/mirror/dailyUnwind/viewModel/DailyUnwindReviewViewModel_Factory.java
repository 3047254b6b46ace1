/*
 * Builds DailyUnwindReviewViewModel instances for Dagger from a Context provider and a
 * ReflectionsRepository provider, held here as dailyUnwindRepositoryProvider. create wraps both
 * providers in a factory, and get draws one value from each and passes them to newInstance, which
 * calls the constructor directly.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.ReflectionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyUnwindReviewViewModel_Factory implements Factory<DailyUnwindReviewViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ReflectionsRepository> dailyUnwindRepositoryProvider;

  public DailyUnwindReviewViewModel_Factory(Provider<Context> contextProvider,
      Provider<ReflectionsRepository> dailyUnwindRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dailyUnwindRepositoryProvider = dailyUnwindRepositoryProvider;
  }

  /**
   * No instance is reused, because each call queries both providers and constructs a new view
   * model. The Context is obtained first and the repository second.
   */
  @Override
  public DailyUnwindReviewViewModel get() {
    return newInstance(contextProvider.get(), dailyUnwindRepositoryProvider.get());
  }

  public static DailyUnwindReviewViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ReflectionsRepository> dailyUnwindRepositoryProvider) {
    return new DailyUnwindReviewViewModel_Factory(contextProvider, dailyUnwindRepositoryProvider);
  }

  public static DailyUnwindReviewViewModel newInstance(Context context,
      ReflectionsRepository dailyUnwindRepository) {
    return new DailyUnwindReviewViewModel(context, dailyUnwindRepository);
  }
}
