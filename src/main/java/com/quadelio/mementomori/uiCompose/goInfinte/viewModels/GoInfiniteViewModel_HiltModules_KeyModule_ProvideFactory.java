/*
 * Wraps KeyModule.provide as a Factory<String>. The factory has no state, so create hands back one
 * shared instance kept in InstanceHolder. get() simply delegates to the static provide method.
 */
package com.quadelio.mementomori.uiCompose.goInfinte.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoInfiniteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoInfiniteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, but this one returns a
    // string literal.
    return Preconditions.checkNotNullFromProvides(GoInfiniteViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised only when create first reads INSTANCE, and JVM
  // class-initialisation rules make that single creation thread-safe.
  private static final class InstanceHolder {
    private static final GoInfiniteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoInfiniteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
