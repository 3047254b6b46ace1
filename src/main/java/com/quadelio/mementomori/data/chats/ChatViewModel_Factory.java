/*
 * Dagger factory for ChatViewModel: get() takes a Context from the provider and passes it to
 * newInstance.
 */
package com.quadelio.mementomori.data.chats;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<Context> contextProvider;

  public ChatViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatViewModel get() {
    // Asks the provider on every call, so each get() builds a new ChatViewModel.
    return newInstance(contextProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<Context> contextProvider) {
    return new ChatViewModel_Factory(contextProvider);
  }

  // Lets a caller that already holds a Context build one without a provider.
  public static ChatViewModel newInstance(Context context) {
    return new ChatViewModel(context);
  }
}
