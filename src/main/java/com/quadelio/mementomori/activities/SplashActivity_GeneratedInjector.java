/*
 * Declares the single method that injects dependencies into a SplashActivity.
 */
package com.quadelio.mementomori.activities;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
