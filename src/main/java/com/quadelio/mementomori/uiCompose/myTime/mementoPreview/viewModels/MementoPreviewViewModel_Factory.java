/*
 * Assembles a MementoPreviewViewModel from a Context and eleven repositories, each reached through
 * its own Provider. The constructor and create() only store the twelve providers, and nothing is
 * resolved until get(). get() calls every provider once and passes the results to newInstance,
 * which calls the view model constructor. Each get() therefore builds a new view model object, but
 * whether the repositories it receives are shared depends on how their providers are scoped.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels;

import android.content.Context;

import com.quadelio.mementomori.data.Goals.LifeGoalsRepository;
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionRepository;
import com.quadelio.mementomori.data.repositories.BookReflectionRepository;
import com.quadelio.mementomori.data.repositories.FreeFlowRepository;
import com.quadelio.mementomori.data.repositories.MementoRepository;
import com.quadelio.mementomori.data.repositories.PromptJournalRepository;
import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository;
import com.quadelio.mementomori.data.repositories.QuotesRepository;
import com.quadelio.mementomori.data.repositories.ReflectionsRepository;
import com.quadelio.mementomori.data.repositories.StoicExerciseRepository;
import com.quadelio.mementomori.data.repositories.TimelineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MementoPreviewViewModel_Factory implements Factory<MementoPreviewViewModel> {
  // The twelve provider fields are final and set only in the constructor, so the dependency set is
  // fixed for the life of this factory; each one is read again at every get().
  private final Provider<Context> contextProvider;

  private final Provider<ReflectionsRepository> reflectionsRepositoryProvider;

  private final Provider<QuoteReflectionRepository> quoteReflectionRepositoryProvider;

  private final Provider<QuotesRepository> quoteRepositoryProvider;

  private final Provider<FreeFlowRepository> freeFlowRepositoryProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  private final Provider<LifeGoalsRepository> lifeGoalsRepositoryProvider;

  private final Provider<MementoRepository> mementoRepositoryProvider;

  private final Provider<StoicExerciseRepository> stoicRepositoryProvider;

  private final Provider<ChatReflectionRepository> chatReflectionRepositoryProvider;

  private final Provider<PromptJournalRepository> promptJournalRepositoryProvider;

  private final Provider<BookReflectionRepository> bookReflectionRepositoryProvider;

  // Only stores the providers and calls none of them, so creating the factory creates no
  // repository. A null provider is not checked here and would only fail with a
  // NullPointerException once get() calls it.
  public MementoPreviewViewModel_Factory(Provider<Context> contextProvider,
      Provider<ReflectionsRepository> reflectionsRepositoryProvider,
      Provider<QuoteReflectionRepository> quoteReflectionRepositoryProvider,
      Provider<QuotesRepository> quoteRepositoryProvider,
      Provider<FreeFlowRepository> freeFlowRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<LifeGoalsRepository> lifeGoalsRepositoryProvider,
      Provider<MementoRepository> mementoRepositoryProvider,
      Provider<StoicExerciseRepository> stoicRepositoryProvider,
      Provider<ChatReflectionRepository> chatReflectionRepositoryProvider,
      Provider<PromptJournalRepository> promptJournalRepositoryProvider,
      Provider<BookReflectionRepository> bookReflectionRepositoryProvider) {
    // The assignments follow the parameter list one to one; each field keeps exactly the provider
    // passed in that position.
    this.contextProvider = contextProvider;
    this.reflectionsRepositoryProvider = reflectionsRepositoryProvider;
    this.quoteReflectionRepositoryProvider = quoteReflectionRepositoryProvider;
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.freeFlowRepositoryProvider = freeFlowRepositoryProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.lifeGoalsRepositoryProvider = lifeGoalsRepositoryProvider;
    this.mementoRepositoryProvider = mementoRepositoryProvider;
    this.stoicRepositoryProvider = stoicRepositoryProvider;
    this.chatReflectionRepositoryProvider = chatReflectionRepositoryProvider;
    this.promptJournalRepositoryProvider = promptJournalRepositoryProvider;
    this.bookReflectionRepositoryProvider = bookReflectionRepositoryProvider;
  }

  @Override
  public MementoPreviewViewModel get() {
    // Java evaluates arguments left to right, so the Context is obtained first and the
    // BookReflectionRepository last. If any provider throws, the later ones are never called and
    // no view model is built.
    return newInstance(contextProvider.get(), reflectionsRepositoryProvider.get(), quoteReflectionRepositoryProvider.get(), quoteRepositoryProvider.get(), freeFlowRepositoryProvider.get(), timelineRepositoryProvider.get(), lifeGoalsRepositoryProvider.get(), mementoRepositoryProvider.get(), stoicRepositoryProvider.get(), chatReflectionRepositoryProvider.get(), promptJournalRepositoryProvider.get(), bookReflectionRepositoryProvider.get());
  }

  // Static entry point that wraps the twelve providers in a new factory. It takes them in the same
  // order as the constructor and forwards them unchanged, so each call yields a distinct factory.
  public static MementoPreviewViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ReflectionsRepository> reflectionsRepositoryProvider,
      Provider<QuoteReflectionRepository> quoteReflectionRepositoryProvider,
      Provider<QuotesRepository> quoteRepositoryProvider,
      Provider<FreeFlowRepository> freeFlowRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<LifeGoalsRepository> lifeGoalsRepositoryProvider,
      Provider<MementoRepository> mementoRepositoryProvider,
      Provider<StoicExerciseRepository> stoicRepositoryProvider,
      Provider<ChatReflectionRepository> chatReflectionRepositoryProvider,
      Provider<PromptJournalRepository> promptJournalRepositoryProvider,
      Provider<BookReflectionRepository> bookReflectionRepositoryProvider) {
    return new MementoPreviewViewModel_Factory(contextProvider, reflectionsRepositoryProvider, quoteReflectionRepositoryProvider, quoteRepositoryProvider, freeFlowRepositoryProvider, timelineRepositoryProvider, lifeGoalsRepositoryProvider, mementoRepositoryProvider, stoicRepositoryProvider, chatReflectionRepositoryProvider, promptJournalRepositoryProvider, bookReflectionRepositoryProvider);
  }

  // Takes already-resolved dependencies, so no Provider is involved here; get() reaches the view
  // model constructor only through this method. The parameter order mirrors the
  // MementoPreviewViewModel constructor, and any change to that constructor must be reflected here
  // and in get().
  public static MementoPreviewViewModel newInstance(Context context,
      ReflectionsRepository reflectionsRepository,
      QuoteReflectionRepository quoteReflectionRepository, QuotesRepository quoteRepository,
      FreeFlowRepository freeFlowRepository, TimelineRepository timelineRepository,
      LifeGoalsRepository lifeGoalsRepository, MementoRepository mementoRepository,
      StoicExerciseRepository stoicRepository, ChatReflectionRepository chatReflectionRepository,
      PromptJournalRepository promptJournalRepository,
      BookReflectionRepository bookReflectionRepository) {
    // Each argument goes straight through by position with no checks, so the constructor receives
    // whatever the caller gave, including null.
    return new MementoPreviewViewModel(context, reflectionsRepository, quoteReflectionRepository, quoteRepository, freeFlowRepository, timelineRepository, lifeGoalsRepository, mementoRepository, stoicRepository, chatReflectionRepository, promptJournalRepository, bookReflectionRepository);
  }
}
