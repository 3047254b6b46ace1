/*
 * Builds a MyTimeViewModel1 for Dagger from five providers: a routine habit repository, a Context,
 * a quotes repository, a memento repository and a CoroutineDispatcher. The constructor and create
 * only store the providers. get asks each provider for a value and passes all five to the static
 * newInstance, which forwards them to the view model constructor in that same order.
 */
package com.quadelio.mementomori.uiCompose.myTime.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.MementoRepository;
import com.quadelio.mementomori.data.repositories.QuotesRepository;
import com.quadelio.mementomori.data.repositories.routines.RoutineHabitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MyTimeViewModel1_Factory implements Factory<MyTimeViewModel1> {
  private final Provider<RoutineHabitRepository> routineHabitRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<QuotesRepository> quotesRepositoryProvider;

  private final Provider<MementoRepository> mementoRepositoryProvider;

  /**
   * The dispatcher comes in through a provider like the other dependencies, so the binding chosen
   * for CoroutineDispatcher decides where the view model's coroutine work runs.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MyTimeViewModel1_Factory(Provider<RoutineHabitRepository> routineHabitRepositoryProvider,
      Provider<Context> contextProvider, Provider<QuotesRepository> quotesRepositoryProvider,
      Provider<MementoRepository> mementoRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.routineHabitRepositoryProvider = routineHabitRepositoryProvider;
    this.contextProvider = contextProvider;
    this.quotesRepositoryProvider = quotesRepositoryProvider;
    this.mementoRepositoryProvider = mementoRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MyTimeViewModel1 get() {
    // Each provider is called once per get, in parameter order, so every call builds a new view
    // model from whatever the providers return at that moment.
    return newInstance(routineHabitRepositoryProvider.get(), contextProvider.get(), quotesRepositoryProvider.get(), mementoRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static MyTimeViewModel1_Factory create(
      Provider<RoutineHabitRepository> routineHabitRepositoryProvider,
      Provider<Context> contextProvider, Provider<QuotesRepository> quotesRepositoryProvider,
      Provider<MementoRepository> mementoRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MyTimeViewModel1_Factory(routineHabitRepositoryProvider, contextProvider, quotesRepositoryProvider, mementoRepositoryProvider, dispatcherProvider);
  }

  /**
   * Being static, this lets code that already has all five dependencies build the view model
   * without providers or a factory instance.
   */
  public static MyTimeViewModel1 newInstance(RoutineHabitRepository routineHabitRepository,
      Context context, QuotesRepository quotesRepository, MementoRepository mementoRepository,
      CoroutineDispatcher dispatcher) {
    return new MyTimeViewModel1(routineHabitRepository, context, quotesRepository, mementoRepository, dispatcher);
  }
}
