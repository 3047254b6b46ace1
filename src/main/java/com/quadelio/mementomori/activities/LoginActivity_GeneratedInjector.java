/*
 * Declares the single method that injects dependencies into a LoginActivity.
 */
package com.quadelio.mementomori.activities;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
