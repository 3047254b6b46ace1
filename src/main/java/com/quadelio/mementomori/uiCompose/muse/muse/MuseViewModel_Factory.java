/*
 * Builds MuseViewModel instances for Dagger from one Context and four repositories, each held
 * behind its own Provider. create stores the five providers in a new factory. Each get call asks
 * every provider for a value, in the order of the view model's constructor, and passes them to
 * newInstance, which calls that constructor directly. The factory keeps nothing but the providers,
 * so whether repositories are shared between view models depends on the providers passed in, not
 * on this class.
 */
package com.quadelio.mementomori.uiCompose.muse.muse;

import android.content.Context;

import com.quadelio.mementomori.data.Goals.LifeGoalsRepository;
import com.quadelio.mementomori.data.repositories.BooksRepository;
import com.quadelio.mementomori.data.repositories.QuotesRepository;
import com.quadelio.mementomori.data.repositories.StoicExerciseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuseViewModel_Factory implements Factory<MuseViewModel> {
  /**
   * Providers are stored instead of values, so each dependency is resolved only when a view model
   * is requested, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<QuotesRepository> quotesRepositoryProvider;

  private final Provider<BooksRepository> booksRepositoryProvider;

  private final Provider<LifeGoalsRepository> lifeGoalsRepositoryProvider;

  private final Provider<StoicExerciseRepository> stoicExerciseRepositoryProvider;

  public MuseViewModel_Factory(Provider<Context> contextProvider,
      Provider<QuotesRepository> quotesRepositoryProvider,
      Provider<BooksRepository> booksRepositoryProvider,
      Provider<LifeGoalsRepository> lifeGoalsRepositoryProvider,
      Provider<StoicExerciseRepository> stoicExerciseRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.quotesRepositoryProvider = quotesRepositoryProvider;
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.lifeGoalsRepositoryProvider = lifeGoalsRepositoryProvider;
    this.stoicExerciseRepositoryProvider = stoicExerciseRepositoryProvider;
  }

  @Override
  public MuseViewModel get() {
    // Every call returns a new MuseViewModel, and the providers are asked again on each call;
    // nothing is cached in this factory.
    return newInstance(contextProvider.get(), quotesRepositoryProvider.get(), booksRepositoryProvider.get(), lifeGoalsRepositoryProvider.get(), stoicExerciseRepositoryProvider.get());
  }

  public static MuseViewModel_Factory create(Provider<Context> contextProvider,
      Provider<QuotesRepository> quotesRepositoryProvider,
      Provider<BooksRepository> booksRepositoryProvider,
      Provider<LifeGoalsRepository> lifeGoalsRepositoryProvider,
      Provider<StoicExerciseRepository> stoicExerciseRepositoryProvider) {
    return new MuseViewModel_Factory(contextProvider, quotesRepositoryProvider, booksRepositoryProvider, lifeGoalsRepositoryProvider, stoicExerciseRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the view model without going
   * through providers.
   */
  public static MuseViewModel newInstance(Context context, QuotesRepository quotesRepository,
      BooksRepository booksRepository, LifeGoalsRepository lifeGoalsRepository,
      StoicExerciseRepository stoicExerciseRepository) {
    return new MuseViewModel(context, quotesRepository, booksRepository, lifeGoalsRepository, stoicExerciseRepository);
  }
}
