/*
 * Builds a ChatReflectionReviewViewModel for Dagger from a Context provider and a
 * ChatReflectionRepository provider. create() stores the providers, get() takes one value from
 * each, and the static newInstance calls the constructor, so a caller that already has both
 * objects can skip the providers.
 */
package com.quadelio.mementomori.uiCompose.chatReflections.viewModels;

import android.content.Context;

import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatReflectionReviewViewModel_Factory implements Factory<ChatReflectionReviewViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ChatReflectionRepository> repositoryProvider;

  public ChatReflectionReviewViewModel_Factory(Provider<Context> contextProvider,
      Provider<ChatReflectionRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatReflectionReviewViewModel get() {
    // Context is fetched first, then the repository, and each call gives a fresh view model. A
    // shared repository across calls comes only from how its provider is scoped.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static ChatReflectionReviewViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ChatReflectionRepository> repositoryProvider) {
    return new ChatReflectionReviewViewModel_Factory(contextProvider, repositoryProvider);
  }

  public static ChatReflectionReviewViewModel newInstance(Context context,
      ChatReflectionRepository repository) {
    // The argument order context, repository must match the view model's constructor; changing the
    // constructor means changing this call and the factory together.
    return new ChatReflectionReviewViewModel(context, repository);
  }
}
