/*
 * Builds MyStoryPastListViewModel objects for Dagger from two stored providers, one yielding a
 * Context and one a TimelineRepository. Calling get() draws one value from each and forwards them
 * to newInstance, which invokes the constructor, so each get() produces a separate view model;
 * create only wraps the providers in a new factory.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.TimelineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStoryPastListViewModel_Factory implements Factory<MyStoryPastListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  public MyStoryPastListViewModel_Factory(Provider<Context> contextProvider,
      Provider<TimelineRepository> timelineRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
  }

  @Override
  public MyStoryPastListViewModel get() {
    return newInstance(contextProvider.get(), timelineRepositoryProvider.get());
  }

  public static MyStoryPastListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TimelineRepository> timelineRepositoryProvider) {
    return new MyStoryPastListViewModel_Factory(contextProvider, timelineRepositoryProvider);
  }

  /**
   * Usable without a factory when the caller already holds both dependencies.
   */
  public static MyStoryPastListViewModel newInstance(Context context,
      TimelineRepository timelineRepository) {
    return new MyStoryPastListViewModel(context, timelineRepository);
  }
}
