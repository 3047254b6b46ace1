/*
 * Declares the Hilt/Dagger component tree for the application, so that each Android scope gets its
 * own injector. The @Component SingletonC is the root and holds the app-wide feature modules. Each
 * nested "…CBuilderModule" names one subcomponent and binds its Builder to the matching Hilt
 * builder interface. The parent that installs such a module can then create that child: SingletonC
 * creates ActivityRetainedC and ServiceC, ActivityRetainedC creates ActivityC and ViewModelC,
 * ActivityC creates FragmentC and ViewC, and FragmentC creates ViewWithFragmentC. Each ViewModel
 * is listed twice, with its KeyModule in ActivityRetainedC and its BindsModule in ViewModelC, so
 * adding or removing a ViewModel means editing both lists together.
 */
package com.quadelio.mementomori.other;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.quadelio.mementomori.activities.HomeActivity_GeneratedInjector;
import com.quadelio.mementomori.activities.LoginActivity_GeneratedInjector;
import com.quadelio.mementomori.activities.OnboardingActivity_GeneratedInjector;
import com.quadelio.mementomori.activities.SplashActivity_GeneratedInjector;
import com.quadelio.mementomori.data.Goals.LifeGoalsViewModel_HiltModules;
import com.quadelio.mementomori.data.chats.ChatViewModel_HiltModules;
import com.quadelio.mementomori.data.viewmodels.QuoteReflectionViewModel_HiltModules;
import com.quadelio.mementomori.data.viewmodels.QuotesViewModel_HiltModules;
import com.quadelio.mementomori.di.BookReflectionModule;
import com.quadelio.mementomori.di.BooksModule;
import com.quadelio.mementomori.di.ChatReflectionModule;
import com.quadelio.mementomori.di.DailyUnwindModule;
import com.quadelio.mementomori.di.FreeFlowModule;
import com.quadelio.mementomori.di.GoalsModule;
import com.quadelio.mementomori.di.MementoModule;
import com.quadelio.mementomori.di.MyStoryModule;
import com.quadelio.mementomori.di.PromptJournalModule;
import com.quadelio.mementomori.di.QuoteReflectionModule;
import com.quadelio.mementomori.di.QuotesModule;
import com.quadelio.mementomori.di.RoutineHabitsModule;
import com.quadelio.mementomori.di.StoicExerciseModule;
import com.quadelio.mementomori.uiCompose.chat.viewModels.ChatScreenViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionEditViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionReviewViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.goInfinte.viewModels.GoInfiniteViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.login.LoginViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionEditViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionListViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionNewViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionReviewViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindEditViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindListViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindNewViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindReviewViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowEditViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowListViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowNewViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowReviewViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.mirrorScreen.viewModels.MirrorScreenViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastListViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastReviewViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.PickQuoteViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionEditViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionReviewViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.more.viewModel.EditNotificationTimerScreenViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.more.viewModel.MoreCustomReminderViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.more.viewModel.MyProfileViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.more.viewModel.ShareMyStatsViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookListViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookReadViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BooksViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalDetailsViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalListViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalsMinisViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.muse.muse.MuseViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.muse.quotesScreen.SavedQuotesViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels.StoicExerciseDetailsViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels.StoicExerciseListViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.EnergizeSelectionViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.EnergizeViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.RechargeViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.UnwindScreenViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.myTime.customMoment.CustomizeMyTimeViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.EditRoutineViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.RoutineImmersiveViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.myTime.editTimeProfile.EditTimeProfileViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoPreviewViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.myTime.quoteOfTheDay.QuoteOfTheDayViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.myTime.shareQuotePreview.ShareQuotePreviewViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen.ExploreViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen.TheIdeaTabbedViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1_HiltModules;
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalEditViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalListViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalNewViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalReviewViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptManagementViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskPlayViewModel_HiltModules;
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested modules and components; the class itself holds no state and has
 * no instances.
 */
