/*
 * Builds a ChatReflectionDao from a ChatReflectionDatabase for injection. get() resolves the
 * database through the stored Provider and passes it to
 * ChatReflectionModule.provideChatReflectionDao by way of the static helper. The helper
 * null-checks the result, so the DAO is only as available as the database binding behind
 * dbProvider.
 */
package com.quadelio.mementomori.di;

import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionDao;
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatReflectionModule_ProvideChatReflectionDaoFactory implements Factory<ChatReflectionDao> {
  private final Provider<ChatReflectionDatabase> dbProvider;

  public ChatReflectionModule_ProvideChatReflectionDaoFactory(
      Provider<ChatReflectionDatabase> dbProvider) {
    // Only the Provider is kept, so the database is fetched lazily on each get().
    this.dbProvider = dbProvider;
  }

  @Override
  public ChatReflectionDao get() {
    return provideChatReflectionDao(dbProvider.get());
  }

  public static ChatReflectionModule_ProvideChatReflectionDaoFactory create(
      Provider<ChatReflectionDatabase> dbProvider) {
    return new ChatReflectionModule_ProvideChatReflectionDaoFactory(dbProvider);
  }

  public static ChatReflectionDao provideChatReflectionDao(ChatReflectionDatabase db) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ChatReflectionModule.INSTANCE.provideChatReflectionDao(db));
  }
}
