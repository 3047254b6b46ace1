/*
 * Creates MyStoryNewViewModel objects for Dagger by holding one provider for a Context and one for
 * a TimelineRepository. Each get() call asks both providers for a value and hands them to
 * newInstance, which calls the constructor directly, so every call returns a new view model.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.TimelineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStoryNewViewModel_Factory implements Factory<MyStoryNewViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  public MyStoryNewViewModel_Factory(Provider<Context> contextProvider,
      Provider<TimelineRepository> timelineRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
  }

  @Override
  public MyStoryNewViewModel get() {
    // The context is fetched before the repository, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), timelineRepositoryProvider.get());
  }

  public static MyStoryNewViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TimelineRepository> timelineRepositoryProvider) {
    return new MyStoryNewViewModel_Factory(contextProvider, timelineRepositoryProvider);
  }

  public static MyStoryNewViewModel newInstance(Context context,
      TimelineRepository timelineRepository) {
    return new MyStoryNewViewModel(context, timelineRepository);
  }
}