public final class MementoMoriApplication_HiltComponents {
    /**
     * Private so that the holder class cannot be instantiated; everything useful is a nested
     * static type.
     */
    private MementoMoriApplication_HiltComponents() {
    }

    /**
     * The subcomponents attribute makes ViewWithFragmentC a child of whichever component installs
     * this module. Only FragmentC installs it, so a view that needs fragment bindings can get its
     * injector only through a fragment's component.
     */
    @Module(
            subcomponents = MementoMoriApplication_HiltComponents.ViewWithFragmentC.class
    )
    abstract interface ViewWithFragmentCBuilderModule {
        /**
         * Lets code that asks for the general ViewWithFragmentComponentBuilder receive this
         * subcomponent's own Builder. The FragmentC entry point
         * ViewWithFragmentComponentBuilderEntryPoint exposes it through that interface type.
         */
        @Binds
        ViewWithFragmentComponentBuilder bind(
                MementoMoriApplication_HiltComponents.ViewWithFragmentC.Builder builder);
    }

    /**
     * Registers FragmentC as a subcomponent of its installer. ActivityC installs it, so each
     * fragment component is created from, and can see the bindings of, its host activity's
     * component.
     */
    @Module(
            subcomponents = MementoMoriApplication_HiltComponents.FragmentC.class
    )
    abstract interface FragmentCBuilderModule {
        /**
         * Maps FragmentC.Builder onto FragmentComponentBuilder. ActivityC exposes that interface
         * through FragmentComponentBuilderEntryPoint, so the fragment manager can build a
         * FragmentC without knowing this concrete type.
         */
        @Binds
        FragmentComponentBuilder bind(MementoMoriApplication_HiltComponents.FragmentC.Builder builder);
    }

    /**
     * Registers ViewC, the injector for views hosted directly by an activity, as a child of
     * ActivityC, which is the only component that installs this module.
     */
    @Module(
            subcomponents = MementoMoriApplication_HiltComponents.ViewC.class
    )
    abstract interface ViewCBuilderModule {
        /**
         * Exposes ViewC.Builder as ViewComponentBuilder. ActivityC publishes that through
         * ViewComponentBuilderEntryPoint, and this is how an activity-hosted view gets its
         * component.
         */
        @Binds
        ViewComponentBuilder bind(MementoMoriApplication_HiltComponents.ViewC.Builder builder);
    }

    /**
     * Registers ViewModelC as a child of ActivityRetainedC, which installs this module. Each
     * ViewModel component therefore inherits the retained-scope bindings and, through them, the
     * singleton bindings.
     */
    @Module(
            subcomponents = MementoMoriApplication_HiltComponents.ViewModelC.class
    )
    abstract interface ViewModelCBuilderModule {
        /**
         * Binds ViewModelC.Builder to ViewModelComponentBuilder, the type that Hilt's ViewModel
         * factory asks for when it needs a fresh ViewModelC for one ViewModel instance.
         */
        @Binds
        ViewModelComponentBuilder bind(MementoMoriApplication_HiltComponents.ViewModelC.Builder builder);
    }

    /**
     * Registers ActivityC as a child of ActivityRetainedC. ActivityC therefore sees the ViewModel
     * key modules installed there, which the activity-level ViewModel factory entry points rely
     * on.
     */
    @Module(
            subcomponents = MementoMoriApplication_HiltComponents.ActivityC.class
    )
    abstract interface ActivityCBuilderModule {
        /**
         * Binds ActivityC.Builder to ActivityComponentBuilder. ActivityRetainedC hands that
         * builder to the activity component manager through ActivityComponentBuilderEntryPoint.
         */
        @Binds
        ActivityComponentBuilder bind(MementoMoriApplication_HiltComponents.ActivityC.Builder builder);
    }

