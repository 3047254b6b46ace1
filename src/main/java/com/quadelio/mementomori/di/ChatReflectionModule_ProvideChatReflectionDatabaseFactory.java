/*
 * Creates the ChatReflectionDatabase from a Context supplied by a Provider. get() resolves the
 * Context and forwards it to ChatReflectionModule.provideChatReflectionDatabase.
 * ChatReflectionModule_ProvideChatReflectionDaoFactory reads a database of this type through its
 * Provider, so this binding comes first when a chat reflection DAO is needed.
 */
package com.quadelio.mementomori.di;

import android.content.Context;

import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatReflectionModule_ProvideChatReflectionDatabaseFactory implements Factory<ChatReflectionDatabase> {
  private final Provider<Context> appContextProvider;

  public ChatReflectionModule_ProvideChatReflectionDatabaseFactory(
      Provider<Context> appContextProvider) {
    // The Context is not read here; reading it waits until get().
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ChatReflectionDatabase get() {
    return provideChatReflectionDatabase(appContextProvider.get());
  }

  public static ChatReflectionModule_ProvideChatReflectionDatabaseFactory create(
      Provider<Context> appContextProvider) {
    return new ChatReflectionModule_ProvideChatReflectionDatabaseFactory(appContextProvider);
  }

  public static ChatReflectionDatabase provideChatReflectionDatabase(Context appContext) {
    // checkNotNullFromProvides turns a null database into a NullPointerException at the point of
    // provision.
    return Preconditions.checkNotNullFromProvides(ChatReflectionModule.INSTANCE.provideChatReflectionDatabase(appContext));
  }
}
