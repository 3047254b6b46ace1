/*
 * Builds CustomizeMyTimeViewModel for Dagger. get() takes a Context from the injected provider and
 * passes it to newInstance, which calls the constructor, so each get() call makes a new ViewModel.
 * The static create() and newInstance() let callers skip constructing the factory themselves.
 */
package com.quadelio.mementomori.uiCompose.myTime.customMoment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomizeMyTimeViewModel_Factory implements Factory<CustomizeMyTimeViewModel> {
  private final Provider<Context> contextProvider;

  public CustomizeMyTimeViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomizeMyTimeViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static CustomizeMyTimeViewModel_Factory create(Provider<Context> contextProvider) {
    return new CustomizeMyTimeViewModel_Factory(contextProvider);
  }

  public static CustomizeMyTimeViewModel newInstance(Context context) {
    return new CustomizeMyTimeViewModel(context);
  }
}
