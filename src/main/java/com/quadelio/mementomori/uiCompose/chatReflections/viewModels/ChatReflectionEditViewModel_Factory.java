/*
 * Builds a ChatReflectionEditViewModel for Dagger from two providers, one for a Context and one
 * for a ChatReflectionRepository. create() wraps the providers, get() takes one value from each,
 * and the static newInstance calls the constructor, so it can also be used without providers.
 */
package com.quadelio.mementomori.uiCompose.chatReflections.viewModels;

import android.content.Context;

import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatReflectionEditViewModel_Factory implements Factory<ChatReflectionEditViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ChatReflectionRepository> repositoryProvider;

  public ChatReflectionEditViewModel_Factory(Provider<Context> contextProvider,
      Provider<ChatReflectionRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatReflectionEditViewModel get() {
    // The context is fetched before the repository, and each call makes a new view model. Whether
    // the repository is shared across view models depends on how its provider is scoped.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static ChatReflectionEditViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ChatReflectionRepository> repositoryProvider) {
    return new ChatReflectionEditViewModel_Factory(contextProvider, repositoryProvider);
  }

  public static ChatReflectionEditViewModel newInstance(Context context,
      ChatReflectionRepository repository) {
    // Arguments go to the constructor in the order context, repository; keep that order in step
    // with the constructor's signature.
    return new ChatReflectionEditViewModel(context, repository);
  }
}
