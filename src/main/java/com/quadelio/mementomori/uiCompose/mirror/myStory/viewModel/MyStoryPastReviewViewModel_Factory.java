/*
 * Creates MyStoryPastReviewViewModel objects for Dagger from a TimelineRepository provider and a
 * Context provider. Unlike the other story view model factories here, the repository comes first
 * everywhere: in the fields, the constructor, create, get and newInstance. Each get() resolves
 * both providers and builds a new view model.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.TimelineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStoryPastReviewViewModel_Factory implements Factory<MyStoryPastReviewViewModel> {
  private final Provider<TimelineRepository> timelineRepositoryProvider;

  private final Provider<Context> contextProvider;

  public MyStoryPastReviewViewModel_Factory(
      Provider<TimelineRepository> timelineRepositoryProvider, Provider<Context> contextProvider) {
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyStoryPastReviewViewModel get() {
    // Each call resolves both providers anew; nothing from earlier calls is reused.
    return newInstance(timelineRepositoryProvider.get(), contextProvider.get());
  }

  public static MyStoryPastReviewViewModel_Factory create(
      Provider<TimelineRepository> timelineRepositoryProvider, Provider<Context> contextProvider) {
    return new MyStoryPastReviewViewModel_Factory(timelineRepositoryProvider, contextProvider);
  }

  public static MyStoryPastReviewViewModel newInstance(TimelineRepository timelineRepository,
      Context context) {
    return new MyStoryPastReviewViewModel(timelineRepository, context);
  }
}
