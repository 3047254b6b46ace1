/*
 * Creates a ChatScreenViewModel for Dagger from a Context taken from contextProvider. The static
 * newInstance does the construction and takes no providers, so it can also be called directly.
 */
package com.quadelio.mementomori.uiCompose.chat.viewModels;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatScreenViewModel_Factory implements Factory<ChatScreenViewModel> {
  private final Provider<Context> contextProvider;

  public ChatScreenViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatScreenViewModel get() {
    // Every call builds a new view model and asks contextProvider for a Context again.
    return newInstance(contextProvider.get());
  }

  public static ChatScreenViewModel_Factory create(Provider<Context> contextProvider) {
    return new ChatScreenViewModel_Factory(contextProvider);
  }

  public static ChatScreenViewModel newInstance(Context context) {
    return new ChatScreenViewModel(context);
  }
}
