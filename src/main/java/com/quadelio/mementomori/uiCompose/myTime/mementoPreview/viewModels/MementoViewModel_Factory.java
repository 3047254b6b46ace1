/*
 * Builds a MementoViewModel from a Context and a MementoRepository, each taken from its own
 * Provider. create() and the constructor only keep the two providers. get() resolves both, Context
 * first, then passes them to newInstance, which calls the constructor, so each get() yields a new
 * view model object.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.MementoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MementoViewModel_Factory implements Factory<MementoViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MementoRepository> mementoRepositoryProvider;

  public MementoViewModel_Factory(Provider<Context> contextProvider,
      Provider<MementoRepository> mementoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.mementoRepositoryProvider = mementoRepositoryProvider;
  }

  @Override
  public MementoViewModel get() {
    // If the Context provider throws, the repository provider is never called and no view model is
    // made.
    return newInstance(contextProvider.get(), mementoRepositoryProvider.get());
  }

  public static MementoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MementoRepository> mementoRepositoryProvider) {
    return new MementoViewModel_Factory(contextProvider, mementoRepositoryProvider);
  }

  // Calls the constructor directly with ready objects and does no null checks.
  public static MementoViewModel newInstance(Context context,
      MementoRepository mementoRepository) {
    return new MementoViewModel(context, mementoRepository);
  }
}
