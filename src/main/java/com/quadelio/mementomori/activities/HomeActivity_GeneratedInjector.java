/*
 * Declares the single method that injects dependencies into a HomeActivity.
 */
package com.quadelio.mementomori.activities;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
