/*
 * Supplies ShareMyStatsViewModel instances to Dagger, using the same seven dependencies as the
 * profile view model: a Context plus the reflections, free-flow, quote-reflection, timeline,
 * prompt-journal and chat-reflection repositories. Building the factory only stores Provider
 * handles. Each get() call resolves all seven and forwards them to newInstance, which invokes the
 * view model constructor. create is a static entry that wraps the constructor, and newInstance is
 * static so a caller holding resolved objects can skip the providers.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionRepository;
import com.quadelio.mementomori.data.repositories.FreeFlowRepository;
import com.quadelio.mementomori.data.repositories.PromptJournalRepository;
import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository;
import com.quadelio.mementomori.data.repositories.ReflectionsRepository;
import com.quadelio.mementomori.data.repositories.TimelineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareMyStatsViewModel_Factory implements Factory<ShareMyStatsViewModel> {
  /**
   * These are held as Provider rather than as values, so each get() performs a fresh lookup; any
   * sharing of a single repository across view models comes from that binding's scope.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ReflectionsRepository> reflectionsRepositoryProvider;

  private final Provider<FreeFlowRepository> freeFlowRepositoryProvider;

  private final Provider<QuoteReflectionRepository> quoteReflectionRepositoryProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  private final Provider<PromptJournalRepository> promptJournalRepositoryProvider;

  private final Provider<ChatReflectionRepository> chatReflectionRepositoryProvider;

  public ShareMyStatsViewModel_Factory(Provider<Context> contextProvider,
      Provider<ReflectionsRepository> reflectionsRepositoryProvider,
      Provider<FreeFlowRepository> freeFlowRepositoryProvider,
      Provider<QuoteReflectionRepository> quoteReflectionRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<PromptJournalRepository> promptJournalRepositoryProvider,
      Provider<ChatReflectionRepository> chatReflectionRepositoryProvider) {
    // No null check is made here, so a missing provider fails with a NullPointerException only
    // when get() reaches it.
    this.contextProvider = contextProvider;
    this.reflectionsRepositoryProvider = reflectionsRepositoryProvider;
    this.freeFlowRepositoryProvider = freeFlowRepositoryProvider;
    this.quoteReflectionRepositoryProvider = quoteReflectionRepositoryProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.promptJournalRepositoryProvider = promptJournalRepositoryProvider;
    this.chatReflectionRepositoryProvider = chatReflectionRepositoryProvider;
  }

  @Override
  public ShareMyStatsViewModel get() {
    // Resolution follows the constructor parameters, Context first and the chat-reflection
    // repository last; an exception from one provider stops the call before the later providers or
    // the constructor run.
    return newInstance(contextProvider.get(), reflectionsRepositoryProvider.get(), freeFlowRepositoryProvider.get(), quoteReflectionRepositoryProvider.get(), timelineRepositoryProvider.get(), promptJournalRepositoryProvider.get(), chatReflectionRepositoryProvider.get());
  }

  public static ShareMyStatsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ReflectionsRepository> reflectionsRepositoryProvider,
      Provider<FreeFlowRepository> freeFlowRepositoryProvider,
      Provider<QuoteReflectionRepository> quoteReflectionRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<PromptJournalRepository> promptJournalRepositoryProvider,
      Provider<ChatReflectionRepository> chatReflectionRepositoryProvider) {
    return new ShareMyStatsViewModel_Factory(contextProvider, reflectionsRepositoryProvider, freeFlowRepositoryProvider, quoteReflectionRepositoryProvider, timelineRepositoryProvider, promptJournalRepositoryProvider, chatReflectionRepositoryProvider);
  }

  public static ShareMyStatsViewModel newInstance(Context context,
      ReflectionsRepository reflectionsRepository, FreeFlowRepository freeFlowRepository,
      QuoteReflectionRepository quoteReflectionRepository, TimelineRepository timelineRepository,
      PromptJournalRepository promptJournalRepository,
      ChatReflectionRepository chatReflectionRepository) {
    // Keep this argument order aligned with the ShareMyStatsViewModel constructor; any dependency
    // change there must be mirrored in the fields, the constructor, create and get().
    return new ShareMyStatsViewModel(context, reflectionsRepository, freeFlowRepository, quoteReflectionRepository, timelineRepository, promptJournalRepository, chatReflectionRepository);
  }
}
