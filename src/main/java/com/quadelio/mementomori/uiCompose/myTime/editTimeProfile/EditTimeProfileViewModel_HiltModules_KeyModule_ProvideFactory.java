/*
 * Serves the EditTimeProfileViewModel key string as a Dagger Factory. get() and provide() both
 * return KeyModule.provide() after a null check, and create() hands out one shared instance.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditTimeProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditTimeProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditTimeProfileViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class loads on the first create() call, so the JVM builds the single instance
  // lazily and only once, even across threads.
  private static final class InstanceHolder {
    private static final EditTimeProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditTimeProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
