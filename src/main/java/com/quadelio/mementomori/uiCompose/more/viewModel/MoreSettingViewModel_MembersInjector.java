/*
 * Sets the eight database fields of an existing MoreSettingViewModel, and it can be used in two
 * ways. As a MembersInjector object built by create from eight providers, injectMembers fetches
 * one value from each provider and assigns it. Alternatively, the static inject methods take ready
 * values; MoreSettingViewModel_Factory.get calls these right after construction. Each setter
 * writes straight to a field of the view model, so those fields must be accessible from this
 * package. Nothing here constructs a view model or touches its constructor arguments.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel;

import com.quadelio.mementomori.data.Goals.LifeGoalsDataBase;
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionDatabase;
import com.quadelio.mementomori.data.databases.BookReflectionDatabase;
import com.quadelio.mementomori.data.databases.FreeFlowDatabase;
import com.quadelio.mementomori.data.databases.PromptJournalDatabase;
import com.quadelio.mementomori.data.databases.QuoteReflectionDatabase;
import com.quadelio.mementomori.data.databases.ReflectionsDatabase;
import com.quadelio.mementomori.data.databases.TimelineDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreSettingViewModel_MembersInjector implements MembersInjector<MoreSettingViewModel> {
  /**
   * These providers are read only by injectMembers; the static setters ignore them.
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
   * Stores the providers in the same order as the factory's database providers. Nothing is fetched
   * until injectMembers runs.
   */
  public MoreSettingViewModel_MembersInjector(
      Provider<ReflectionsDatabase> reflectionDBProvider,
      Provider<FreeFlowDatabase> freeFlowDBProvider,
      Provider<TimelineDatabase> timelineDBProvider,
      Provider<QuoteReflectionDatabase> quoteReflectionDBProvider,
      Provider<LifeGoalsDataBase> lifeGoalsDatabaseProvider,
      Provider<ChatReflectionDatabase> stoicChatReflectionDBProvider,
      Provider<PromptJournalDatabase> promptJournalDBProvider,
      Provider<BookReflectionDatabase> stoicBookReflectionDBProvider) {
    this.reflectionDBProvider = reflectionDBProvider;
    this.freeFlowDBProvider = freeFlowDBProvider;
    this.timelineDBProvider = timelineDBProvider;
    this.quoteReflectionDBProvider = quoteReflectionDBProvider;
    this.lifeGoalsDatabaseProvider = lifeGoalsDatabaseProvider;
    this.stoicChatReflectionDBProvider = stoicChatReflectionDBProvider;
    this.promptJournalDBProvider = promptJournalDBProvider;
    this.stoicBookReflectionDBProvider = stoicBookReflectionDBProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers. The
   * parameter order matches the constructor.
   */
  public static MembersInjector<MoreSettingViewModel> create(
      Provider<ReflectionsDatabase> reflectionDBProvider,
      Provider<FreeFlowDatabase> freeFlowDBProvider,
      Provider<TimelineDatabase> timelineDBProvider,
      Provider<QuoteReflectionDatabase> quoteReflectionDBProvider,
      Provider<LifeGoalsDataBase> lifeGoalsDatabaseProvider,
      Provider<ChatReflectionDatabase> stoicChatReflectionDBProvider,
      Provider<PromptJournalDatabase> promptJournalDBProvider,
      Provider<BookReflectionDatabase> stoicBookReflectionDBProvider) {
    return new MoreSettingViewModel_MembersInjector(reflectionDBProvider, freeFlowDBProvider, timelineDBProvider, quoteReflectionDBProvider, lifeGoalsDatabaseProvider, stoicChatReflectionDBProvider, promptJournalDBProvider, stoicBookReflectionDBProvider);
  }

  @Override
  public void injectMembers(MoreSettingViewModel instance) {
    injectReflectionDB(instance, reflectionDBProvider.get());
    injectFreeFlowDB(instance, freeFlowDBProvider.get());
    injectTimelineDB(instance, timelineDBProvider.get());
    injectQuoteReflectionDB(instance, quoteReflectionDBProvider.get());
    injectLifeGoalsDatabase(instance, lifeGoalsDatabaseProvider.get());
    injectStoicChatReflectionDB(instance, stoicChatReflectionDBProvider.get());
    injectPromptJournalDB(instance, promptJournalDBProvider.get());
    injectStoicBookReflectionDB(instance, stoicBookReflectionDBProvider.get());
  }

  /**
   * A plain field assignment with no null check. Passing null clears the field, and a repeat call
   * overwrites the previous database.
   */
  public static void injectReflectionDB(MoreSettingViewModel instance,
      ReflectionsDatabase reflectionDB) {
    instance.reflectionDB = reflectionDB;
  }

  public static void injectFreeFlowDB(MoreSettingViewModel instance, FreeFlowDatabase freeFlowDB) {
    instance.freeFlowDB = freeFlowDB;
  }

  public static void injectTimelineDB(MoreSettingViewModel instance, TimelineDatabase timelineDB) {
    instance.timelineDB = timelineDB;
  }

  public static void injectQuoteReflectionDB(MoreSettingViewModel instance,
      QuoteReflectionDatabase quoteReflectionDB) {
    instance.quoteReflectionDB = quoteReflectionDB;
  }

  public static void injectLifeGoalsDatabase(MoreSettingViewModel instance,
      LifeGoalsDataBase lifeGoalsDatabase) {
    instance.lifeGoalsDatabase = lifeGoalsDatabase;
  }

  /**
   * The field is named stoicChatReflectionDB although its type is ChatReflectionDatabase. Both
   * injectMembers and the factory call this setter by that name, so renaming the field means
   * renaming the setter and updating both callers.
   */
  public static void injectStoicChatReflectionDB(MoreSettingViewModel instance,
      ChatReflectionDatabase stoicChatReflectionDB) {
    instance.stoicChatReflectionDB = stoicChatReflectionDB;
  }

  public static void injectPromptJournalDB(MoreSettingViewModel instance,
      PromptJournalDatabase promptJournalDB) {
    instance.promptJournalDB = promptJournalDB;
  }

  /**
   * This is the last of the eight setters, and both injectMembers and the factory call it last.
   * Once it returns, every database field has been assigned.
   */
  public static void injectStoicBookReflectionDB(MoreSettingViewModel instance,
      BookReflectionDatabase stoicBookReflectionDB) {
    instance.stoicBookReflectionDB = stoicBookReflectionDB;
  }
}
