/*
 * Lets Dagger build ExploreViewModel: create hands out one shared factory, and its get builds a
 * new view model with no dependencies on every call.
 */
package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen;

import dagger.internal.Factory;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  @Override
  public ExploreViewModel get() {
    return newInstance();
  }

  public static ExploreViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExploreViewModel newInstance() {
    return new ExploreViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Built on first use of create, under JVM class-initialisation rules.
     */
    private static final ExploreViewModel_Factory INSTANCE = new ExploreViewModel_Factory();
  }
}
