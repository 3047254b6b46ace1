/*
 * Supplies MyStoryPastEditViewModel instances to Dagger, holding Context and TimelineRepository
 * providers that the constructor stores unchanged. Each get() resolves both and passes them to
 * newInstance, which calls the view model's constructor, so callers receive a new object every
 * time; create is the static entry that builds the factory itself.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.TimelineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStoryPastEditViewModel_Factory implements Factory<MyStoryPastEditViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  public MyStoryPastEditViewModel_Factory(Provider<Context> contextProvider,
      Provider<TimelineRepository> timelineRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
  }

  @Override
  public MyStoryPastEditViewModel get() {
    // Arguments go in context-then-repository order to match the signature of newInstance.
    return newInstance(contextProvider.get(), timelineRepositoryProvider.get());
  }

  public static MyStoryPastEditViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TimelineRepository> timelineRepositoryProvider) {
    return new MyStoryPastEditViewModel_Factory(contextProvider, timelineRepositoryProvider);
  }

  public static MyStoryPastEditViewModel newInstance(Context context,
      TimelineRepository timelineRepository) {
    return new MyStoryPastEditViewModel(context, timelineRepository);
  }
}