    /**
     * Registers ActivityRetainedC as a child of the root SingletonC. The retained component sits
     * between the application and each activity component, which is why ActivityC and ViewModelC
     * hang beneath it.
     */
    @Module(
            subcomponents = MementoMoriApplication_HiltComponents.ActivityRetainedC.class
    )
    abstract interface ActivityRetainedCBuilderModule {
        /**
         * Binds ActivityRetainedC.Builder to ActivityRetainedComponentBuilder. SingletonC exposes
         * it through the retained-component builder entry point it implements.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(
                MementoMoriApplication_HiltComponents.ActivityRetainedC.Builder builder);
    }

    /**
     * Registers ServiceC directly under SingletonC. Services therefore get singleton bindings but
     * nothing from the activity branch of the tree.
     */
    @Module(
            subcomponents = MementoMoriApplication_HiltComponents.ServiceC.class
    )
    abstract interface ServiceCBuilderModule {
        /**
         * Binds ServiceC.Builder to ServiceComponentBuilder, which SingletonC publishes through
         * ServiceComponentManager.ServiceComponentBuilderEntryPoint.
         */
        @Binds
        ServiceComponentBuilder bind(MementoMoriApplication_HiltComponents.ServiceC.Builder builder);
    }

    @Component(
            modules = {
                    ApplicationContextModule.class,
                    BookReflectionModule.class,
                    BooksModule.class,
                    ChatReflectionModule.class,
                    DailyUnwindModule.class,
                    FreeFlowModule.class,
                    GoalsModule.class,
                    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    HiltWrapper_WorkerFactoryModule.class,
                    MementoModule.class,
                    MementoMoriApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
                    MementoMoriApplication_HiltComponents.ServiceCBuilderModule.class,
                    MyStoryModule.class,
                    PromptJournalModule.class,
                    QuoteReflectionModule.class,
                    QuotesModule.class,
                    RoutineHabitsModule.class,
                    StoicExerciseModule.class
            }
    )
    @Singleton
    public abstract static class SingletonC implements MementoMoriApplication_GeneratedInjector,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            GeneratedComponent {
    }

