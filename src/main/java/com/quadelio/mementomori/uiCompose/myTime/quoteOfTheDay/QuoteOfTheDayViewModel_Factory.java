/*
 * Builds a QuoteOfTheDayViewModel whenever Dagger asks for one. The factory keeps a Context
 * provider, and each get() pulls a Context from it and hands it to the static newInstance, which
 * calls the constructor.
 */
package com.quadelio.mementomori.uiCompose.myTime.quoteOfTheDay;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteOfTheDayViewModel_Factory implements Factory<QuoteOfTheDayViewModel> {
  private final Provider<Context> contextProvider;

  public QuoteOfTheDayViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuoteOfTheDayViewModel get() {
    // Every call builds a new view model; nothing is cached in this factory.
    return newInstance(contextProvider.get());
  }

  public static QuoteOfTheDayViewModel_Factory create(Provider<Context> contextProvider) {
    return new QuoteOfTheDayViewModel_Factory(contextProvider);
  }

  public static QuoteOfTheDayViewModel newInstance(Context context) {
    return new QuoteOfTheDayViewModel(context);
  }
}
