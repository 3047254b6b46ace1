/*
 * Supplies LoginViewModel instances to Dagger. get() asks the stored Context provider for a
 * Context and passes it to newInstance. newInstance always calls the constructor, so each request
 * yields a new view model.
 */
package com.quadelio.mementomori.uiCompose.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Context> contextProvider;

  public LoginViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginViewModel get() {
    // The Context is resolved per call, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Context> contextProvider) {
    return new LoginViewModel_Factory(contextProvider);
  }

  public static LoginViewModel newInstance(Context context) {
    return new LoginViewModel(context);
  }
}
