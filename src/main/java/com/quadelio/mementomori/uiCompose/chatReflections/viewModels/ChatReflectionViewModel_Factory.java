/*
 * Builds a ChatReflectionViewModel for Dagger from a Context provider and a
 * ChatReflectionRepository provider. create() wraps the providers, get() pulls one value from
 * each, and the static newInstance calls the constructor, so it also works without providers.
 */
package com.quadelio.mementomori.uiCompose.chatReflections.viewModels;

import android.content.Context;

import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatReflectionViewModel_Factory implements Factory<ChatReflectionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ChatReflectionRepository> repositoryProvider;

  public ChatReflectionViewModel_Factory(Provider<Context> contextProvider,
      Provider<ChatReflectionRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatReflectionViewModel get() {
    // The context is requested before the repository, and a new view model results on each call.
    // Repository sharing depends only on how its provider is scoped.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static ChatReflectionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ChatReflectionRepository> repositoryProvider) {
    return new ChatReflectionViewModel_Factory(contextProvider, repositoryProvider);
  }

  public static ChatReflectionViewModel newInstance(Context context,
      ChatReflectionRepository repository) {
    // Arguments are passed as context, then repository, matching the constructor; any change to
    // the constructor's parameters must be mirrored here and in the fields above.
    return new ChatReflectionViewModel(context, repository);
  }
}
