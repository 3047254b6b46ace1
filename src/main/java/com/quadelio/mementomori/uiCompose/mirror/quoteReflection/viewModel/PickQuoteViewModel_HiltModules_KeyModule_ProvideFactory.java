/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. get() and the static provide() both
 * return the class-name key after a null check. create() hands out one shared instance.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickQuoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickQuoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key cannot
    // enter the set.
    return Preconditions.checkNotNullFromProvides(PickQuoteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Nesting the instance in a holder class means the JVM builds it only on the first create()
     * call.
     */
    private static final PickQuoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickQuoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
