/*
 * Builds the app's dependency graph as a tree of component objects: SingletonCImpl at the root,
 * retained components built from it, and activity, fragment, view, ViewModel and service
 * components below those. Each builder hands a child the references of all its ancestors, and the
 * child reaches ancestor bindings through those fields. The root caches thirteen databases and one
 * CoroutineDispatcher behind DoubleCheck. DAOs, repositories and ViewModels are made anew on each
 * request from those cached objects. ViewModel creation runs from an ActivityCImpl factory,
 * through a new ViewModelCImpl, to a numbered SwitchingProvider whose switch case calls that
 * ViewModel's constructor.
 */
package com.quadelio.mementomori.other;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.quadelio.mementomori.activities.HomeActivity;
import com.quadelio.mementomori.activities.LoginActivity;
import com.quadelio.mementomori.activities.OnboardingActivity;
import com.quadelio.mementomori.activities.SplashActivity;
import com.quadelio.mementomori.data.Goals.GoalReflectionReflection.GoalReflectionRepoInterface;
import com.quadelio.mementomori.data.Goals.LifeGoalsDao;
import com.quadelio.mementomori.data.Goals.LifeGoalsDataBase;
import com.quadelio.mementomori.data.Goals.LifeGoalsRepoInterface;
import com.quadelio.mementomori.data.Goals.LifeGoalsRepository;
import com.quadelio.mementomori.data.Goals.LifeGoalsViewModel;
import com.quadelio.mementomori.data.Goals.LifeGoalsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.data.Goals.goalReflection.GoalReflectionDao;
import com.quadelio.mementomori.data.chats.ChatViewModel;
import com.quadelio.mementomori.data.chats.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionDao;
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionDatabase;
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionRepository;
import com.quadelio.mementomori.data.daos.BookReflectionDao;
import com.quadelio.mementomori.data.daos.BooksDao;
import com.quadelio.mementomori.data.daos.FreeFlowDao;
import com.quadelio.mementomori.data.daos.MementoDao;
import com.quadelio.mementomori.data.daos.QuoteReflectionDao;
import com.quadelio.mementomori.data.daos.QuotesDao;
import com.quadelio.mementomori.data.daos.ReflectionsDao;
import com.quadelio.mementomori.data.daos.StoicExerciseDao;
import com.quadelio.mementomori.data.daos.TimelineDao;
import com.quadelio.mementomori.data.daos.promptJournal.PromptDao;
import com.quadelio.mementomori.data.daos.promptJournal.PromptJournalDao;
import com.quadelio.mementomori.data.daos.routines.HabitDao;
import com.quadelio.mementomori.data.daos.routines.RoutineDao;
import com.quadelio.mementomori.data.daos.routines.RoutineHabitDao;
import com.quadelio.mementomori.data.daos.routines.RoutineHabitLogDao;
import com.quadelio.mementomori.data.daos.routines.RoutineLogDao;
import com.quadelio.mementomori.data.databases.BookReflectionDatabase;
import com.quadelio.mementomori.data.databases.BooksDatabase;
import com.quadelio.mementomori.data.databases.FreeFlowDatabase;
import com.quadelio.mementomori.data.databases.MementoDatabase;
import com.quadelio.mementomori.data.databases.PromptJournalDatabase;
import com.quadelio.mementomori.data.databases.QuoteReflectionDatabase;
import com.quadelio.mementomori.data.databases.QuotesDatabase;
import com.quadelio.mementomori.data.databases.ReflectionsDatabase;
import com.quadelio.mementomori.data.databases.RoutineDatabase;
import com.quadelio.mementomori.data.databases.StoicExercisesDatabase;
import com.quadelio.mementomori.data.databases.TimelineDatabase;
import com.quadelio.mementomori.data.repositories.BookReflectionRepository;
import com.quadelio.mementomori.data.repositories.BooksRepository;
import com.quadelio.mementomori.data.repositories.FreeFlowRepository;
import com.quadelio.mementomori.data.repositories.MementoRepository;
import com.quadelio.mementomori.data.repositories.PromptJournalRepository;
import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository;
import com.quadelio.mementomori.data.repositories.QuotesRepository;
import com.quadelio.mementomori.data.repositories.ReflectionsRepository;
import com.quadelio.mementomori.data.repositories.StoicExerciseRepository;
import com.quadelio.mementomori.data.repositories.TimelineRepository;
import com.quadelio.mementomori.data.repositories.routines.RoutineHabitRepository;
import com.quadelio.mementomori.data.viewmodels.QuoteReflectionViewModel;
import com.quadelio.mementomori.data.viewmodels.QuoteReflectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.data.viewmodels.QuotesViewModel;
import com.quadelio.mementomori.data.viewmodels.QuotesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.di.BookReflectionModule;
import com.quadelio.mementomori.di.BookReflectionModule_ProvideBookReflectionDaoFactory;
import com.quadelio.mementomori.di.BookReflectionModule_ProvideBookReflectionDatabaseFactory;
import com.quadelio.mementomori.di.BooksModule;
import com.quadelio.mementomori.di.BooksModule_ProvideBooksDaoFactory;
import com.quadelio.mementomori.di.BooksModule_ProvideBooksDatabaseFactory;
import com.quadelio.mementomori.di.ChatReflectionModule;
import com.quadelio.mementomori.di.ChatReflectionModule_ProvideChatReflectionDaoFactory;
import com.quadelio.mementomori.di.ChatReflectionModule_ProvideChatReflectionDatabaseFactory;
import com.quadelio.mementomori.di.DailyUnwindModule;
import com.quadelio.mementomori.di.DailyUnwindModule_ProvideDailyUnwindDatabaseFactory;
import com.quadelio.mementomori.di.DailyUnwindModule_ProvideReflectionDaoFactory;
import com.quadelio.mementomori.di.FreeFlowModule;
import com.quadelio.mementomori.di.FreeFlowModule_ProvideDispatchersFactory;
import com.quadelio.mementomori.di.FreeFlowModule_ProvideFreeFlowDaoFactory;
import com.quadelio.mementomori.di.FreeFlowModule_ProvideFreeFlowDatabaseFactory;
import com.quadelio.mementomori.di.GoalsModule;
import com.quadelio.mementomori.di.GoalsModule_ProvideGoalReflectionDaoFactory;
import com.quadelio.mementomori.di.GoalsModule_ProvideGoalsDaoFactory;
import com.quadelio.mementomori.di.GoalsModule_ProvideGoalsDatabaseFactory;
import com.quadelio.mementomori.di.GoalsModule_ProvideLifeGoalsRepoFactory;
import com.quadelio.mementomori.di.GoalsModule_ProvideRepoFactory;
import com.quadelio.mementomori.di.MementoModule;
import com.quadelio.mementomori.di.MementoModule_ProvideMementoDaoFactory;
import com.quadelio.mementomori.di.MementoModule_ProvideMementoDatabaseFactory;
import com.quadelio.mementomori.di.MyStoryModule;
import com.quadelio.mementomori.di.MyStoryModule_ProviderMyStoryDaoFactory;
import com.quadelio.mementomori.di.MyStoryModule_ProviderMyStoryDatabaseFactory;
import com.quadelio.mementomori.di.PromptJournalModule;
import com.quadelio.mementomori.di.PromptJournalModule_ProvidePromptDaoFactory;
import com.quadelio.mementomori.di.PromptJournalModule_ProvidePromptJournalDaoFactory;
import com.quadelio.mementomori.di.PromptJournalModule_ProvidePromptJournalDatabaseFactory;
import com.quadelio.mementomori.di.QuoteReflectionModule;
import com.quadelio.mementomori.di.QuoteReflectionModule_ProvideQuoteReflectionDaoFactory;
import com.quadelio.mementomori.di.QuoteReflectionModule_ProviderQuoteReflectionDatabaseFactory;
import com.quadelio.mementomori.di.QuotesModule;
import com.quadelio.mementomori.di.QuotesModule_ProvideQuotesDaoFactory;
import com.quadelio.mementomori.di.QuotesModule_ProvideQuotesDatabaseFactory;
import com.quadelio.mementomori.di.RoutineHabitsModule;
import com.quadelio.mementomori.di.RoutineHabitsModule_ProvideContextFactory;
import com.quadelio.mementomori.di.RoutineHabitsModule_ProvideHabitDaoFactory;
import com.quadelio.mementomori.di.RoutineHabitsModule_ProvideRitualHabitDaoFactory;
import com.quadelio.mementomori.di.RoutineHabitsModule_ProvideRitualHabitDatabaseFactory;
import com.quadelio.mementomori.di.RoutineHabitsModule_ProvideRoutineDaoFactory;
import com.quadelio.mementomori.di.RoutineHabitsModule_ProvideRoutineHabitLogDaoFactory;
import com.quadelio.mementomori.di.RoutineHabitsModule_ProvideRoutineLogDaoFactory;
import com.quadelio.mementomori.di.StoicExerciseModule;
import com.quadelio.mementomori.di.StoicExerciseModule_ProvideStoicExercisesDaoFactory;
import com.quadelio.mementomori.di.StoicExerciseModule_ProvideStoicExercisesDatabaseFactory;
import com.quadelio.mementomori.uiCompose.chat.viewModels.ChatScreenViewModel;
import com.quadelio.mementomori.uiCompose.chat.viewModels.ChatScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionEditViewModel;
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionReviewViewModel;
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel;
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.goInfinte.viewModels.GoInfiniteViewModel;
import com.quadelio.mementomori.uiCompose.goInfinte.viewModels.GoInfiniteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.login.LoginViewModel;
import com.quadelio.mementomori.uiCompose.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionEditViewModel;
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionListViewModel;
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionNewViewModel;
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionNewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionReviewViewModel;
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindEditViewModel;
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindListViewModel;
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindNewViewModel;
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindNewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindReviewViewModel;
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowEditViewModel;
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowListViewModel;
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowNewViewModel;
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowNewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowReviewViewModel;
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.mirrorScreen.viewModels.MirrorScreenViewModel;
import com.quadelio.mementomori.uiCompose.mirror.mirrorScreen.viewModels.MirrorScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel;
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel;
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastListViewModel;
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastReviewViewModel;
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.PickQuoteViewModel;
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.PickQuoteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionEditViewModel;
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel;
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionReviewViewModel;
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.more.viewModel.EditNotificationTimerScreenViewModel;
import com.quadelio.mementomori.uiCompose.more.viewModel.EditNotificationTimerScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.more.viewModel.MoreCustomReminderViewModel;
import com.quadelio.mementomori.uiCompose.more.viewModel.MoreCustomReminderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel;
import com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel_Factory;
import com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel_MembersInjector;
import com.quadelio.mementomori.uiCompose.more.viewModel.MyProfileViewModel;
import com.quadelio.mementomori.uiCompose.more.viewModel.MyProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.more.viewModel.ShareMyStatsViewModel;
import com.quadelio.mementomori.uiCompose.more.viewModel.ShareMyStatsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookListViewModel;
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookReadViewModel;
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookReadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BooksViewModel;
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BooksViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel;
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalDetailsViewModel;
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalListViewModel;
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalsMinisViewModel;
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalsMinisViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel;
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.muse.muse.MuseViewModel;
import com.quadelio.mementomori.uiCompose.muse.muse.MuseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.muse.quotesScreen.SavedQuotesViewModel;
import com.quadelio.mementomori.uiCompose.muse.quotesScreen.SavedQuotesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels.StoicExerciseDetailsViewModel;
import com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels.StoicExerciseDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels.StoicExerciseListViewModel;
import com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels.StoicExerciseListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.EnergizeSelectionViewModel;
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.EnergizeSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.EnergizeViewModel;
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.EnergizeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.RechargeViewModel;
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.RechargeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.UnwindScreenViewModel;
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.UnwindScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.myTime.customMoment.CustomizeMyTimeViewModel;
import com.quadelio.mementomori.uiCompose.myTime.customMoment.CustomizeMyTimeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.EditRoutineViewModel;
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.EditRoutineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel;
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.RoutineImmersiveViewModel;
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.RoutineImmersiveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.myTime.editTimeProfile.EditTimeProfileViewModel;
import com.quadelio.mementomori.uiCompose.myTime.editTimeProfile.EditTimeProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoPreviewViewModel;
import com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoViewModel;
import com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.myTime.quoteOfTheDay.QuoteOfTheDayViewModel;
import com.quadelio.mementomori.uiCompose.myTime.quoteOfTheDay.QuoteOfTheDayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.myTime.shareQuotePreview.ShareQuotePreviewViewModel;
import com.quadelio.mementomori.uiCompose.myTime.shareQuotePreview.ShareQuotePreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen.ExploreViewModel;
import com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen.ExploreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen.TheIdeaTabbedViewModel;
import com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen.TheIdeaTabbedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1;
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel;
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalEditViewModel;
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalListViewModel;
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalNewViewModel;
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalNewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalReviewViewModel;
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptManagementViewModel;
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptManagementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel;
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskPlayViewModel;
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskPlayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskViewModel;
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMementoMoriApplication_HiltComponents_SingletonC {
  // The private constructor and the final modifier mean the class is never instantiated. builder
  // is its only public entry. Every component and builder below is a private nested class,
  // reachable from outside only through the MementoMoriApplication_HiltComponents type it extends
  // or implements.
  private DaggerMementoMoriApplication_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on each call. Builders share no state, so building twice yields two
  // independent graphs. Each graph has its own DoubleCheck caches and therefore its own set of
  // databases once they are first used.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The only module instance the graph keeps. SingletonCImpl reads it whenever it needs a
     * Context or the Application, both for the database cases and for most ViewModel cases. It
     * stays null until the setter below runs, and build refuses to continue without it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once for a null argument, so the failure points
     * at this call rather than at build. Calling the setter twice keeps only the last module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder bookReflectionModule(BookReflectionModule bookReflectionModule) {
      // Every binding of these modules is reached through static factory calls that need no module
      // object, such as
      // BookReflectionModule_ProvideBookReflectionDaoFactory.provideBookReflectionDao. That is why
      // the argument is checked and then dropped. A null argument still throws
      // NullPointerException, so these setters can still fail. BookReflectionModule supplies
      // singleton id 1 and the DAO inside bookReflectionRepository, which reaches BookReflection
      // Edit, List, New and Review, MementoPreview and MoreSetting.
      Preconditions.checkNotNull(bookReflectionModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder booksModule(BooksModule booksModule) {
      // BooksModule supplies BooksDatabase, singleton id 0, and the DAO wrapped by
      // booksRepository. Only BookReadViewModel, BooksViewModel and MuseViewModel receive that
      // repository; BookListViewModel gets a Context alone.
      Preconditions.checkNotNull(booksModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder chatReflectionModule(ChatReflectionModule chatReflectionModule) {
      // ChatReflectionModule supplies singleton id 3 and the DAO inside chatReflectionRepository.
      // That repository reaches seven ViewModels: the three ChatReflection ones, MementoPreview,
      // MoreSetting, MyProfile and ShareMyStats.
      Preconditions.checkNotNull(chatReflectionModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dailyUnwindModule(DailyUnwindModule dailyUnwindModule) {
      // DailyUnwindModule supplies the ReflectionsDatabase, singleton id 4, whose DAO backs
      // reflectionsRepository. The same database object is also set on MoreSettingViewModel as its
      // reflectionDB field, so that field and the repositories passed to its constructor see one
      // database.
      Preconditions.checkNotNull(dailyUnwindModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder freeFlowModule(FreeFlowModule freeFlowModule) {
      // FreeFlowModule also supplies the CoroutineDispatcher, singleton id 2. The dispatcher used
      // by the book reflection, routine and free flow repositories, and by seven ViewModel cases,
      // therefore comes from this module's static factory even though no module instance is kept.
      Preconditions.checkNotNull(freeFlowModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder goalsModule(GoalsModule goalsModule) {
      // GoalsModule supplies the goals database, singleton id 5, both goal DAOs and the two
      // repository interfaces. All four derived objects are rebuilt on each call, over that one
      // cached database.
      Preconditions.checkNotNull(goalsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Checked for null and then ignored like the other deprecated setters; the component never
      // stores a module passed here.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // Same pattern: a null argument throws NullPointerException, anything else is accepted and
      // not kept.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder mementoModule(MementoModule mementoModule) {
      // MementoModule supplies MementoDatabase, singleton id 11. MementoPreviewViewModel,
      // MementoViewModel and MyTimeViewModel1 read it through mementoRepository.
      Preconditions.checkNotNull(mementoModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder myStoryModule(MyStoryModule myStoryModule) {
      // MyStoryModule supplies TimelineDatabase, singleton id 10, and TimelineDao.
      // timelineRepository wraps that DAO, and MoreSettingViewModel also receives the database
      // itself as timelineDB.
      Preconditions.checkNotNull(myStoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder promptJournalModule(PromptJournalModule promptJournalModule) {
      // PromptJournalModule supplies one database, singleton id 13. Both PromptDao and
      // PromptJournalDao are taken from it for each PromptJournalRepository.
      Preconditions.checkNotNull(promptJournalModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder quoteReflectionModule(QuoteReflectionModule quoteReflectionModule) {
      // QuoteReflectionModule supplies singleton id 8. Its database also goes straight into
      // MoreSettingViewModel as quoteReflectionDB.
      Preconditions.checkNotNull(quoteReflectionModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder quotesModule(QuotesModule quotesModule) {
      // QuotesModule supplies QuotesDatabase, singleton id 9. Eight ViewModels read it through
      // quotesRepository: MementoPreview, Muse, MyTimeViewModel1, PickQuote,
      // QuoteReflectionViewModel, QuotesViewModel, SavedQuotes and ShareQuotePreview.
      // QuoteOfTheDayViewModel takes only a Context.
      Preconditions.checkNotNull(quotesModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder routineHabitsModule(RoutineHabitsModule routineHabitsModule) {
      // RoutineHabitsModule supplies the RoutineDatabase, singleton id 6, all five routine DAOs,
      // and the Context that SingletonCImpl.context returns.
      Preconditions.checkNotNull(routineHabitsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder stoicExerciseModule(StoicExerciseModule stoicExerciseModule) {
      // StoicExerciseModule supplies StoicExercisesDatabase, singleton id 12. MementoPreview,
      // Muse, StoicExerciseDetails and StoicExerciseList read it through stoicExerciseRepository.
      Preconditions.checkNotNull(stoicExerciseModule);
      return this;
    }

    /**
     * Each call creates a fresh SingletonCImpl. Calling build twice on one Builder yields two
     * unrelated graphs that share only the module object.
     */
    public MementoMoriApplication_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException when applicationContextModule was
      // never set. Calls to the deprecated setters do not satisfy this check.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Takes no inputs beyond the singleton. Each build returns a new ActivityRetainedCImpl with its
  // own lifecycle provider, so repeated builds never share retained state.
  private static final class ActivityRetainedCBuilder implements MementoMoriApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MementoMoriApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Carries both ancestors so the ActivityCImpl it builds can pass them on to fragment, view and
  // ViewModel builders.
  private static final class ActivityCBuilder implements MementoMoriApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity is called. It is the only input that build checks.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException here. A later call replaces an earlier
      // activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MementoMoriApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity was never called. Otherwise it makes a new
      // ActivityCImpl on every call, even from the same builder.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Adds the activity component to the chain, so a fragment component reaches the activity,
  // retained and singleton components through the references given here.
  private static final class FragmentCBuilder implements MementoMoriApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment is called; build rejects it if still null.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MementoMoriApplication_HiltComponents.FragmentC build() {
      // Same rule as the activity builder: with no fragment set it throws IllegalStateException,
      // and each build returns a new FragmentCImpl.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Holds four ancestors, the longest chain in the graph: singleton, retained, activity and
  // fragment.
  private static final class ViewWithFragmentCBuilder implements MementoMoriApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Set by view and checked by build. The component built from it receives the view only as a
     * constructor argument.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MementoMoriApplication_HiltComponents.ViewWithFragmentC build() {
      // A view must have been set, or IllegalStateException is thrown. Each call yields a new
      // ViewWithFragmentCImpl.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Unlike the builder above, this one holds no fragment reference, so a ViewCImpl sits directly
  // under the activity component.
  private static final class ViewCBuilder implements MementoMoriApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until view is called; build rejects it if still null.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MementoMoriApplication_HiltComponents.ViewC build() {
      // Same check as the fragment-level view builder, then a new ViewCImpl on each call.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Holds no ActivityCImpl, so nothing built for a ViewModel can reach the activity, fragment or
  // view components. Its only ancestors are the retained component and the singleton.
  private static final class ViewModelCBuilder implements MementoMoriApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Overwritten by each savedStateHandle call. When one builder serves several ViewModels in
     * turn, only the value set just before build reaches the new component.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Follows the same overwrite rule as savedStateHandle; build requires both fields to be
     * non-null.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // checkNotNull turns a null handle into NullPointerException here instead of at build.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MementoMoriApplication_HiltComponents.ViewModelC build() {
      // Both inputs are required. The SavedStateHandle check runs first, so when both are absent
      // the exception names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Services get only the singleton reference. A ServiceCImpl can reach singleton bindings but
  // nothing retained or activity-level.
  private static final class ServiceCBuilder implements MementoMoriApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until service is called; build rejects it if still null.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MementoMoriApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when no service was set; otherwise each call creates a new
      // ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Declares no methods of its own. Beyond its four ancestor references, it adds no bindings to
  // the graph.
  private static final class ViewWithFragmentCImpl extends MementoMoriApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Sits between an activity component and the view components made for its fragment. It keeps the
  // three ancestor references so that child builders receive the whole chain.
  private static final class FragmentCImpl extends MementoMoriApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference handed to ViewWithFragmentCBuilder, so views created under this fragment
     * record this exact fragment component as their parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each call goes through the activity component, which passes a new ViewModelCBuilder every
     * time. Two calls here therefore never share a builder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's factory, so a fragment can create exactly the same 73
      // ViewModels as its activity, through the same retained component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a fresh builder. This fragment component is only the parent that builder
      // records.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // A view component directly under an activity. It keeps the references to its three ancestors
  // and declares nothing else.
  private static final class ViewCImpl extends MementoMoriApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Children built from here receive this component's two ancestors plus this component itself.
  // ViewModel builders receive only the two ancestors.
  private static final class ActivityCImpl extends MementoMoriApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to the fragment and view builders below, which makes this component
     * their parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each call wraps the current key set and a new ViewModelCBuilder. That one builder can serve
     * several ViewModels: its setters overwrite savedStateHandle and viewModelLifecycle, so each
     * build sees only the values set just before it. Every build still returns a new
     * ViewModelCImpl with its own 73 providers.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Entries appear in the same order as the map entries and the SwitchingProvider ids. They are
     * sorted by simple class name, except ExploreViewModel, which comes last as id 72.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The set is rebuilt on every call. ImmutableSet.of silently drops a repeated name, so a
      // duplicate here goes unnoticed while the same duplicate in getHiltViewModelMap throws.
      // There are 73 names, one per SwitchingProvider id. A ViewModel missing from this set is not
      // handed to the Hilt factory even when the map holds a provider for it.
      return ImmutableSet.<String>of(BookListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookReadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookReflectionEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookReflectionListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookReflectionNewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookReflectionReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BooksViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatReflectionEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatReflectionReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatReflectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomizeMyTimeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DailyUnwindEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DailyUnwindListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DailyUnwindNewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DailyUnwindReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditGoalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditNotificationTimerScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditRoutineViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditTimeProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EnergizeSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EnergizeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FreeFlowEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FreeFlowListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FreeFlowNewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FreeFlowReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GoInfiniteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GoalDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GoalListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GoalsMinisViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LifeGoalsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MementoPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MementoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MirrorScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoreCustomReminderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoreSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MuseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyStoryNewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyStoryPastEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyStoryPastListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyStoryPastReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyTimeViewModel1_HiltModules_KeyModule_ProvideFactory.provide(), NewGoalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonalizeRoutineViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PickQuoteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromptJournalEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromptJournalListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromptJournalNewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromptJournalReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromptManagementViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuoteOfTheDayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuoteReflectionEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuoteReflectionListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuoteReflectionReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuoteReflectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuotesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RechargeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RoutineImmersiveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SavedQuotesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShareMyStatsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShareQuotePreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoicExerciseDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoicExerciseListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaskListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaskPlayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaskViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TheIdeaTabbedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UnwindScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExploreViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder on each call. The builder is tied to this activity's retained
     * component rather than to the activity component itself.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * New FragmentCBuilder per call, with this component as its parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * New ViewCBuilder per call. Views built this way skip the fragment level entirely.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The four activity injectors have empty bodies, so calling one leaves the activity's fields
     * as they were.
     */
    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }
  }

  // Hilt builds one of these for each ViewModel it creates. All 73 SwitchingProviders are
  // allocated every time, but a single creation only calls get on one of them. The
  // SavedStateHandle and ViewModelLifecycle passed in are specific to that one ViewModel.
  private static final class ViewModelCImpl extends MementoMoriApplication_HiltComponents.ViewModelC {
    /**
     * Assigned in the constructor before initialize runs. initialize copies this field into every
     * SwitchingProvider, so it must already hold its value at that point.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed into every SwitchingProvider, so their cases can call this component's repository
     * helpers and injectMoreSettingViewModel.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Like the other 72 provider fields, this one is non-final because initialize assigns it. By
     * the time the constructor returns all 73 are set, and getHiltViewModelMap reads them from
     * then on.
     */
    private Provider<BookListViewModel> bookListViewModelProvider;

    private Provider<BookReadViewModel> bookReadViewModelProvider;

    private Provider<BookReflectionEditViewModel> bookReflectionEditViewModelProvider;

    private Provider<BookReflectionListViewModel> bookReflectionListViewModelProvider;

    private Provider<BookReflectionNewViewModel> bookReflectionNewViewModelProvider;

    private Provider<BookReflectionReviewViewModel> bookReflectionReviewViewModelProvider;

    private Provider<BooksViewModel> booksViewModelProvider;

    private Provider<ChatReflectionEditViewModel> chatReflectionEditViewModelProvider;

    private Provider<ChatReflectionReviewViewModel> chatReflectionReviewViewModelProvider;

    private Provider<ChatReflectionViewModel> chatReflectionViewModelProvider;

    private Provider<ChatScreenViewModel> chatScreenViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<CustomizeMyTimeViewModel> customizeMyTimeViewModelProvider;

    private Provider<DailyUnwindEditViewModel> dailyUnwindEditViewModelProvider;

    private Provider<DailyUnwindListViewModel> dailyUnwindListViewModelProvider;

    private Provider<DailyUnwindNewViewModel> dailyUnwindNewViewModelProvider;

    private Provider<DailyUnwindReviewViewModel> dailyUnwindReviewViewModelProvider;

    private Provider<EditGoalViewModel> editGoalViewModelProvider;

    private Provider<EditNotificationTimerScreenViewModel> editNotificationTimerScreenViewModelProvider;

    private Provider<EditRoutineViewModel> editRoutineViewModelProvider;

    private Provider<EditTimeProfileViewModel> editTimeProfileViewModelProvider;

    private Provider<EnergizeSelectionViewModel> energizeSelectionViewModelProvider;

    private Provider<EnergizeViewModel> energizeViewModelProvider;

    private Provider<FreeFlowEditViewModel> freeFlowEditViewModelProvider;

    private Provider<FreeFlowListViewModel> freeFlowListViewModelProvider;

    private Provider<FreeFlowNewViewModel> freeFlowNewViewModelProvider;

    private Provider<FreeFlowReviewViewModel> freeFlowReviewViewModelProvider;

    private Provider<GoInfiniteViewModel> goInfiniteViewModelProvider;

    private Provider<GoalDetailsViewModel> goalDetailsViewModelProvider;

    private Provider<GoalListViewModel> goalListViewModelProvider;

    private Provider<GoalsMinisViewModel> goalsMinisViewModelProvider;

    private Provider<LifeGoalsViewModel> lifeGoalsViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MementoPreviewViewModel> mementoPreviewViewModelProvider;

    private Provider<MementoViewModel> mementoViewModelProvider;

    private Provider<MirrorScreenViewModel> mirrorScreenViewModelProvider;

    private Provider<MoreCustomReminderViewModel> moreCustomReminderViewModelProvider;

    private Provider<MoreSettingViewModel> moreSettingViewModelProvider;

    private Provider<MuseViewModel> museViewModelProvider;

    private Provider<MyProfileViewModel> myProfileViewModelProvider;

    private Provider<MyStoryNewViewModel> myStoryNewViewModelProvider;

    private Provider<MyStoryPastEditViewModel> myStoryPastEditViewModelProvider;

    private Provider<MyStoryPastListViewModel> myStoryPastListViewModelProvider;

    private Provider<MyStoryPastReviewViewModel> myStoryPastReviewViewModelProvider;

    private Provider<MyTimeViewModel1> myTimeViewModel1Provider;

    private Provider<NewGoalViewModel> newGoalViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PersonalizeRoutineViewModel> personalizeRoutineViewModelProvider;

    private Provider<PickQuoteViewModel> pickQuoteViewModelProvider;

    private Provider<PromptJournalEditViewModel> promptJournalEditViewModelProvider;

    private Provider<PromptJournalListViewModel> promptJournalListViewModelProvider;

    private Provider<PromptJournalNewViewModel> promptJournalNewViewModelProvider;

    private Provider<PromptJournalReviewViewModel> promptJournalReviewViewModelProvider;

    private Provider<PromptManagementViewModel> promptManagementViewModelProvider;

    private Provider<QuoteOfTheDayViewModel> quoteOfTheDayViewModelProvider;

    private Provider<QuoteReflectionEditViewModel> quoteReflectionEditViewModelProvider;

    private Provider<QuoteReflectionListViewModel> quoteReflectionListViewModelProvider;

    private Provider<QuoteReflectionReviewViewModel> quoteReflectionReviewViewModelProvider;

    private Provider<QuoteReflectionViewModel> quoteReflectionViewModelProvider;

    private Provider<QuotesViewModel> quotesViewModelProvider;

    private Provider<RechargeViewModel> rechargeViewModelProvider;

    private Provider<RoutineImmersiveViewModel> routineImmersiveViewModelProvider;

    private Provider<SavedQuotesViewModel> savedQuotesViewModelProvider;

    private Provider<ShareMyStatsViewModel> shareMyStatsViewModelProvider;

    private Provider<ShareQuotePreviewViewModel> shareQuotePreviewViewModelProvider;

    private Provider<StoicExerciseDetailsViewModel> stoicExerciseDetailsViewModelProvider;

    private Provider<StoicExerciseListViewModel> stoicExerciseListViewModelProvider;

    private Provider<TaskListViewModel> taskListViewModelProvider;

    private Provider<TaskPlayViewModel> taskPlayViewModelProvider;

    private Provider<TaskViewModel> taskViewModelProvider;

    private Provider<TheIdeaTabbedViewModel> theIdeaTabbedViewModelProvider;

    private Provider<UnwindScreenViewModel> unwindScreenViewModelProvider;

    private Provider<ExploreViewModel> exploreViewModelProvider;

    /**
     * Java runs field initializers before the constructor body, so viewModelCImpl already refers
     * to this object when initialize hands it to the 73 providers.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // These two assignments must come before initialize. initialize reads the singletonCImpl and
      // activityRetainedCImpl fields, not constructor parameters, and hands them to each
      // SwitchingProvider, which copies them into final fields. With the order reversed, all 73
      // providers would hold null and fail with NullPointerException on their first get.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Like every repository helper below, this builds a new repository on each call around a DAO
     * fetched from the singleton at that moment. Two ViewModels therefore never share a repository
     * object, yet they reach the same cached database. For example, BooksViewModel and
     * MuseViewModel each get their own BooksRepository over the single BooksDatabase.
     */
    private BooksRepository booksRepository() {
      return new BooksRepository(singletonCImpl.booksDao());
    }

    private BookReflectionRepository bookReflectionRepository() {
      // The second argument is the singleton's cached dispatcher, the same object that every other
      // dispatcher consumer in this graph receives.
      return new BookReflectionRepository(singletonCImpl.bookReflectionDao(), singletonCImpl.provideDispatchersProvider.get());
    }

    private ChatReflectionRepository chatReflectionRepository() {
      // Built over the chat reflection database, id 3. Seven ViewModel cases call this helper, and
      // each call makes a separate repository.
      return new ChatReflectionRepository(singletonCImpl.chatReflectionDao());
    }

    private ReflectionsRepository reflectionsRepository() {
      // Wraps the DAO of the ReflectionsDatabase, id 4, which the daily unwind cases and several
      // summary ViewModels use.
      return new ReflectionsRepository(singletonCImpl.reflectionsDao());
    }

    private RoutineHabitRepository routineHabitRepository() {
      // Five DAOs, all taken from the one RoutineDatabase behind id 6, plus the shared dispatcher.
      // Each DAO has its own type, so swapping two of these arguments would fail to compile rather
      // than pass the wrong DAO. The first of the five provider reads may create the database; the
      // other four get the cached object.
      return new RoutineHabitRepository(singletonCImpl.routineHabitDao(), singletonCImpl.habitDao(), singletonCImpl.routineHabitLogDao(), singletonCImpl.routineDao(), singletonCImpl.routineLogDao(), singletonCImpl.provideDispatchersProvider.get());
    }

    private FreeFlowRepository freeFlowRepository() {
      // The free flow repository also takes the dispatcher. A ViewModel that gets both this
      // repository and the dispatcher directly holds the same dispatcher twice.
      return new FreeFlowRepository(singletonCImpl.freeFlowDao(), singletonCImpl.provideDispatchersProvider.get());
    }

    private LifeGoalsRepository lifeGoalsRepository() {
      // Builds the concrete LifeGoalsRepository directly from LifeGoalsDao. Several goal screens
      // instead get singletonCImpl.lifeGoalsRepoInterface, which GoalsModule produces from the
      // same DAO type. Both paths end at the one goals database.
      return new LifeGoalsRepository(singletonCImpl.lifeGoalsDao());
    }

    private QuoteReflectionRepository quoteReflectionRepository() {
      // Built over database id 8. The same database is set directly on MoreSettingViewModel by
      // injectMoreSettingViewModel.
      return new QuoteReflectionRepository(singletonCImpl.quoteReflectionDao());
    }

    private QuotesRepository quotesRepository() {
      // Quotes and quote reflections live in separate databases, ids 9 and 8. SavedQuotesViewModel
      // and QuoteReflectionViewModel get one repository for each.
      return new QuotesRepository(singletonCImpl.quotesDao());
    }

    private TimelineRepository timelineRepository() {
      // Wraps the TimelineDao that MyStoryModule takes from database id 10; the four MyStory cases
      // use it.
      return new TimelineRepository(singletonCImpl.timelineDao());
    }

    private MementoRepository mementoRepository() {
      // Memento data lives in database id 11, which no repository other than this one reads.
      return new MementoRepository(singletonCImpl.mementoDao());
    }

    private StoicExerciseRepository stoicExerciseRepository() {
      // Wraps the stoic exercise DAO from database id 12.
      return new StoicExerciseRepository(singletonCImpl.stoicExerciseDao());
    }

    private PromptJournalRepository promptJournalRepository() {
      // PromptDao comes first and PromptJournalDao second, both from the single prompt journal
      // database, id 13.
      return new PromptJournalRepository(singletonCImpl.promptDao(), singletonCImpl.promptJournalDao());
    }

    /**
     * Runs after MoreSettingViewModel_Factory.newInstance has finished constructing the instance,
     * so none of these eight fields is set while the ViewModel's constructor or initializer blocks
     * run. Each value is the same cached database that the repositories passed to that constructor
     * read from. For example, reflectionDB is the object behind
     * provideDailyUnwindDatabaseProvider, which reflectionsDao also uses.
     */
    private MoreSettingViewModel injectMoreSettingViewModel(MoreSettingViewModel instance) {
      MoreSettingViewModel_MembersInjector.injectReflectionDB(instance, singletonCImpl.provideDailyUnwindDatabaseProvider.get());
      MoreSettingViewModel_MembersInjector.injectFreeFlowDB(instance, singletonCImpl.provideFreeFlowDatabaseProvider.get());
      MoreSettingViewModel_MembersInjector.injectTimelineDB(instance, singletonCImpl.providerMyStoryDatabaseProvider.get());
      MoreSettingViewModel_MembersInjector.injectQuoteReflectionDB(instance, singletonCImpl.providerQuoteReflectionDatabaseProvider.get());
      MoreSettingViewModel_MembersInjector.injectLifeGoalsDatabase(instance, singletonCImpl.provideGoalsDatabaseProvider.get());
      MoreSettingViewModel_MembersInjector.injectStoicChatReflectionDB(instance, singletonCImpl.provideChatReflectionDatabaseProvider.get());
      MoreSettingViewModel_MembersInjector.injectPromptJournalDB(instance, singletonCImpl.providePromptJournalDatabaseProvider.get());
      MoreSettingViewModel_MembersInjector.injectStoicBookReflectionDB(instance, singletonCImpl.provideBookReflectionDatabaseProvider.get());
      // Returns the instance it was given, so case 37 can cast the result to T directly.
      return instance;
    }

    @SuppressWarnings({"KotlinInternal", "cast"})
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each id must match the case with the same number in SwitchingProvider.get, and that case
      // must build the type the field is declared with. A mismatch still compiles because get
      // casts to T unchecked. It only fails later, with ClassCastException, where the value is
      // used. Ids run from 0 to 72 in the same order as the fields and the map keys, 73 in all.
      // None of these providers is wrapped in DoubleCheck, so every get builds a new ViewModel;
      // keeping one instance per screen is left to the ViewModelStore that asks for it.
      this.bookListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      // Each later assignment follows the same pattern: the field's declared type must be what its
      // case number builds. Id 1 here builds BookReadViewModel.
      this.bookReadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.bookReflectionEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.bookReflectionListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bookReflectionNewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.bookReflectionReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.booksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.chatReflectionEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.chatReflectionReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.chatReflectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.chatScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.customizeMyTimeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.dailyUnwindEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.dailyUnwindListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.dailyUnwindNewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.dailyUnwindReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.editGoalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.editNotificationTimerScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.editRoutineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.editTimeProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.energizeSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.energizeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.freeFlowEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.freeFlowListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.freeFlowNewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.freeFlowReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.goInfiniteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.goalDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.goalListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.goalsMinisViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.lifeGoalsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.mementoPreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.mementoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.mirrorScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.moreCustomReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      // Id 37 is the only case that constructs through a factory and then runs member injection;
      // the other 72 call a constructor directly.
      this.moreSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.museViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.myProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.myStoryNewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.myStoryPastEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.myStoryPastListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.myStoryPastReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.myTimeViewModel1Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.newGoalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.personalizeRoutineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.pickQuoteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.promptJournalEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.promptJournalListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.promptJournalNewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.promptJournalReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.promptManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.quoteOfTheDayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.quoteReflectionEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.quoteReflectionListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.quoteReflectionReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.quoteReflectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.quotesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.rechargeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.routineImmersiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.savedQuotesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.shareMyStatsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.shareQuotePreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.stoicExerciseDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.stoicExerciseListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.taskListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.taskPlayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.taskViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.theIdeaTabbedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.unwindScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      // Id 72 is the highest. A provider given any larger id would be accepted here and fail only
      // in get, through the default branch.
      this.exploreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
    }

    /**
     * Each key is the full class name of what its provider builds. The chatViewModelProvider entry
     * reads com.quadelio.mementomori.data.chats.ChatViewModel because case 11 builds that class,
     * while ChatScreenViewModel, case 10, sits under uiCompose.chat.viewModels. Two classes with
     * the same simple name in different packages would still get distinct keys.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // This map and the set from getViewModelKeys must name the same ViewModels.
      // ImmutableMap.Builder.build throws IllegalArgumentException when two put calls share a key.
      // A copied line with an unchanged string therefore breaks every ViewModel lookup on this
      // component, not only the duplicated one. Each raw Provider cast is needed because Java
      // generics do not treat Provider<BookListViewModel> as a Provider<ViewModel>; the
      // class-level rawtypes and unchecked suppressions cover those casts. The map is rebuilt on
      // every call, but the Provider objects inside it are the fields set in initialize, so one
      // ViewModelCImpl always hands out the same 73 providers. The expected size of 73 only
      // presizes the builder; it does not cap or check the count.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(73).put("com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookListViewModel", ((Provider) bookListViewModelProvider)).put("com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookReadViewModel", ((Provider) bookReadViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionEditViewModel", ((Provider) bookReflectionEditViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionListViewModel", ((Provider) bookReflectionListViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionNewViewModel", ((Provider) bookReflectionNewViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionReviewViewModel", ((Provider) bookReflectionReviewViewModelProvider)).put("com.quadelio.mementomori.uiCompose.muse.books.viewModels.BooksViewModel", ((Provider) booksViewModelProvider)).put("com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionEditViewModel", ((Provider) chatReflectionEditViewModelProvider)).put("com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionReviewViewModel", ((Provider) chatReflectionReviewViewModelProvider)).put("com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel", ((Provider) chatReflectionViewModelProvider)).put("com.quadelio.mementomori.uiCompose.chat.viewModels.ChatScreenViewModel", ((Provider) chatScreenViewModelProvider)).put("com.quadelio.mementomori.data.chats.ChatViewModel", ((Provider) chatViewModelProvider)).put("com.quadelio.mementomori.uiCompose.myTime.customMoment.CustomizeMyTimeViewModel", ((Provider) customizeMyTimeViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindEditViewModel", ((Provider) dailyUnwindEditViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindListViewModel", ((Provider) dailyUnwindListViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindNewViewModel", ((Provider) dailyUnwindNewViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindReviewViewModel", ((Provider) dailyUnwindReviewViewModelProvider)).put("com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel", ((Provider) editGoalViewModelProvider)).put("com.quadelio.mementomori.uiCompose.more.viewModel.EditNotificationTimerScreenViewModel", ((Provider) editNotificationTimerScreenViewModelProvider)).put("com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.EditRoutineViewModel", ((Provider) editRoutineViewModelProvider)).put("com.quadelio.mementomori.uiCompose.myTime.editTimeProfile.EditTimeProfileViewModel", ((Provider) editTimeProfileViewModelProvider)).put("com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.EnergizeSelectionViewModel", ((Provider) energizeSelectionViewModelProvider)).put("com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.EnergizeViewModel", ((Provider) energizeViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowEditViewModel", ((Provider) freeFlowEditViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowListViewModel", ((Provider) freeFlowListViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowNewViewModel", ((Provider) freeFlowNewViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowReviewViewModel", ((Provider) freeFlowReviewViewModelProvider)).put("com.quadelio.mementomori.uiCompose.goInfinte.viewModels.GoInfiniteViewModel", ((Provider) goInfiniteViewModelProvider)).put("com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalDetailsViewModel", ((Provider) goalDetailsViewModelProvider)).put("com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalListViewModel", ((Provider) goalListViewModelProvider)).put("com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalsMinisViewModel", ((Provider) goalsMinisViewModelProvider)).put("com.quadelio.mementomori.data.Goals.LifeGoalsViewModel", ((Provider) lifeGoalsViewModelProvider)).put("com.quadelio.mementomori.uiCompose.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoPreviewViewModel", ((Provider) mementoPreviewViewModelProvider)).put("com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoViewModel", ((Provider) mementoViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.mirrorScreen.viewModels.MirrorScreenViewModel", ((Provider) mirrorScreenViewModelProvider)).put("com.quadelio.mementomori.uiCompose.more.viewModel.MoreCustomReminderViewModel", ((Provider) moreCustomReminderViewModelProvider)).put("com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel", ((Provider) moreSettingViewModelProvider)).put("com.quadelio.mementomori.uiCompose.muse.muse.MuseViewModel", ((Provider) museViewModelProvider)).put("com.quadelio.mementomori.uiCompose.more.viewModel.MyProfileViewModel", ((Provider) myProfileViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel", ((Provider) myStoryNewViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel", ((Provider) myStoryPastEditViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastListViewModel", ((Provider) myStoryPastListViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastReviewViewModel", ((Provider) myStoryPastReviewViewModelProvider)).put("com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1", ((Provider) myTimeViewModel1Provider)).put("com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel", ((Provider) newGoalViewModelProvider)).put("com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel", ((Provider) personalizeRoutineViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.PickQuoteViewModel", ((Provider) pickQuoteViewModelProvider)).put("com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalEditViewModel", ((Provider) promptJournalEditViewModelProvider)).put("com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalListViewModel", ((Provider) promptJournalListViewModelProvider)).put("com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalNewViewModel", ((Provider) promptJournalNewViewModelProvider)).put("com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalReviewViewModel", ((Provider) promptJournalReviewViewModelProvider)).put("com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptManagementViewModel", ((Provider) promptManagementViewModelProvider)).put("com.quadelio.mementomori.uiCompose.myTime.quoteOfTheDay.QuoteOfTheDayViewModel", ((Provider) quoteOfTheDayViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionEditViewModel", ((Provider) quoteReflectionEditViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel", ((Provider) quoteReflectionListViewModelProvider)).put("com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionReviewViewModel", ((Provider) quoteReflectionReviewViewModelProvider)).put("com.quadelio.mementomori.data.viewmodels.QuoteReflectionViewModel", ((Provider) quoteReflectionViewModelProvider)).put("com.quadelio.mementomori.data.viewmodels.QuotesViewModel", ((Provider) quotesViewModelProvider)).put("com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.RechargeViewModel", ((Provider) rechargeViewModelProvider)).put("com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.RoutineImmersiveViewModel", ((Provider) routineImmersiveViewModelProvider)).put("com.quadelio.mementomori.uiCompose.muse.quotesScreen.SavedQuotesViewModel", ((Provider) savedQuotesViewModelProvider)).put("com.quadelio.mementomori.uiCompose.more.viewModel.ShareMyStatsViewModel", ((Provider) shareMyStatsViewModelProvider)).put("com.quadelio.mementomori.uiCompose.myTime.shareQuotePreview.ShareQuotePreviewViewModel", ((Provider) shareQuotePreviewViewModelProvider)).put("com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels.StoicExerciseDetailsViewModel", ((Provider) stoicExerciseDetailsViewModelProvider)).put("com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels.StoicExerciseListViewModel", ((Provider) stoicExerciseListViewModelProvider)).put("com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel", ((Provider) taskListViewModelProvider)).put("com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskPlayViewModel", ((Provider) taskPlayViewModelProvider)).put("com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskViewModel", ((Provider) taskViewModelProvider)).put("com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen.TheIdeaTabbedViewModel", ((Provider) theIdeaTabbedViewModelProvider)).put("com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.UnwindScreenViewModel", ((Provider) unwindScreenViewModelProvider)).put("com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen.ExploreViewModel", ((Provider) exploreViewModelProvider)).build();
    }

    /**
     * One class with an int switch stands in for 73 separate provider classes. It holds all three
     * component references so any case can reach singleton bindings and the per-ViewModel
     * repository helpers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The three component references any case may need. get is the only place that reads them.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction by initialize. get switches on it, so each id from 0 to 72 selects
       * exactly one case.
       */
      private final int id;

      /**
       * Package-private and without checks: an id outside 0 to 72 is accepted here and fails only
       * when get runs.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every call builds a new object. Java evaluates arguments left to right, so on a fresh
        // graph the repository helpers listed first create their databases first.
        switch (id) {
          // BookListViewModel is one of six ViewModels built with singletonCImpl.context(), which
          // routes the Application through RoutineHabitsModule. The others are ids 18, 20, 35, 63
          // and 69. Every remaining case that takes a Context reads it from
          // ApplicationContextModule directly.
          case 0: // com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookListViewModel 
          return (T) new BookListViewModel(singletonCImpl.context());

          // ApplicationContextModule_ProvideContextFactory.provideContext is called anew in every
          // case; this component keeps no cached Context.
          case 1: // com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookReadViewModel 
          return (T) new BookReadViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.booksRepository());

          case 2: // com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionEditViewModel 
          return (T) new BookReflectionEditViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.bookReflectionRepository());

          case 3: // com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionListViewModel 
          return (T) new BookReflectionListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.bookReflectionRepository());

          // Receives the dispatcher twice, once inside bookReflectionRepository and once directly.
          // Both are the same object because provideDispatchersProvider is wrapped in DoubleCheck.
          case 4: // com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionNewViewModel 
          return (T) new BookReflectionNewViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.bookReflectionRepository(), singletonCImpl.provideDispatchersProvider.get());

          case 5: // com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionReviewViewModel 
          return (T) new BookReflectionReviewViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.bookReflectionRepository());

          case 6: // com.quadelio.mementomori.uiCompose.muse.books.viewModels.BooksViewModel 
          return (T) new BooksViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.booksRepository());

          case 7: // com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionEditViewModel 
          return (T) new ChatReflectionEditViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.chatReflectionRepository());

          case 8: // com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionReviewViewModel 
          return (T) new ChatReflectionReviewViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.chatReflectionRepository());

          case 9: // com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel 
          return (T) new ChatReflectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.chatReflectionRepository());

          // Ids 10, 11 and 12 take only a Context and touch no database, so creating them never
          // triggers a database factory.
          case 10: // com.quadelio.mementomori.uiCompose.chat.viewModels.ChatScreenViewModel 
          return (T) new ChatScreenViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.quadelio.mementomori.data.chats.ChatViewModel 
          return (T) new ChatViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.quadelio.mementomori.uiCompose.myTime.customMoment.CustomizeMyTimeViewModel 
          return (T) new CustomizeMyTimeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindEditViewModel 
          return (T) new DailyUnwindEditViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.reflectionsRepository());

          case 14: // com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindListViewModel 
          return (T) new DailyUnwindListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.reflectionsRepository());

          case 15: // com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindNewViewModel 
          return (T) new DailyUnwindNewViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.reflectionsRepository());

          case 16: // com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindReviewViewModel 
          return (T) new DailyUnwindReviewViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.reflectionsRepository());

          // lifeGoalsRepoInterface and goalReflectionRepoInterface each read
          // provideGoalsDatabaseProvider. On a fresh graph the first read creates the goals
          // database and the second receives the cached one. NewGoalViewModel, id 45, takes the
          // same four arguments in the same order.
          case 17: // com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel 
          return (T) new EditGoalViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.lifeGoalsRepoInterface(), singletonCImpl.goalReflectionRepoInterface(), singletonCImpl.provideDispatchersProvider.get());

          case 18: // com.quadelio.mementomori.uiCompose.more.viewModel.EditNotificationTimerScreenViewModel 
          return (T) new EditNotificationTimerScreenViewModel(singletonCImpl.context());

          // For this one ViewModel, routineHabitRepository reads the routine database provider
          // five times; only the first read can create the database.
          case 19: // com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.EditRoutineViewModel 
          return (T) new EditRoutineViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.routineHabitRepository());

          case 20: // com.quadelio.mementomori.uiCompose.myTime.editTimeProfile.EditTimeProfileViewModel 
          return (T) new EditTimeProfileViewModel(singletonCImpl.context());

          case 21: // com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.EnergizeSelectionViewModel 
          return (T) new EnergizeSelectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22: // com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.EnergizeViewModel 
          return (T) new EnergizeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.routineHabitRepository());

          case 23: // com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowEditViewModel 
          return (T) new FreeFlowEditViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.freeFlowRepository());

          // Like id 4, it gets the dispatcher both inside the repository and directly, and both
          // are one object.
          case 24: // com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowListViewModel 
          return (T) new FreeFlowListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.freeFlowRepository(), singletonCImpl.provideDispatchersProvider.get());

          case 25: // com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowNewViewModel 
          return (T) new FreeFlowNewViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.freeFlowRepository());

          // The repository comes before the Context here, unlike ids 23 to 25. The two have
          // different types, so an order mismatch with the constructor fails to compile.
          case 26: // com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowReviewViewModel 
          return (T) new FreeFlowReviewViewModel(viewModelCImpl.freeFlowRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27: // com.quadelio.mementomori.uiCompose.goInfinte.viewModels.GoInfiniteViewModel 
          return (T) new GoInfiniteViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // GoalDetailsViewModel and LifeGoalsViewModel, id 31, receive the concrete
          // LifeGoalsRepository. GoalList, EditGoal, NewGoal and MoreSetting receive
          // LifeGoalsRepoInterface from GoalsModule instead.
          case 28: // com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalDetailsViewModel 
          return (T) new GoalDetailsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.lifeGoalsRepository());

          case 29: // com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalListViewModel 
          return (T) new GoalListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.lifeGoalsRepoInterface(), singletonCImpl.provideDispatchersProvider.get());

          case 30: // com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalsMinisViewModel 
          return (T) new GoalsMinisViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31: // com.quadelio.mementomori.data.Goals.LifeGoalsViewModel 
          return (T) new LifeGoalsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.lifeGoalsRepository());

          case 32: // com.quadelio.mementomori.uiCompose.login.LoginViewModel 
          return (T) new LoginViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Builds eleven new repositories left to right. On a fresh graph it may create eleven
          // databases in this order: reflections, quote reflection, quotes, free flow, timeline,
          // goals, memento, stoic exercises, chat reflection, prompt journal, book reflection. The
          // dispatcher is first fetched with the free flow repository. Only the books and routine
          // databases stay untouched.
          case 33: // com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoPreviewViewModel 
          return (T) new MementoPreviewViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.reflectionsRepository(), viewModelCImpl.quoteReflectionRepository(), viewModelCImpl.quotesRepository(), viewModelCImpl.freeFlowRepository(), viewModelCImpl.timelineRepository(), viewModelCImpl.lifeGoalsRepository(), viewModelCImpl.mementoRepository(), viewModelCImpl.stoicExerciseRepository(), viewModelCImpl.chatReflectionRepository(), viewModelCImpl.promptJournalRepository(), viewModelCImpl.bookReflectionRepository());

          case 34: // com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoViewModel 
          return (T) new MementoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.mementoRepository());

          case 35: // com.quadelio.mementomori.uiCompose.mirror.mirrorScreen.viewModels.MirrorScreenViewModel 
          return (T) new MirrorScreenViewModel(singletonCImpl.context());

          case 36: // com.quadelio.mementomori.uiCompose.more.viewModel.MoreCustomReminderViewModel 
          return (T) new MoreCustomReminderViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The constructor receives ten arguments, and injectMoreSettingViewModel then sets eight
          // database fields. The cast to T applies to the injected instance it returns.
          case 37: // com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel 
          return (T) viewModelCImpl.injectMoreSettingViewModel(MoreSettingViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.lifeGoalsRepoInterface(), viewModelCImpl.quoteReflectionRepository(), viewModelCImpl.timelineRepository(), viewModelCImpl.reflectionsRepository(), viewModelCImpl.freeFlowRepository(), viewModelCImpl.chatReflectionRepository(), viewModelCImpl.promptJournalRepository(), viewModelCImpl.bookReflectionRepository(), singletonCImpl.provideDispatchersProvider.get()));

          // Four repositories: quotes, books, goals and stoic exercises. Besides BookRead and
          // Books, this is the only ViewModel that reads the books database.
          case 38: // com.quadelio.mementomori.uiCompose.muse.muse.MuseViewModel 
          return (T) new MuseViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.quotesRepository(), viewModelCImpl.booksRepository(), viewModelCImpl.lifeGoalsRepository(), viewModelCImpl.stoicExerciseRepository());

          // MyProfileViewModel and ShareMyStatsViewModel, id 63, take the same six repositories in
          // the same order. They differ in where the Context comes from: id 63 uses
          // singletonCImpl.context.
          case 39: // com.quadelio.mementomori.uiCompose.more.viewModel.MyProfileViewModel 
          return (T) new MyProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.reflectionsRepository(), viewModelCImpl.freeFlowRepository(), viewModelCImpl.quoteReflectionRepository(), viewModelCImpl.timelineRepository(), viewModelCImpl.promptJournalRepository(), viewModelCImpl.chatReflectionRepository());

          case 40: // com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel 
          return (T) new MyStoryNewViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.timelineRepository());

          case 41: // com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel 
          return (T) new MyStoryPastEditViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.timelineRepository());

          case 42: // com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastListViewModel 
          return (T) new MyStoryPastListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.timelineRepository());

          case 43: // com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastReviewViewModel 
          return (T) new MyStoryPastReviewViewModel(viewModelCImpl.timelineRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The dispatcher passed directly is the same object already held inside the routine
          // repository built as the first argument.
          case 44: // com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1 
          return (T) new MyTimeViewModel1(viewModelCImpl.routineHabitRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.quotesRepository(), viewModelCImpl.mementoRepository(), singletonCImpl.provideDispatchersProvider.get());

          case 45: // com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel 
          return (T) new NewGoalViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.lifeGoalsRepoInterface(), singletonCImpl.goalReflectionRepoInterface(), singletonCImpl.provideDispatchersProvider.get());

          case 46: // com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel 
          return (T) new OnboardingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.routineHabitRepository());

          case 47: // com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel 
          return (T) new PersonalizeRoutineViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.routineHabitRepository());

          case 48: // com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.PickQuoteViewModel 
          return (T) new PickQuoteViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.quotesRepository());

          // Ids 49 to 53 take the prompt journal repository before the Context. Each gets its own
          // repository over the one prompt journal database.
          case 49: // com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalEditViewModel 
          return (T) new PromptJournalEditViewModel(viewModelCImpl.promptJournalRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 50: // com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalListViewModel 
          return (T) new PromptJournalListViewModel(viewModelCImpl.promptJournalRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 51: // com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalNewViewModel 
          return (T) new PromptJournalNewViewModel(viewModelCImpl.promptJournalRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 52: // com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalReviewViewModel 
          return (T) new PromptJournalReviewViewModel(viewModelCImpl.promptJournalRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 53: // com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptManagementViewModel 
          return (T) new PromptManagementViewModel(viewModelCImpl.promptJournalRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 54: // com.quadelio.mementomori.uiCompose.myTime.quoteOfTheDay.QuoteOfTheDayViewModel 
          return (T) new QuoteOfTheDayViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 55: // com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionEditViewModel 
          return (T) new QuoteReflectionEditViewModel(viewModelCImpl.quoteReflectionRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 56: // com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel 
          return (T) new QuoteReflectionListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.quoteReflectionRepository());

          case 57: // com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionReviewViewModel 
          return (T) new QuoteReflectionReviewViewModel(viewModelCImpl.quoteReflectionRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Two repositories, then the Context. This QuoteReflectionViewModel belongs to the
          // data.viewmodels package and is a different class from the QuoteReflection Edit, List
          // and Review ViewModels above.
          case 58: // com.quadelio.mementomori.data.viewmodels.QuoteReflectionViewModel 
          return (T) new QuoteReflectionViewModel(viewModelCImpl.quoteReflectionRepository(), viewModelCImpl.quotesRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 59: // com.quadelio.mementomori.data.viewmodels.QuotesViewModel 
          return (T) new QuotesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.quotesRepository());

          case 60: // com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.RechargeViewModel 
          return (T) new RechargeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.routineHabitRepository());

          case 61: // com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.RoutineImmersiveViewModel 
          return (T) new RoutineImmersiveViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.routineHabitRepository());

          case 62: // com.quadelio.mementomori.uiCompose.muse.quotesScreen.SavedQuotesViewModel 
          return (T) new SavedQuotesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.quotesRepository(), viewModelCImpl.quoteReflectionRepository());

          case 63: // com.quadelio.mementomori.uiCompose.more.viewModel.ShareMyStatsViewModel 
          return (T) new ShareMyStatsViewModel(singletonCImpl.context(), viewModelCImpl.reflectionsRepository(), viewModelCImpl.freeFlowRepository(), viewModelCImpl.quoteReflectionRepository(), viewModelCImpl.timelineRepository(), viewModelCImpl.promptJournalRepository(), viewModelCImpl.chatReflectionRepository());

          case 64: // com.quadelio.mementomori.uiCompose.myTime.shareQuotePreview.ShareQuotePreviewViewModel 
          return (T) new ShareQuotePreviewViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.quotesRepository());

          case 65: // com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels.StoicExerciseDetailsViewModel 
          return (T) new StoicExerciseDetailsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.stoicExerciseRepository());

          case 66: // com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels.StoicExerciseListViewModel 
          return (T) new StoicExerciseListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.stoicExerciseRepository());

          // TaskList and TaskPlay read the module Context, while TaskViewModel, id 69, uses
          // singletonCImpl.context.
          case 67: // com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel 
          return (T) new TaskListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 68: // com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskPlayViewModel 
          return (T) new TaskPlayViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 69: // com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskViewModel 
          return (T) new TaskViewModel(singletonCImpl.context());

          case 70: // com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen.TheIdeaTabbedViewModel 
          return (T) new TheIdeaTabbedViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 71: // com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.UnwindScreenViewModel 
          return (T) new UnwindScreenViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.routineHabitRepository());

          // ExploreViewModel takes no arguments, so creating it touches neither a Context nor any
          // cached singleton.
          case 72: // com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen.ExploreViewModel 
          return (T) new ExploreViewModel();

          // initialize assigns only ids 0 to 72, so this branch runs only for a provider created
          // with some other id. The AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Root of the graph. It holds the application module and fourteen cached providers, and its
  // private helpers build DAOs and goal repositories on demand. Nested classes read its private
  // members directly because they share the enclosing top-level class.
  private static final class SingletonCImpl extends MementoMoriApplication_HiltComponents.SingletonC {
    /**
     * Read by context, by every database case and by most ViewModel cases through
     * singletonCImpl.applicationContextModule. It is final and non-null once build has passed its
     * check.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference handed to each SwitchingProvider and to the retained and service builders.
     * Java assigns it before the constructor body runs, so initialize can already use it.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each of these fields is a DoubleCheck wrapper set in initialize. The first get runs the
     * matching SwitchingProvider case and keeps the result, and later gets return that object. A
     * graph therefore holds at most one instance of each database, made only when something first
     * asks for it.
     */
    private Provider<BookReflectionDatabase> provideBookReflectionDatabaseProvider;

    private Provider<BooksDatabase> provideBooksDatabaseProvider;

    private Provider<ChatReflectionDatabase> provideChatReflectionDatabaseProvider;

    /**
     * Holds the ReflectionsDatabase that DailyUnwindModule builds. reflectionsDao and
     * MoreSettingViewModel's reflectionDB both come from it.
     */
    private Provider<ReflectionsDatabase> provideDailyUnwindDatabaseProvider;

    /**
     * The only non-database singleton: one CoroutineDispatcher per graph. It goes to three
     * repository types and directly to seven ViewModel cases: 4, 17, 24, 29, 37, 44 and 45.
     */
    private Provider<CoroutineDispatcher> provideDispatchersProvider;

    private Provider<FreeFlowDatabase> provideFreeFlowDatabaseProvider;

    private Provider<LifeGoalsDataBase> provideGoalsDatabaseProvider;

    private Provider<MementoDatabase> provideMementoDatabaseProvider;

    private Provider<PromptJournalDatabase> providePromptJournalDatabaseProvider;

    private Provider<QuotesDatabase> provideQuotesDatabaseProvider;

    /**
     * Shared by all five routine DAOs, so each RoutineHabitRepository sees one RoutineDatabase.
     */
    private Provider<RoutineDatabase> provideRitualHabitDatabaseProvider;

    private Provider<StoicExercisesDatabase> provideStoicExercisesDatabaseProvider;

    /**
     * TimelineDatabase from MyStoryModule. timelineDao and MoreSettingViewModel's timelineDB both
     * read it.
     */
    private Provider<TimelineDatabase> providerMyStoryDatabaseProvider;

    private Provider<QuoteReflectionDatabase> providerQuoteReflectionDatabaseProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      // Assigned before initialize. The database cases read it later through
      // singletonCImpl.applicationContextModule when their get first runs, and by then it is
      // always set.
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Gets the Application from ApplicationContextModule and passes it through
     * RoutineHabitsModule's context provider. Nothing is cached, so each call repeats both steps.
     * Only six ViewModel cases use this path.
     */
    private Context context() {
      return RoutineHabitsModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Each DAO helper asks its module factory for a DAO built from the cached database. The
     * database is created on the first such call if nothing earlier asked for it.
     */
    private BooksDao booksDao() {
      return BooksModule_ProvideBooksDaoFactory.provideBooksDao(provideBooksDatabaseProvider.get());
    }

    private BookReflectionDao bookReflectionDao() {
      return BookReflectionModule_ProvideBookReflectionDaoFactory.provideBookReflectionDao(provideBookReflectionDatabaseProvider.get());
    }

    private ChatReflectionDao chatReflectionDao() {
      return ChatReflectionModule_ProvideChatReflectionDaoFactory.provideChatReflectionDao(provideChatReflectionDatabaseProvider.get());
    }

    private ReflectionsDao reflectionsDao() {
      return DailyUnwindModule_ProvideReflectionDaoFactory.provideReflectionDao(provideDailyUnwindDatabaseProvider.get());
    }

    private LifeGoalsDao lifeGoalsDao() {
      return GoalsModule_ProvideGoalsDaoFactory.provideGoalsDao(provideGoalsDatabaseProvider.get());
    }

    /**
     * Goes through GoalsModule with a DAO fetched just now, so each caller gets the result of a
     * separate provideLifeGoalsRepo call.
     */
    private LifeGoalsRepoInterface lifeGoalsRepoInterface() {
      return GoalsModule_ProvideLifeGoalsRepoFactory.provideLifeGoalsRepo(lifeGoalsDao());
    }

    /**
     * Comes from the same goals database as lifeGoalsDao, id 5; it has no database of its own.
     */
    private GoalReflectionDao goalReflectionDao() {
      return GoalsModule_ProvideGoalReflectionDaoFactory.provideGoalReflectionDao(provideGoalsDatabaseProvider.get());
    }

    private GoalReflectionRepoInterface goalReflectionRepoInterface() {
      return GoalsModule_ProvideRepoFactory.provideRepo(goalReflectionDao());
    }

    private RoutineHabitDao routineHabitDao() {
      // This helper and the next four all read provideRitualHabitDatabaseProvider, so the five
      // routine DAOs share one RoutineDatabase.
      return RoutineHabitsModule_ProvideRitualHabitDaoFactory.provideRitualHabitDao(provideRitualHabitDatabaseProvider.get());
    }

    private HabitDao habitDao() {
      return RoutineHabitsModule_ProvideHabitDaoFactory.provideHabitDao(provideRitualHabitDatabaseProvider.get());
    }

    private RoutineHabitLogDao routineHabitLogDao() {
      return RoutineHabitsModule_ProvideRoutineHabitLogDaoFactory.provideRoutineHabitLogDao(provideRitualHabitDatabaseProvider.get());
    }

    private RoutineDao routineDao() {
      return RoutineHabitsModule_ProvideRoutineDaoFactory.provideRoutineDao(provideRitualHabitDatabaseProvider.get());
    }

    private RoutineLogDao routineLogDao() {
      return RoutineHabitsModule_ProvideRoutineLogDaoFactory.provideRoutineLogDao(provideRitualHabitDatabaseProvider.get());
    }

    private FreeFlowDao freeFlowDao() {
      return FreeFlowModule_ProvideFreeFlowDaoFactory.provideFreeFlowDao(provideFreeFlowDatabaseProvider.get());
    }

    private QuoteReflectionDao quoteReflectionDao() {
      return QuoteReflectionModule_ProvideQuoteReflectionDaoFactory.provideQuoteReflectionDao(providerQuoteReflectionDatabaseProvider.get());
    }

    private QuotesDao quotesDao() {
      return QuotesModule_ProvideQuotesDaoFactory.provideQuotesDao(provideQuotesDatabaseProvider.get());
    }

    private TimelineDao timelineDao() {
      return MyStoryModule_ProviderMyStoryDaoFactory.providerMyStoryDao(providerMyStoryDatabaseProvider.get());
    }

    private MementoDao mementoDao() {
      return MementoModule_ProvideMementoDaoFactory.provideMementoDao(provideMementoDatabaseProvider.get());
    }

    private StoicExerciseDao stoicExerciseDao() {
      return StoicExerciseModule_ProvideStoicExercisesDaoFactory.provideStoicExercisesDao(provideStoicExercisesDatabaseProvider.get());
    }

    /**
     * PromptDao and the PromptJournalDao below both read id 13.
     */
    private PromptDao promptDao() {
      return PromptJournalModule_ProvidePromptDaoFactory.providePromptDao(providePromptJournalDatabaseProvider.get());
    }

    private PromptJournalDao promptJournalDao() {
      return PromptJournalModule_ProvidePromptJournalDaoFactory.providePromptJournalDao(providePromptJournalDatabaseProvider.get());
    }

    @SuppressWarnings({"KotlinInternal", "cast"})
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Ids run 0 to 13 in assignment order, which differs from the field declaration order above.
      // Assigning a wrapper creates nothing. Databases come into being in whatever order callers
      // first use them, so reordering these lines does not change creation order.
      this.provideBooksDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.provideBookReflectionDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      // Id 2 is the dispatcher. It needs no Context, so it is the only case here that never reads
      // the application module.
      this.provideDispatchersProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.provideChatReflectionDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideDailyUnwindDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.provideGoalsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideRitualHabitDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.provideFreeFlowDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.providerQuoteReflectionDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.provideQuotesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.providerMyStoryDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.provideMementoDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.provideStoicExercisesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.providePromptJournalDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
    }

    /**
     * The body is empty, so injecting the application sets nothing on it.
     */
    @Override
    public void injectMementoMoriApplication(MementoMoriApplication mementoMoriApplication) {
    }

    /**
     * Returns an empty set on each call; no binding in this graph adds a value to it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder bound to this singleton, and each build from it makes a
     * separate retained component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new builder. Service components built from it see only this singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Holds only the singleton, because every case here needs at most the application module. Each
     * instance lives inside a DoubleCheck created in initialize, so each case runs at most once
     * per graph. DoubleCheck locks on first use, so two threads asking at once still get one
     * object.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.quadelio.mementomori.data.databases.BooksDatabase 
          return (T) BooksModule_ProvideBooksDatabaseFactory.provideBooksDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.quadelio.mementomori.data.databases.BookReflectionDatabase 
          return (T) BookReflectionModule_ProvideBookReflectionDatabaseFactory.provideBookReflectionDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // FreeFlowModule's dispatcher factory takes no arguments.
          case 2: // kotlinx.coroutines.CoroutineDispatcher 
          return (T) FreeFlowModule_ProvideDispatchersFactory.provideDispatchers();

          case 3: // com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionDatabase 
          return (T) ChatReflectionModule_ProvideChatReflectionDatabaseFactory.provideChatReflectionDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.quadelio.mementomori.data.databases.ReflectionsDatabase 
          return (T) DailyUnwindModule_ProvideDailyUnwindDatabaseFactory.provideDailyUnwindDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.quadelio.mementomori.data.Goals.LifeGoalsDataBase 
          return (T) GoalsModule_ProvideGoalsDatabaseFactory.provideGoalsDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.quadelio.mementomori.data.databases.RoutineDatabase 
          return (T) RoutineHabitsModule_ProvideRitualHabitDatabaseFactory.provideRitualHabitDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.quadelio.mementomori.data.databases.FreeFlowDatabase 
          return (T) FreeFlowModule_ProvideFreeFlowDatabaseFactory.provideFreeFlowDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.quadelio.mementomori.data.databases.QuoteReflectionDatabase 
          return (T) QuoteReflectionModule_ProviderQuoteReflectionDatabaseFactory.providerQuoteReflectionDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.quadelio.mementomori.data.databases.QuotesDatabase 
          return (T) QuotesModule_ProvideQuotesDatabaseFactory.provideQuotesDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.quadelio.mementomori.data.databases.TimelineDatabase 
          return (T) MyStoryModule_ProviderMyStoryDatabaseFactory.providerMyStoryDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.quadelio.mementomori.data.databases.MementoDatabase 
          return (T) MementoModule_ProvideMementoDatabaseFactory.provideMementoDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.quadelio.mementomori.data.databases.StoicExercisesDatabase 
          return (T) StoicExerciseModule_ProvideStoicExercisesDatabaseFactory.provideStoicExercisesDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // com.quadelio.mementomori.data.databases.PromptJournalDatabase 
          return (T) PromptJournalModule_ProvidePromptJournalDatabaseFactory.providePromptJournalDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Only ids 0 to 13 are assigned in initialize; any other id reaches this branch and
          // throws with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Holds the singleton reference alone and declares no bindings, so anything a service needs
  // comes from the singleton.
  private static final class ServiceCImpl extends MementoMoriApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Each ActivityCBuilder from activityComponentBuilder passes this object on. Every activity,
  // fragment, view and ViewModel component built beneath it shares one retained component and,
  // through it, one ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends MementoMoriApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck: the lifecycle object is created on the first
     * getActivityRetainedLifecycle call and returned on every later call for this component. A
     * different retained component gets its own.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      // Assigned before initialize, because initialize passes the field, not a parameter, to the
      // SwitchingProvider.
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings({"KotlinInternal", "cast"})
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // New builder per call, each carrying this retained component and the singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle. Repeated calls on one component give the same object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists here; it calls a factory that takes no arguments.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 lands here and throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