    /**
     * Per-activity injector. It installs Hilt's activity module and the default ViewModel
     * factories module, plus the builder modules for FragmentC and ViewC. It implements the
     * injector interfaces of the four activities, so only those activities can be members-injected
     * from here. The entry point interfaces let Hilt's managers pull the fragment and view
     * builders and the ViewModel factory pieces out of an ActivityC without naming the concrete
     * type.
     */
    @Subcomponent(
            modules = {
                    HiltWrapper_ActivityModule.class,
                    HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                    MementoMoriApplication_HiltComponents.FragmentCBuilderModule.class,
                    MementoMoriApplication_HiltComponents.ViewCBuilderModule.class
            }
    )
    public abstract static class ActivityC implements HomeActivity_GeneratedInjector,
            LoginActivity_GeneratedInjector,
            OnboardingActivity_GeneratedInjector,
            SplashActivity_GeneratedInjector,
            ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            GeneratedComponent {
        // Builder type that the activity component manager uses, through ActivityComponentBuilder,
        // to create one ActivityC per activity from its parent ActivityRetainedC.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Component that lives across activity recreation, holding the lifecycle module and every
     * ViewModel's KeyModule. The key modules sit here and not in ViewModelC so that ActivityC, a
     * child of this component, can see which ViewModels Hilt manages when it builds the factory
     * for an activity. Each ViewModel listed here also has its BindsModule in ViewModelC. If one
     * of the two entries is left out, the two sets no longer describe the same ViewModels, so both
     * must be added or removed together.
     */
    @Subcomponent(
            modules = {
                    BookListViewModel_HiltModules.KeyModule.class,
                    BookReadViewModel_HiltModules.KeyModule.class,
                    BookReflectionEditViewModel_HiltModules.KeyModule.class,
                    BookReflectionListViewModel_HiltModules.KeyModule.class,
                    BookReflectionNewViewModel_HiltModules.KeyModule.class,
                    BookReflectionReviewViewModel_HiltModules.KeyModule.class,
                    BooksViewModel_HiltModules.KeyModule.class,
                    ChatReflectionEditViewModel_HiltModules.KeyModule.class,
                    ChatReflectionReviewViewModel_HiltModules.KeyModule.class,
                    ChatReflectionViewModel_HiltModules.KeyModule.class,
                    ChatScreenViewModel_HiltModules.KeyModule.class,
                    ChatViewModel_HiltModules.KeyModule.class,
                    CustomizeMyTimeViewModel_HiltModules.KeyModule.class,
                    DailyUnwindEditViewModel_HiltModules.KeyModule.class,
                    DailyUnwindListViewModel_HiltModules.KeyModule.class,
                    DailyUnwindNewViewModel_HiltModules.KeyModule.class,
                    DailyUnwindReviewViewModel_HiltModules.KeyModule.class,
                    EditGoalViewModel_HiltModules.KeyModule.class,
                    EditNotificationTimerScreenViewModel_HiltModules.KeyModule.class,
                    EditRoutineViewModel_HiltModules.KeyModule.class,
                    EditTimeProfileViewModel_HiltModules.KeyModule.class,
                    EnergizeSelectionViewModel_HiltModules.KeyModule.class,
                    EnergizeViewModel_HiltModules.KeyModule.class,
                    FreeFlowEditViewModel_HiltModules.KeyModule.class,
                    FreeFlowListViewModel_HiltModules.KeyModule.class,
                    FreeFlowNewViewModel_HiltModules.KeyModule.class,
                    FreeFlowReviewViewModel_HiltModules.KeyModule.class,
                    GoInfiniteViewModel_HiltModules.KeyModule.class,
                    GoalDetailsViewModel_HiltModules.KeyModule.class,
                    GoalListViewModel_HiltModules.KeyModule.class,
                    GoalsMinisViewModel_HiltModules.KeyModule.class,
                    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    LifeGoalsViewModel_HiltModules.KeyModule.class,
                    LoginViewModel_HiltModules.KeyModule.class,
                    MementoMoriApplication_HiltComponents.ActivityCBuilderModule.class,
                    MementoMoriApplication_HiltComponents.ViewModelCBuilderModule.class,
                    MementoPreviewViewModel_HiltModules.KeyModule.class,
                    MementoViewModel_HiltModules.KeyModule.class,
                    MirrorScreenViewModel_HiltModules.KeyModule.class,
                    MoreCustomReminderViewModel_HiltModules.KeyModule.class,
                    MoreSettingViewModel_HiltModules.KeyModule.class,
                    MuseViewModel_HiltModules.KeyModule.class,
                    MyProfileViewModel_HiltModules.KeyModule.class,
                    MyStoryNewViewModel_HiltModules.KeyModule.class,
                    MyStoryPastEditViewModel_HiltModules.KeyModule.class,
                    MyStoryPastListViewModel_HiltModules.KeyModule.class,
                    MyStoryPastReviewViewModel_HiltModules.KeyModule.class,
                    MyTimeViewModel1_HiltModules.KeyModule.class,
                    NewGoalViewModel_HiltModules.KeyModule.class,
                    OnboardingViewModel_HiltModules.KeyModule.class,
                    PersonalizeRoutineViewModel_HiltModules.KeyModule.class,
                    PickQuoteViewModel_HiltModules.KeyModule.class,
                    PromptJournalEditViewModel_HiltModules.KeyModule.class,
                    PromptJournalListViewModel_HiltModules.KeyModule.class,
                    PromptJournalNewViewModel_HiltModules.KeyModule.class,
                    PromptJournalReviewViewModel_HiltModules.KeyModule.class,
                    PromptManagementViewModel_HiltModules.KeyModule.class,
                    QuoteOfTheDayViewModel_HiltModules.KeyModule.class,
                    QuoteReflectionEditViewModel_HiltModules.KeyModule.class,
                    QuoteReflectionListViewModel_HiltModules.KeyModule.class,
                    QuoteReflectionReviewViewModel_HiltModules.KeyModule.class,
                    QuoteReflectionViewModel_HiltModules.KeyModule.class,
                    QuotesViewModel_HiltModules.KeyModule.class,
                    RechargeViewModel_HiltModules.KeyModule.class,
                    RoutineImmersiveViewModel_HiltModules.KeyModule.class,
                    SavedQuotesViewModel_HiltModules.KeyModule.class,
                    ShareMyStatsViewModel_HiltModules.KeyModule.class,
                    ShareQuotePreviewViewModel_HiltModules.KeyModule.class,
                    StoicExerciseDetailsViewModel_HiltModules.KeyModule.class,
                    StoicExerciseListViewModel_HiltModules.KeyModule.class,
                    TaskListViewModel_HiltModules.KeyModule.class,
                    TaskPlayViewModel_HiltModules.KeyModule.class,
                    TaskViewModel_HiltModules.KeyModule.class,
                    TheIdeaTabbedViewModel_HiltModules.KeyModule.class,
                    UnwindScreenViewModel_HiltModules.KeyModule.class,
                    ExploreViewModel_HiltModules.KeyModule.class
            }
    )
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            GeneratedComponent {
        // Builder reached through ActivityRetainedComponentBuilder, which SingletonC publishes,
        // for creating the retained component that ActivityC and ViewModelC are built from.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Injector for views attached directly to an activity. It installs no modules of its own and
     * relies only on what ActivityC and its ancestors provide.
     */
    @Subcomponent
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * Builder handed out by ActivityC through ViewComponentBuilderEntryPoint, from which
         * ViewComponentManager creates a ViewC for one view.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Per-ViewModel injector. Each ViewModel's BindsModule supplies the binding that constructs
     * that ViewModel, and the ViewModelFactoriesEntryPoint lets HiltViewModelFactory read those
     * bindings from a freshly built ViewModelC. A new ViewModelC is built for each ViewModel
     * through its Builder, so the bindings declared here belong to a single ViewModel instance.
     * ViewModelC also inherits everything from ActivityRetainedC and SingletonC, so repositories
     * provided by the root's feature modules can be injected into these ViewModels.
     */
    @Subcomponent(
            modules = {
                    BookListViewModel_HiltModules.BindsModule.class,
                    BookReadViewModel_HiltModules.BindsModule.class,
                    BookReflectionEditViewModel_HiltModules.BindsModule.class,
                    BookReflectionListViewModel_HiltModules.BindsModule.class,
                    BookReflectionNewViewModel_HiltModules.BindsModule.class,
                    BookReflectionReviewViewModel_HiltModules.BindsModule.class,
                    BooksViewModel_HiltModules.BindsModule.class,
                    ChatReflectionEditViewModel_HiltModules.BindsModule.class,
                    ChatReflectionReviewViewModel_HiltModules.BindsModule.class,
                    ChatReflectionViewModel_HiltModules.BindsModule.class,
                    ChatScreenViewModel_HiltModules.BindsModule.class,
                    ChatViewModel_HiltModules.BindsModule.class,
                    CustomizeMyTimeViewModel_HiltModules.BindsModule.class,
                    DailyUnwindEditViewModel_HiltModules.BindsModule.class,
                    DailyUnwindListViewModel_HiltModules.BindsModule.class,
                    DailyUnwindNewViewModel_HiltModules.BindsModule.class,
                    DailyUnwindReviewViewModel_HiltModules.BindsModule.class,
                    EditGoalViewModel_HiltModules.BindsModule.class,
                    EditNotificationTimerScreenViewModel_HiltModules.BindsModule.class,
                    EditRoutineViewModel_HiltModules.BindsModule.class,
                    EditTimeProfileViewModel_HiltModules.BindsModule.class,
                    EnergizeSelectionViewModel_HiltModules.BindsModule.class,
                    EnergizeViewModel_HiltModules.BindsModule.class,
                    FreeFlowEditViewModel_HiltModules.BindsModule.class,
                    FreeFlowListViewModel_HiltModules.BindsModule.class,
                    FreeFlowNewViewModel_HiltModules.BindsModule.class,
                    FreeFlowReviewViewModel_HiltModules.BindsModule.class,
                    GoInfiniteViewModel_HiltModules.BindsModule.class,
                    GoalDetailsViewModel_HiltModules.BindsModule.class,
                    GoalListViewModel_HiltModules.BindsModule.class,
                    GoalsMinisViewModel_HiltModules.BindsModule.class,
                    HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                    LifeGoalsViewModel_HiltModules.BindsModule.class,
                    LoginViewModel_HiltModules.BindsModule.class,
                    MementoPreviewViewModel_HiltModules.BindsModule.class,
                    MementoViewModel_HiltModules.BindsModule.class,
                    MirrorScreenViewModel_HiltModules.BindsModule.class,
                    MoreCustomReminderViewModel_HiltModules.BindsModule.class,
                    MoreSettingViewModel_HiltModules.BindsModule.class,
                    MuseViewModel_HiltModules.BindsModule.class,
                    MyProfileViewModel_HiltModules.BindsModule.class,
                    MyStoryNewViewModel_HiltModules.BindsModule.class,
                    MyStoryPastEditViewModel_HiltModules.BindsModule.class,
                    MyStoryPastListViewModel_HiltModules.BindsModule.class,
                    MyStoryPastReviewViewModel_HiltModules.BindsModule.class,
                    MyTimeViewModel1_HiltModules.BindsModule.class,
                    NewGoalViewModel_HiltModules.BindsModule.class,
                    OnboardingViewModel_HiltModules.BindsModule.class,
                    PersonalizeRoutineViewModel_HiltModules.BindsModule.class,
                    PickQuoteViewModel_HiltModules.BindsModule.class,
                    PromptJournalEditViewModel_HiltModules.BindsModule.class,
                    PromptJournalListViewModel_HiltModules.BindsModule.class,
                    PromptJournalNewViewModel_HiltModules.BindsModule.class,
                    PromptJournalReviewViewModel_HiltModules.BindsModule.class,
                    PromptManagementViewModel_HiltModules.BindsModule.class,
                    QuoteOfTheDayViewModel_HiltModules.BindsModule.class,
                    QuoteReflectionEditViewModel_HiltModules.BindsModule.class,
                    QuoteReflectionListViewModel_HiltModules.BindsModule.class,
                    QuoteReflectionReviewViewModel_HiltModules.BindsModule.class,
                    QuoteReflectionViewModel_HiltModules.BindsModule.class,
                    QuotesViewModel_HiltModules.BindsModule.class,
                    RechargeViewModel_HiltModules.BindsModule.class,
                    RoutineImmersiveViewModel_HiltModules.BindsModule.class,
                    SavedQuotesViewModel_HiltModules.BindsModule.class,
                    ShareMyStatsViewModel_HiltModules.BindsModule.class,
                    ShareQuotePreviewViewModel_HiltModules.BindsModule.class,
                    StoicExerciseDetailsViewModel_HiltModules.BindsModule.class,
                    StoicExerciseListViewModel_HiltModules.BindsModule.class,
                    TaskListViewModel_HiltModules.BindsModule.class,
                    TaskPlayViewModel_HiltModules.BindsModule.class,
                    TaskViewModel_HiltModules.BindsModule.class,
                    TheIdeaTabbedViewModel_HiltModules.BindsModule.class,
                    UnwindScreenViewModel_HiltModules.BindsModule.class,
                    ExploreViewModel_HiltModules.BindsModule.class
            }
    )
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            GeneratedComponent {
        // Builder behind ViewModelComponentBuilder. The ViewModel factory uses it to start a
        // ViewModelC each time it creates a Hilt-managed ViewModel.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Per-fragment injector whose only module adds the ViewWithFragmentC builder. It therefore
     * sees activity and retained bindings through ActivityC, and can in turn create components for
     * views that live inside a fragment. It implements no fragment injector interfaces, so no
     * fragment is members-injected through this component.
     */
    @Subcomponent(
            modules = {
                    MementoMoriApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
            }
    )
    public abstract static class FragmentC implements FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {
        // Builder reached through FragmentComponentBuilder, which ActivityC exposes, so the
        // fragment component manager can create one FragmentC per fragment.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Injector for views inside a fragment. It has no modules and inherits fragment, activity,
     * retained and singleton bindings from its parent FragmentC.
     */
    @Subcomponent
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
            GeneratedComponent {
        /**
         * Builder published by FragmentC through ViewWithFragmentComponentBuilderEntryPoint and
         * bound by ViewWithFragmentCBuilderModule.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Per-service injector with no modules of its own. Because it hangs directly under SingletonC,
     * a service can use application-wide bindings but none from the activity, fragment or
     * ViewModel components.
     */
    @Subcomponent
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        /**
         * Builder exposed as ServiceComponentBuilder through SingletonC's service entry point,
         * from which ServiceComponentManager creates a ServiceC for each service.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }
}
