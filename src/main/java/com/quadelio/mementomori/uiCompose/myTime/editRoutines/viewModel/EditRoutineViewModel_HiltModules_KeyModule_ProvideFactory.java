/*
 * Wraps EditRoutineViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String. get()
 * and provide() both return the same key and throw an exception if it is null. create() always
 * returns one shared instance, which InstanceHolder builds on first access.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditRoutineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditRoutineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditRoutineViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditRoutineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditRoutineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
