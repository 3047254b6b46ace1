/*
 * Declares the single method that injects dependencies into an OnboardingActivity.
 */
package com.quadelio.mementomori.activities;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
