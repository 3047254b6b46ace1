/*
 * Builds a MementoDatabase from the Context its provider yields, by calling
 * MementoModule.provideMementoDatabase with it.
 */
package com.quadelio.mementomori.di;

import android.content.Context;

import com.quadelio.mementomori.data.databases.MementoDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MementoModule_ProvideMementoDatabaseFactory implements Factory<MementoDatabase> {
  private final Provider<Context> appContextProvider;

  public MementoModule_ProvideMementoDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MementoDatabase get() {
    // Each call fetches the Context and calls the module again; whether that yields a second
    // database depends on the module, not on this class.
    return provideMementoDatabase(appContextProvider.get());
  }

  public static MementoModule_ProvideMementoDatabaseFactory create(Provider<Context> appContextProvider) {
    return new MementoModule_ProvideMementoDatabaseFactory(appContextProvider);
  }

  /**
   * A null from the module ends in NullPointerException here.
   */
  public static MementoDatabase provideMementoDatabase(Context appContext) {
    return Preconditions.checkNotNullFromProvides(MementoModule.INSTANCE.provideMementoDatabase(appContext));
  }
}
