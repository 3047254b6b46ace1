/*
 * Makes the PersonalizeRoutineViewModel key string available as a Dagger Factory. provide() calls
 * KeyModule.provide() and passes the result through checkNotNullFromProvides, which throws on
 * null. create() returns the single instance held by InstanceHolder, which is initialized on first
 * use.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalizeRoutineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalizeRoutineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalizeRoutineViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PersonalizeRoutineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalizeRoutineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
