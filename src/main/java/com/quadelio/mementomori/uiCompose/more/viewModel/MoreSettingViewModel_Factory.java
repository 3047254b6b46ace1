/*
 * Builds MoreSettingViewModel objects for Dagger in two stages. First, ten dependencies go through
 * the constructor via newInstance: a Context, eight repositories and a coroutine dispatcher. Then
 * eight database objects are written into the new instance's fields through the static setters of
 * MoreSettingViewModel_MembersInjector. The factory keeps one Provider per dependency, eighteen in
 * all, and each get call asks every one of them once, so the view model is fully wired only when
 * get returns. The constructor, create and get all handle the providers in the same fixed order.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel;

import android.content.Context;

import com.quadelio.mementomori.data.Goals.LifeGoalsDataBase;
import com.quadelio.mementomori.data.Goals.LifeGoalsRepoInterface;
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionDatabase;
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionRepository;
import com.quadelio.mementomori.data.databases.BookReflectionDatabase;
import com.quadelio.mementomori.data.databases.FreeFlowDatabase;
import com.quadelio.mementomori.data.databases.PromptJournalDatabase;
import com.quadelio.mementomori.data.databases.QuoteReflectionDatabase;
import com.quadelio.mementomori.data.databases.ReflectionsDatabase;
import com.quadelio.mementomori.data.databases.TimelineDatabase;
import com.quadelio.mementomori.data.repositories.BookReflectionRepository;
import com.quadelio.mementomori.data.repositories.FreeFlowRepository;
import com.quadelio.mementomori.data.repositories.PromptJournalRepository;
import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository;
import com.quadelio.mementomori.data.repositories.ReflectionsRepository;
import com.quadelio.mementomori.data.repositories.TimelineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MoreSettingViewModel_Factory implements Factory<MoreSettingViewModel> {
  /**
   * Each field holds a Provider rather than a value, so the dependency is looked up on every get
   * call instead of once when the factory is built. All fields are final and set only in the
   * constructor.
   */
  private final Provider<Context> contextProvider;

  /**
   * Typed as LifeGoalsRepoInterface, so the constructor receives whatever binding Dagger has for
   * that interface.
   */
  private final Provider<LifeGoalsRepoInterface> lifeGoalsRepositoryProvider;

  private final Provider<QuoteReflectionRepository> quoteReflectionRepositoryProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  private final Provider<ReflectionsRepository> reflectionRepositoryProvider;

  private final Provider<FreeFlowRepository> freeFlowRepositoryProvider;

  private final Provider<ChatReflectionRepository> chatReflectionRepoProvider;

  private final Provider<PromptJournalRepository> promptJournalRepoProvider;

  private final Provider<BookReflectionRepository> bookReflectionRepoProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The eight database providers from here down are never passed to the constructor. get uses them
   * only after construction, for field injection.
   */
  private final Provider<ReflectionsDatabase> reflectionDBProvider;

  private final Provider<FreeFlowDatabase> freeFlowDBProvider;

  private final Provider<TimelineDatabase> timelineDBProvider;

  private final Provider<QuoteReflectionDatabase> quoteReflectionDBProvider;

  private final Provider<LifeGoalsDataBase> lifeGoalsDatabaseProvider;

  private final Provider<ChatReflectionDatabase> stoicChatReflectionDBProvider;

  private final Provider<PromptJournalDatabase> promptJournalDBProvider;

  private final Provider<BookReflectionDatabase> stoicBookReflectionDBProvider;

  /**
   * The parameters are stored one-for-one in this order with no null checks. A null provider
   * therefore fails only later, when get dereferences it.
   */
  public MoreSettingViewModel_Factory(Provider<Context> contextProvider,
      Provider<LifeGoalsRepoInterface> lifeGoalsRepositoryProvider,
      Provider<QuoteReflectionRepository> quoteReflectionRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<ReflectionsRepository> reflectionRepositoryProvider,
      Provider<FreeFlowRepository> freeFlowRepositoryProvider,
      Provider<ChatReflectionRepository> chatReflectionRepoProvider,
      Provider<PromptJournalRepository> promptJournalRepoProvider,
      Provider<BookReflectionRepository> bookReflectionRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ReflectionsDatabase> reflectionDBProvider,
      Provider<FreeFlowDatabase> freeFlowDBProvider,
      Provider<TimelineDatabase> timelineDBProvider,
      Provider<QuoteReflectionDatabase> quoteReflectionDBProvider,
      Provider<LifeGoalsDataBase> lifeGoalsDatabaseProvider,
      Provider<ChatReflectionDatabase> stoicChatReflectionDBProvider,
      Provider<PromptJournalDatabase> promptJournalDBProvider,
      Provider<BookReflectionDatabase> stoicBookReflectionDBProvider) {
    this.contextProvider = contextProvider;
    this.lifeGoalsRepositoryProvider = lifeGoalsRepositoryProvider;
    this.quoteReflectionRepositoryProvider = quoteReflectionRepositoryProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.reflectionRepositoryProvider = reflectionRepositoryProvider;
    this.freeFlowRepositoryProvider = freeFlowRepositoryProvider;
    this.chatReflectionRepoProvider = chatReflectionRepoProvider;
    this.promptJournalRepoProvider = promptJournalRepoProvider;
    this.bookReflectionRepoProvider = bookReflectionRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.reflectionDBProvider = reflectionDBProvider;
    this.freeFlowDBProvider = freeFlowDBProvider;
    this.timelineDBProvider = timelineDBProvider;
    this.quoteReflectionDBProvider = quoteReflectionDBProvider;
    this.lifeGoalsDatabaseProvider = lifeGoalsDatabaseProvider;
    this.stoicChatReflectionDBProvider = stoicChatReflectionDBProvider;
    this.promptJournalDBProvider = promptJournalDBProvider;
    this.stoicBookReflectionDBProvider = stoicBookReflectionDBProvider;
  }

  @Override
  public MoreSettingViewModel get() {
    // Construction uses only the Context, the eight repositories and the dispatcher, in the
    // constructor's parameter order. This factory writes the database fields only after this call
    // returns, so none of them is set by it while the constructor runs.
    MoreSettingViewModel instance = newInstance(contextProvider.get(), lifeGoalsRepositoryProvider.get(), quoteReflectionRepositoryProvider.get(), timelineRepositoryProvider.get(), reflectionRepositoryProvider.get(), freeFlowRepositoryProvider.get(), chatReflectionRepoProvider.get(), promptJournalRepoProvider.get(), bookReflectionRepoProvider.get(), dispatcherProvider.get());
    // Each setter assigns one field directly and the calls do not depend on each other, so their
    // order has no effect. All eight run before the instance is returned.
    MoreSettingViewModel_MembersInjector.injectReflectionDB(instance, reflectionDBProvider.get());
    MoreSettingViewModel_MembersInjector.injectFreeFlowDB(instance, freeFlowDBProvider.get());
    MoreSettingViewModel_MembersInjector.injectTimelineDB(instance, timelineDBProvider.get());
    MoreSettingViewModel_MembersInjector.injectQuoteReflectionDB(instance, quoteReflectionDBProvider.get());
    MoreSettingViewModel_MembersInjector.injectLifeGoalsDatabase(instance, lifeGoalsDatabaseProvider.get());
    MoreSettingViewModel_MembersInjector.injectStoicChatReflectionDB(instance, stoicChatReflectionDBProvider.get());
    MoreSettingViewModel_MembersInjector.injectPromptJournalDB(instance, promptJournalDBProvider.get());
    MoreSettingViewModel_MembersInjector.injectStoicBookReflectionDB(instance, stoicBookReflectionDBProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards the same eighteen providers, in the same order, to the
   * constructor. Adding a dependency therefore means changing the fields, the constructor, create
   * and get together.
   */
  public static MoreSettingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LifeGoalsRepoInterface> lifeGoalsRepositoryProvider,
      Provider<QuoteReflectionRepository> quoteReflectionRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<ReflectionsRepository> reflectionRepositoryProvider,
      Provider<FreeFlowRepository> freeFlowRepositoryProvider,
      Provider<ChatReflectionRepository> chatReflectionRepoProvider,
      Provider<PromptJournalRepository> promptJournalRepoProvider,
      Provider<BookReflectionRepository> bookReflectionRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ReflectionsDatabase> reflectionDBProvider,
      Provider<FreeFlowDatabase> freeFlowDBProvider,
      Provider<TimelineDatabase> timelineDBProvider,
      Provider<QuoteReflectionDatabase> quoteReflectionDBProvider,
      Provider<LifeGoalsDataBase> lifeGoalsDatabaseProvider,
      Provider<ChatReflectionDatabase> stoicChatReflectionDBProvider,
      Provider<PromptJournalDatabase> promptJournalDBProvider,
      Provider<BookReflectionDatabase> stoicBookReflectionDBProvider) {
    return new MoreSettingViewModel_Factory(contextProvider, lifeGoalsRepositoryProvider, quoteReflectionRepositoryProvider, timelineRepositoryProvider, reflectionRepositoryProvider, freeFlowRepositoryProvider, chatReflectionRepoProvider, promptJournalRepoProvider, bookReflectionRepoProvider, dispatcherProvider, reflectionDBProvider, freeFlowDBProvider, timelineDBProvider, quoteReflectionDBProvider, lifeGoalsDatabaseProvider, stoicChatReflectionDBProvider, promptJournalDBProvider, stoicBookReflectionDBProvider);
  }

  /**
   * Calls the constructor with values that are already resolved and sets no database fields. A
   * caller that uses this method alone gets an instance whose injected database fields stay
   * unassigned until the MembersInjector setters are applied.
   */
  public static MoreSettingViewModel newInstance(Context context,
      LifeGoalsRepoInterface lifeGoalsRepository,
      QuoteReflectionRepository quoteReflectionRepository,
      TimelineRepository timelineRepository, ReflectionsRepository reflectionRepository,
      FreeFlowRepository freeFlowRepository, ChatReflectionRepository chatReflectionRepo,
      PromptJournalRepository promptJournalRepo, BookReflectionRepository bookReflectionRepo,
      CoroutineDispatcher dispatcher) {
    return new MoreSettingViewModel(context, lifeGoalsRepository, quoteReflectionRepository, timelineRepository, reflectionRepository, freeFlowRepository, chatReflectionRepo, promptJournalRepo, bookReflectionRepo, dispatcher);
  }
}
