/*
 * Turns the Application from its provider into a Context through
 * RoutineHabitsModule.provideContext; Context is the input type the database factories here take.
 */
package com.quadelio.mementomori.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoutineHabitsModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public RoutineHabitsModule_ProvideContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application is fetched on each call and handed straight to the module.
    return provideContext(applicationProvider.get());
  }

  public static RoutineHabitsModule_ProvideContextFactory create(Provider<Application> applicationProvider) {
    return new RoutineHabitsModule_ProvideContextFactory(applicationProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static Context provideContext(Application application) {
    return Preconditions.checkNotNullFromProvides(RoutineHabitsModule.INSTANCE.provideContext(application));
  }
}
