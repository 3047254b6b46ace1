/*
 * Builds the app's whole navigation graph: one NavHost maps string routes to screen composables,
 * and typed path placeholders such as {taskId} are read back from the back-stack entry's argument
 * Bundle before being handed to each screen. Most screens receive the NavHostController and
 * navigate by building route strings themselves. The goal and book-reflection screens instead get
 * lambdas wired up here. Either way, the route templates below are the contract those callers must
 * match. The screen size in pixels is computed on each composition and captured by the transition
 * lambdas, which slide pushed screens in from the right or bottom edge and back out on pop. The
 * host is wrapped in a SharedTransitionLayout, and its scope and each destination's animation
 * scope are passed to the screens that ask for them.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.quadelio.mementomori.uiCompose.chat.ChatDetailsScreen
import com.quadelio.mementomori.uiCompose.chat.ChatsScreen
import com.quadelio.mementomori.uiCompose.chatReflections.ChatReflectionListScreen
import com.quadelio.mementomori.uiCompose.chatReflections.ChatReflectionNewScreen
import com.quadelio.mementomori.uiCompose.chatReflections.ChatReflectionsEditScreen
import com.quadelio.mementomori.uiCompose.chatReflections.ChatReflectionsReviewScreen
import com.quadelio.mementomori.uiCompose.goInfinte.BeInfiniteScreen
import com.quadelio.mementomori.uiCompose.goInfinte.GoInfiniteScreen
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.BookReflectionEdit
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.BookReflectionNew
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.BookReflectionReviewScreen
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.DailyUnwindEditScreen
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.DailyUnwindNewScreen
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.DailyUnwindReviewScreen
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.FreeFlowEditScreen
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.FreeFlowListScreen
import com.quadelio.mementomori.uiCompose.mirror.myStory.MyStoryListScreen
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.DailyUnwindListScreen
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.BookReflectionListScreen
import com.quadelio.mementomori.uiCompose.promptJournal.PromptManagementScreen
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.FreeFlowNewScreen
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.FreeFlowReviewScreen
import com.quadelio.mementomori.uiCompose.mirror.mirrorScreen.MirrorScrollScreen
import com.quadelio.mementomori.uiCompose.mirror.myStory.MyStoryPastEditScreen
import com.quadelio.mementomori.uiCompose.mirror.myStory.MyStoryPastNewScreen
import com.quadelio.mementomori.uiCompose.mirror.myStory.MyStoryPastReviewScreen
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.PickQuoteScreen
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.QuoteReflectionEditScreen
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.QuoteReflectionListScreen
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.QuoteReflectionReviewScreen
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.QuoteReflectionScreen
import com.quadelio.mementomori.uiCompose.mirror.reflectionCompletion.ReflectionCompletionScreen
import com.quadelio.mementomori.uiCompose.more.EditNotificationTimerScreen
import com.quadelio.mementomori.uiCompose.more.MoreCustomReminder
import com.quadelio.mementomori.uiCompose.more.MoreTabbedScreen
import com.quadelio.mementomori.uiCompose.more.ShareMyStatsPreviewScreen
import com.quadelio.mementomori.uiCompose.muse.books.BookIndexScreen
import com.quadelio.mementomori.uiCompose.muse.books.BookListScreen
import com.quadelio.mementomori.uiCompose.muse.books.BooksReadScreen
import com.quadelio.mementomori.uiCompose.muse.goals.EditGoalScreen
import com.quadelio.mementomori.uiCompose.muse.goals.GoalDetailsScreen
import com.quadelio.mementomori.uiCompose.muse.goals.GoalsMinis
import com.quadelio.mementomori.uiCompose.muse.goals.GoalsScreen
import com.quadelio.mementomori.uiCompose.muse.goals.NewGoalScreen
import com.quadelio.mementomori.uiCompose.muse.muse.MuseScreen
import com.quadelio.mementomori.uiCompose.muse.quotesScreen.SavedQuotesScreen
import com.quadelio.mementomori.uiCompose.muse.stoicExercise.StoicExerciseListScreen
import com.quadelio.mementomori.uiCompose.muse.stoicExercise.StoicExerciseScreen
import com.quadelio.mementomori.uiCompose.myTime.MyTime
import com.quadelio.mementomori.uiCompose.myTime.allQuote.AllQuotesScreen
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.EnergizeScreen
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.EnergizeSelectionScreen
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.RechargeScreen
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.UnwindScreen
import com.quadelio.mementomori.uiCompose.myTime.customMoment.CustomizeMyTimeScreen
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.PersonalizeRoutineScreen
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.EditRoutineScreen
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.RoutineImmersiveScreen
import com.quadelio.mementomori.uiCompose.myTime.editTimeProfile.EditTimeProfileScreen2
import com.quadelio.mementomori.uiCompose.myTime.mementoCustomize.MementoCustomizeScreen
import com.quadelio.mementomori.uiCompose.myTime.mementoPreview.MementoPreviewScreen
import com.quadelio.mementomori.uiCompose.myTime.quoteOfTheDay.QuoteOfTheDayScreen
import com.quadelio.mementomori.uiCompose.myTime.shareQuotePreview.ShareQuotePreviewScreen
import com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen.TheIdeaTabbedScreen
import com.quadelio.mementomori.uiCompose.promptJournal.PromptJournalEditScreen
import com.quadelio.mementomori.uiCompose.promptJournal.PromptJournalListScreen
import com.quadelio.mementomori.uiCompose.promptJournal.PromptJournalNewScreen
import com.quadelio.mementomori.uiCompose.promptJournal.PromptJournalReviewScreen
import com.quadelio.mementomori.uiCompose.tasks.TaskListScreen
import com.quadelio.mementomori.uiCompose.tasks.TaskPlayScreen
import com.quadelio.mementomori.uiCompose.tasks.TaskUpdateScreen
import de.raphaelebner.roomdatabasebackup.core.RoomBackup
import dev.chrisbanes.haze.HazeState
import com.quadelio.mementomori.uiCompose.muse.muse.MuseScreen
import com.quadelio.mementomori.uiCompose.goInfinte.GoInfiniteScreen
import com.quadelio.mementomori.uiCompose.goInfinte.BeInfiniteScreen
import com.quadelio.mementomori.uiCompose.myTime.customMoment.CustomizeMyTimeScreen
import com.quadelio.mementomori.uiCompose.myTime.mementoPreview.MementoPreviewScreen
import com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen.IdeaScreen
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.RoutineImmersiveScreen
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.PersonalizeRoutineScreen
import com.quadelio.mementomori.uiCompose.chat.ChatDetailsScreen
import com.quadelio.mementomori.uiCompose.myTime.quoteOfTheDay.QuoteOfTheDayScreen
import com.quadelio.mementomori.uiCompose.myTime.allQuote.AllQuotesScreen
import com.quadelio.mementomori.uiCompose.muse.quotesScreen.SavedQuotesScreen
import com.quadelio.mementomori.uiCompose.muse.stoicExercise.StoicExerciseListScreen
import com.quadelio.mementomori.uiCompose.muse.stoicExercise.StoicExerciseScreen
import com.quadelio.mementomori.uiCompose.muse.books.BookListScreen
import com.quadelio.mementomori.uiCompose.muse.books.BookIndexScreen
import com.quadelio.mementomori.uiCompose.muse.goals.GoalsScreen
import com.quadelio.mementomori.uiCompose.muse.goals.GoalDetailsScreen
import com.quadelio.mementomori.uiCompose.muse.goals.NewGoalScreen
import com.quadelio.mementomori.uiCompose.muse.goals.EditGoalScreen
import com.quadelio.mementomori.uiCompose.tasks.TaskUpdateScreen
import com.quadelio.mementomori.uiCompose.tasks.TaskPlayScreen
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.QuoteReflectionListScreen
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.QuoteReflectionReviewScreen
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.QuoteReflectionEditScreen
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.FreeFlowNewScreen
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.FreeFlowReviewScreen
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.FreeFlowEditScreen
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.DailyUnwindNewScreen
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.DailyUnwindReviewScreen
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.DailyUnwindEditScreen
import com.quadelio.mementomori.uiCompose.chatReflections.ChatReflectionListScreen
import com.quadelio.mementomori.uiCompose.chatReflections.ChatReflectionNewScreen
import com.quadelio.mementomori.uiCompose.promptJournal.PromptJournalListScreen
import com.quadelio.mementomori.uiCompose.promptJournal.PromptJournalNewScreen
import com.quadelio.mementomori.uiCompose.promptJournal.PromptJournalReviewScreen
import com.quadelio.mementomori.uiCompose.promptJournal.PromptJournalEditScreen
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.BookReflectionReviewScreen
import com.quadelio.mementomori.uiCompose.mirror.reflectionCompletion.ReflectionCompletionScreen

/**
 * Hosts every top-level route of the app inside a [SharedTransitionLayout], so that screens
 * can share elements with each other during navigation.
 *
 * Most pushed screens slide in horizontally from the screen edge; the goal editors slide in
 * vertically instead.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun TopLevelNavHost(
    navController: NavHostController,
    selectedDestination: String,
    navigationActions: NavigationActions,
    hazeState: HazeState,
    roomBackup: RoomBackup,
    uri: String,
) {
    // Configuration and Density are composition locals. A rotation or other configuration change
    // recomposes this function, so the pixel sizes below are recomputed from the new screen
    // dimensions.
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Converts dp to whole pixels because the slide offset lambdas must return an Int. For
    // example, 411 dp at a density of 2.625 is 1078.875 px, which roundToPx turns into 1079, so a
    // pushed screen starts exactly one screen width to the right.
    val screenWidth = with(density) { configuration.screenWidthDp.dp.roundToPx() }
    // Screen height in pixels, used only by the NewGoal and EditGoal routes, which slide up from
    // the bottom edge instead of in from the right.
    val screenHeight = with(density) { configuration.screenHeightDp.dp.roundToPx() }

    // The NavHost sits inside the SharedTransitionLayout so that every destination composes under
    // one SharedTransitionScope. Shared elements can only pair up between screens that use the
    // same scope, which is why several screens are called in this@SharedTransitionLayout.
    SharedTransitionLayout {
        // Routes are plain strings. A navigate call must spell a route exactly as declared here,
        // with each {placeholder} replaced by one path segment, or NavController throws
        // IllegalArgumentException because no destination matches. The eight routes that set no
        // transition lambdas (the five tabs, MementoPreview, ChatDetailsScreen and QuoteOfTheDay)
        // use the NavHost defaults in every direction.
        NavHost(navController = navController, startDestination = "MyTime") {
            // Bottom navigation tabs
            composable("MyTime") {
                // This route is the start destination. The tab routes declare no transitions, so
                // switching between tabs uses the NavHost defaults. Every tab receives hazeState;
                // MyTime and Tasks draw the bottom bar themselves, so they also receive
                // selectedDestination and the navigation action. Of the pushed screens only
                // EditTimeProfile receives any of these.
                MyTime(
                    animatedVisibilityScope = this@composable,
                    navController = navController,
                    selectedDestination = selectedDestination,
                    navigateToTOpLevelDestination = navigationActions::navigateTo,
                    hazeState = hazeState
                )
            }
            // Muse receives only hazeState and the controller, without the selected destination or
            // the tab switching action that MyTime and Tasks get.
            composable("Muse") {
                MuseScreen(
                    hazeState = hazeState,
                    navController = navController
                )
            }
            // navigationActions::navigateTo is a bound reference. When the screen calls it, the
            // call goes to this same NavigationActions instance, so tab changes requested from
            // inside the screen follow the caller's tab logic.
            composable("Tasks") {
                TaskListScreen(
                    navController = navController,
                    selectedDestination = selectedDestination,
                    navigateToTOpLevelDestination = navigationActions::navigateTo,
                    hazeState = hazeState
                )
            }
            // this@composable is the AnimatedContentScope that NavHost supplies for this
            // destination. Animations the screen attaches to it run while this destination enters
            // or leaves.
            composable("Mirror") {
                MirrorScrollScreen(
                    hazeState = hazeState,
                    animatedVisibilityScope = this@composable,
                    navController = navController
                )
            }
            // More Tab
            composable("More") {
                // roomBackup is passed straight through to the More screen, and no other route in
                // this graph receives it.
                MoreTabbedScreen(
                    hazeState = hazeState,
                    navController = navController,
                    roomBackup = roomBackup
                )
            }
            // GO Infinite
            composable(
                "GoInfinite",
                deepLinks = listOf(navDeepLink { uriPattern = "mementomori://GoInfinite" }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The deep link pattern has no placeholder, so only that exact URI opens this
                // route. enterTransition starts the screen one full screen width to the right and
                // slides it into place. popExitTransition slides it back out to the right when it
                // is popped. popEnterTransition fades it back in when a screen pushed above it is
                // popped. No exitTransition is set, so the NavHost default applies when another
                // screen is pushed on top. The same three lambdas repeat on most routes below.
                GoInfiniteScreen(navController = navController)
            }
            // Be Infinite
            composable(
                "BeInfinite",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // Unlike GoInfinite, this route declares no deep link, so it can only be reached
                // by a navigate call made from inside the app.
                BeInfiniteScreen(navController = navController)
            }
            // Edit Time Profile
            composable(
                "EditTimeProfile",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // EditTimeProfileScreen2 gets the same HazeState instance the tabs use, so any
                // haze it sets up shares state with theirs rather than owning a separate one.
                EditTimeProfileScreen2(navController = navController, hazeState = hazeState)
            }
            // Customize My Time
            composable(
                "CustomizeMyTime/{activeTab}",
                arguments = listOf(navArgument("activeTab") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // activeTab travels as an Int segment, for example "CustomizeMyTime/1".
                CustomizeMyTimeScreen(navController = navController, activeTab = it.arguments!!.getInt("activeTab"))
            }
            // No transitions are set, so this route uses the NavHost defaults instead of the edge
            // slide. The id must be a decimal integer segment: for example, MementoPreview/12
            // yields mementoEntityId 12.
            composable(
                "MementoPreview/{mementoEntityId}",
                arguments = listOf(navArgument("mementoEntityId") { type = NavType.IntType })
            ) {
                // The `!!` on arguments throws if the entry carries no Bundle. A declared argument
                // without a default is present once the route has matched, so getInt returns the
                // parsed segment rather than its fallback of 0.
                MementoPreviewScreen(
                    animatedVisibilityScope = this@composable,
                    navController = navController,
                    mementoEntityId = it.arguments!!.getInt("mementoEntityId")
                )
            }
            composable(
                "Idea",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // Plain route with no arguments. The tabbed screen receives only the controller
                // and does any further navigation itself.
                TheIdeaTabbedScreen(navController = navController)
            }
            composable(
                "CustomizeMemento",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The route is spelled CustomizeMemento while the screen is
                // MementoCustomizeScreen; callers must use the route spelling.
                MementoCustomizeScreen(navController = navController)
            }
            // Routines
            composable(
                "EditRoutine/{routineId}",
                arguments = listOf(navArgument("routineId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // routineId is declared as an Int, so EditRoutine/ followed by anything that does
                // not parse as an integer does not match this destination.
                EditRoutineScreen(navController = navController)
            }
            // Reachable two ways: by the route ROUTINE_IMMERSIVE/{routineId}, or by a deep link
            // made of the uri parameter followed by /{routineId}. In both cases the last segment
            // fills routineId and must parse as an Int. The deep link pattern is built from
            // whatever uri the caller of TopLevelNavHost supplies.
            composable(
                "ROUTINE_IMMERSIVE/{routineId}",
                arguments = listOf(navArgument("routineId") { type = NavType.IntType }),
                deepLinks = listOf(navDeepLink { uriPattern = "$uri/{routineId}" }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The parsed routineId is passed to the screen as a parameter, read with getInt
                // like the other Int ids.
                RoutineImmersiveScreen(navController = navController, routineId = it.arguments!!.getInt("routineId"))
            }
            composable(
                "PERSONALIZE_ROUTINE",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // No-argument route; the screen receives only the controller.
                PersonalizeRoutineScreen(navController = navController)
            }
            // Chat
            composable(
                "ChatScreen",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The chat list slides in from the edge and also receives its destination's
                // animation scope, unlike the chat details route below, which uses default
                // transitions.
                ChatsScreen(
                    animatedVisibilityScope = this@composable,
                    navController = navController
                )
            }
            // No transitions are set here, so opening a chat uses the NavHost defaults even though
            // ChatScreen, from which it is reached by route, slides in. stoicId must be an Int
            // segment, for example ChatDetailsScreen/3.
            composable(
                "ChatDetailsScreen/{stoicId}",
                arguments = listOf(navArgument("stoicId") { type = NavType.IntType })
            ) {
                // Receives this destination's animation scope together with the parsed stoicId.
                ChatDetailsScreen(
                    animatedVisibilityScope = this@composable,
                    navController = navController,
                    stoicId = it.arguments!!.getInt("stoicId")
                )
            }
            // Quotes
            composable(
                "QuoteOfTheDay",
                deepLinks = listOf(navDeepLink { uriPattern = "$uri/QuoteOfTheDay" })
            ) {
                // This deep link and the ROUTINE_IMMERSIVE one share the uri prefix. Here the last
                // segment is the fixed text QuoteOfTheDay, which is not a number, while the
                // routine pattern needs an Int in that position. No transitions are set, so
                // NavHost defaults apply.
                QuoteOfTheDayScreen(
                    animatedVisibilityScope = this@composable,
                    navController = navController
                )
            }
            composable(
                "AllQuotes",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // No-argument route; the screen receives only the controller.
                AllQuotesScreen(navController = navController)
            }
            // Breathing exercises
            composable(
                "SelectBreathingExercise/{exerciseType}",
                arguments = listOf(navArgument("exerciseType") { type = NavType.StringType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // exerciseType is a string segment holding an Int (0 to 2), unlike the Int ids used
                // by the three exercise routes below.
                EnergizeSelectionScreen(navController = navController, exerciseId = it.arguments!!.getString("exerciseType")!!.toInt())
            }
            // The route names Rise, Recharge and Relax open EnergizeScreen, RechargeScreen and
            // UnwindScreen respectively. All three read habitStatusPojoId as an Int path segment.
            composable(
                "RiseBreathingExercise/{habitStatusPojoId}",
                arguments = listOf(navArgument("habitStatusPojoId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // getInt returns the parsed habitStatusPojoId, for example 42 for
                // RiseBreathingExercise/42.
                EnergizeScreen(navController = navController, habitStatusPojoId = it.arguments!!.getInt("habitStatusPojoId"))
            }
            composable(
                "RechargeBreathingExercise/{habitStatusPojoId}",
                arguments = listOf(navArgument("habitStatusPojoId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // Same argument handling as the Rise route; only the route prefix and the screen
                // differ.
                RechargeScreen(navController = navController, habitStatusPojoId = it.arguments!!.getInt("habitStatusPojoId"))
            }
            composable(
                "RelaxBreathingExercise/{habitStatusPojoId}",
                arguments = listOf(navArgument("habitStatusPojoId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // Same argument handling as the Rise route; the Relax prefix opens UnwindScreen.
                UnwindScreen(navController = navController, habitStatusPojoId = it.arguments!!.getInt("habitStatusPojoId"))
            }
            composable(
                "SavedQuotes",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // No-argument route; the screen receives only the controller.
                SavedQuotesScreen(navController = navController)
            }
            // Stoic exercises
            composable(
                "StoicExerciseList",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // No-argument list route. A chosen item is opened through the
                // StoicExercise/{stoicExerciseId} route below.
                StoicExerciseListScreen(navController = navController)
            }
            // stoicExerciseId must be a decimal integer segment, for example StoicExercise/4, or
            // this destination does not match.
            composable(
                "StoicExercise/{stoicExerciseId}",
                arguments = listOf(navArgument("stoicExerciseId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The parsed id is handed to the screen together with the controller.
                StoicExerciseScreen(navController = navController, stoicExerciseId = it.arguments!!.getInt("stoicExerciseId"))
            }
            // Books
            composable(
                "BookList",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // No-argument route; the screen receives only the controller.
                BookListScreen(navController = navController)
            }
            // bookTitle is free text carried in a single path segment. A title containing a slash
            // must reach navigate percent-encoded, as GoalDetails does with Uri.encode, or the
            // extra segment stops the route from matching.
            composable(
                "BookIndex/{bookTitle}",
                arguments = listOf(navArgument("bookTitle") { type = NavType.StringType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // getString returns the decoded title, and `!!` throws only if the argument is
                // absent, which a matched route does not allow.
                BookIndexScreen(navController = navController, bookTitle = it.arguments!!.getString("bookTitle")!!)
            }
            // Seven placeholders are filled in order from seven segments. isSavedBook parses true
            // or false, sectionNumber, totalChapters and readChapters parse as Int, and the rest
            // stay text. For example, BookRead/true/2/Intro/12/5/Title/Author yields isSavedBook
            // true, sectionNumber 2, totalChapters 12 and readChapters 5. Each text value has to
            // be a single segment.
            composable(
                "BookRead/{isSavedBook}/{sectionNumber}/{sectionTitle}/{totalChapters}/{readChapters}/{bookTitle}/{author}",
                arguments = listOf(
                    navArgument("isSavedBook") { type = NavType.BoolType },
                    navArgument("sectionNumber") { type = NavType.IntType },
                    navArgument("sectionTitle") { type = NavType.StringType },
                    navArgument("totalChapters") { type = NavType.IntType },
                    navArgument("readChapters") { type = NavType.IntType },
                    navArgument("bookTitle") { type = NavType.StringType },
                    navArgument("author") { type = NavType.StringType }
                ),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // Each value is read with the getter matching its declared NavType. getString is
                // followed by `!!`, while getInt and getBoolean would fall back to 0 and false if
                // a key were absent.
                BooksReadScreen(
                    navController = navController,
                    isSavedBook = it.arguments!!.getBoolean("isSavedBook"),
                    sectionNumber = it.arguments!!.getInt("sectionNumber"),
                    sectionTitle = it.arguments!!.getString("sectionTitle")!!,
                    totalChapters = it.arguments!!.getInt("totalChapters"),
                    readChapters = it.arguments!!.getInt("readChapters"),
                    bookTitle = it.arguments!!.getString("bookTitle")!!,
                    author = it.arguments!!.getString("author")!!
                )
            }
            // Goals
            composable(
                "Goals",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // GoalsScreen gets callbacks instead of the controller, so every route it can
                // reach is fixed in this block. Each lambda builds a route from the value the
                // screen passes in. The value given to navigateToEditGoal must print as an integer
                // for EditGoal/{goalId} to match. For example, 7 becomes EditGoal/7.
                GoalsScreen(
                    navigateToGoal = { navController.navigate("GoalDetails/$it") },
                    navigateBack = { navController.popBackStack() },
                    navigateToEditGoal = { navController.navigate("EditGoal/$it") },
                    navigateToGoalsMinis = { navController.navigate("GoalsMinis") }
                )
            }
            // goalType is kept as text here, so any single segment matches. NewGoal later converts
            // the same kind of value with toInt.
            composable(
                "GoalDetails/{goalType}",
                arguments = listOf(navArgument("goalType") { type = NavType.StringType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // navToNewGoal encodes only the title with Uri.encode, so a title like Read/Write
                // becomes Read%2FWrite and stays one segment. The library decodes it back before
                // NewGoal reads it. type, priority, start and end are inserted as given, so each
                // must already be a single segment.
                GoalDetailsScreen(
                    goalType = it.arguments!!.getString("goalType")!!,
                    navToNewGoal = { type, title, priority, start, end ->
                        navController.navigate("NewGoal/$type/${android.net.Uri.encode(title)}/$priority/$start/$end")
                    },
                    navToEditGoal = { navController.navigate("EditGoal/$it") },
                    navBack = { navController.popBackStack() }
                )
            }
            // Goal editors slide in vertically
            composable(
                "NewGoal/{goalType}/{goalTitle}/{priorityStatus}/{startDate}/{endDate}",
                arguments = listOf(
                    navArgument("goalType") { type = NavType.StringType },
                    navArgument("goalTitle") { type = NavType.StringType },
                    navArgument("priorityStatus") { type = NavType.StringType },
                    navArgument("startDate") { type = NavType.StringType },
                    navArgument("endDate") { type = NavType.StringType }
                ),
                enterTransition = { slideInVertically(initialOffsetY = { screenHeight }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutVertically(targetOffsetY = { screenHeight }) }
            ) {
                // goalType and priorityStatus are declared as strings and converted here with
                // toInt. NewGoal/2/Run/1/start/end yields 2 and 1, while a non-numeric segment
                // throws NumberFormatException during composition. The five values go to
                // NewGoalScreenArg by position, in the same order as the route placeholders.
                // startDate and endDate stay strings.
                NewGoalScreen(
                    newGoalNavArg = NewGoalScreenArg(
                        it.arguments!!.getString("goalType")!!.toInt(),
                        it.arguments!!.getString("goalTitle")!!,
                        it.arguments!!.getString("priorityStatus")!!.toInt(),
                        it.arguments!!.getString("startDate")!!,
                        it.arguments!!.getString("endDate")!!
                    ),
                    navigateBack = { navController.popBackStack() }
                )
            }
            // Like NewGoal, this editor slides up from the bottom edge and back down on pop rather
            // than moving sideways. goalId must parse as an Int.
            composable(
                "EditGoal/{goalId}",
                arguments = listOf(navArgument("goalId") { type = NavType.IntType }),
                enterTransition = { slideInVertically(initialOffsetY = { screenHeight }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutVertically(targetOffsetY = { screenHeight }) }
            ) {
                // From this route the screen receives only the parsed id and a callback that pops
                // the back stack.
                EditGoalScreen(currentGoalId = it.arguments!!.getInt("goalId"), navigateBack = { navController.popBackStack() })
            }
            // Reached from GoalsScreen through navigateToGoalsMinis, yet it slides horizontally
            // like most routes, not vertically like the two goal editors.
            composable(
                "GoalsMinis",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The only thing handed to GoalsMinis here is a back callback; it gets no
                // controller and no arguments.
                GoalsMinis(navBack = { navController.popBackStack() })
            }
            // Tasks
            composable(
                "TaskUpdate/{taskId}",
                arguments = listOf(navArgument("taskId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // taskId must be a decimal integer segment, for example TaskUpdate/15.
                TaskUpdateScreen(navController = navController, taskId = it.arguments!!.getInt("taskId"))
            }
            // taskDuration is LongType, so values above the Int limit of 2,147,483,647 are
            // accepted here; the screen takes it as an Int. taskId stays an Int, as in TaskUpdate.
            composable(
                "TaskPlay/{taskId}/{taskDuration}",
                arguments = listOf(
                    navArgument("taskId") { type = NavType.IntType },
                    navArgument("taskDuration") { type = NavType.LongType }
                ),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // toInt on the Long keeps only the low 32 bits. A duration up to 2,147,483,647
                // passes unchanged, but 3,000,000,000 becomes -1,294,967,296. The taskDuration
                // segment must also parse as a whole number for the route to match.
                TaskPlayScreen(navController = navController, taskId = it.arguments!!.getInt("taskId"), taskDuration = it.arguments!!.getLong("taskDuration").toInt())
            }
            // Quote reflections
            composable(
                "PickQuoteToReflect",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // No-argument route; the screen receives only the controller.
                PickQuoteScreen(navController = navController)
            }
            composable(
                "QuoteReflectionList",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The quote reflection list receives its destination's animation scope but not the
                // SharedTransitionLayout scope.
                QuoteReflectionListScreen(
                    animatedVisibilityScope = this@composable,
                    navController = navController
                )
            }
            // The route is named QuoteReflectionNew but opens QuoteReflectionScreen. randQuoteId
            // must parse as an Int.
            composable(
                "QuoteReflectionNew/{randQuoteId}",
                arguments = listOf(navArgument("randQuoteId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The parsed randQuoteId and the controller are the screen's only inputs from this
                // route.
                QuoteReflectionScreen(navController = navController, randQuoteId = it.arguments!!.getInt("randQuoteId"))
            }
            // Review and edit both key on quoteReflectionId as an Int segment, so the same id
            // value can be passed from one route to the other.
            composable(
                "QuoteReflectionReview/{quoteReflectionId}",
                arguments = listOf(navArgument("quoteReflectionId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // getInt returns the parsed id, for example 9 for QuoteReflectionReview/9.
                QuoteReflectionReviewScreen(navController = navController, quoteReflectionId = it.arguments!!.getInt("quoteReflectionId"))
            }
            // Same argument shape as the review route; only the prefix and the screen differ.
            composable(
                "QuoteReflectionEdit/{quoteReflectionId}",
                arguments = listOf(navArgument("quoteReflectionId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The parsed id and the controller are passed on; the screen does any further
                // navigation through the controller.
                QuoteReflectionEditScreen(navController = navController, quoteReflectionId = it.arguments!!.getInt("quoteReflectionId"))
            }
            // FreeFlow
            composable(
                "FreeFlowList",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // this@SharedTransitionLayout names the scope that wraps the whole NavHost.
                // FreeFlowList is one of four list screens (with MyStoryList, DailyUnwindList and
                // BookReflectionList) handed it explicitly along with their own animation scope.
                FreeFlowListScreen(
                    sharedTransitionScope = this@SharedTransitionLayout,
                    animatedVisibilityScope = this@composable,
                    navController = navController
                )
            }
            composable(
                "FreeFlowNew",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // No-argument route; the screen receives only the controller.
                FreeFlowNewScreen(navController = navController)
            }
            // freeFlowId must be a decimal integer segment, for example FreeFlowReview/3.
            composable(
                "FreeFlowReview/{freeFlowId}",
                arguments = listOf(navArgument("freeFlowId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The parsed id and the controller are passed on.
                FreeFlowReviewScreen(navController = navController, freeFlowId = it.arguments!!.getInt("freeFlowId"))
            }
            // Same argument shape as FreeFlowReview, so an id can be passed from review to edit
            // under the other prefix.
            composable(
                "FreeFlowEdit/{freeFlowId}",
                arguments = listOf(navArgument("freeFlowId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The parsed id and the controller are passed on.
                FreeFlowEditScreen(navController = navController, freeFlowId = it.arguments!!.getInt("freeFlowId"))
            }
            // My Story
            composable(
                "MyStoryList",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // Receives both the layout's shared transition scope and this destination's
                // animation scope, like the FreeFlow list.
                MyStoryListScreen(
                    sharedTransitionScope = this@SharedTransitionLayout,
                    animatedVisibilityScope = this@composable,
                    navController = navController
                )
            }
            composable(
                "MyStoryNew",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // No-argument route; MyStoryNew opens MyStoryPastNewScreen.
                MyStoryPastNewScreen(navController = navController)
            }
            // myStoryId must be a decimal integer segment, for example MyStoryReview/8.
            composable(
                "MyStoryReview/{myStoryId}",
                arguments = listOf(navArgument("myStoryId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The parsed id and the controller are passed on.
                MyStoryPastReviewScreen(navController = navController, myStoryId = it.arguments!!.getInt("myStoryId"))
            }
            // Same argument shape as MyStoryReview.
            composable(
                "MyStoryEdit/{myStoryId}",
                arguments = listOf(navArgument("myStoryId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The parsed id and the controller are passed on.
                MyStoryPastEditScreen(navController = navController, myStoryId = it.arguments!!.getInt("myStoryId"))
            }
            // Daily Unwind
            composable(
                "DailyUnwindList",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // Receives both scopes, like the FreeFlow and MyStory lists.
                DailyUnwindListScreen(
                    sharedTransitionScope = this@SharedTransitionLayout,
                    animatedVisibilityScope = this@composable,
                    navController = navController
                )
            }
            composable(
                "DailyUnwindNew",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // No-argument route; the screen receives only the controller.
                DailyUnwindNewScreen(navController = navController)
            }
            // dailyUnwindId must be a decimal integer segment, for example DailyUnwindReview/2.
            composable(
                "DailyUnwindReview/{dailyUnwindId}",
                arguments = listOf(navArgument("dailyUnwindId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The parsed id and the controller are passed on.
                DailyUnwindReviewScreen(navController = navController, dailyUnwindId = it.arguments!!.getInt("dailyUnwindId"))
            }
            // Same argument shape as DailyUnwindReview.
            composable(
                "DailyUnwindEdit/{dailyUnwindId}",
                arguments = listOf(navArgument("dailyUnwindId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The parsed id and the controller are passed on.
                DailyUnwindEditScreen(navController = navController, dailyUnwindId = it.arguments!!.getInt("dailyUnwindId"))
            }
            // Chat reflections
            composable(
                "ChatReflectionList",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // Receives this destination's animation scope but not the layout scope.
                ChatReflectionListScreen(
                    animatedVisibilityScope = this@composable,
                    navController = navController
                )
            }
            // stoicResponse is free text carried in a single path segment, so a caller must
            // percent-encode any slash in it, or the route does not match. stoicId must parse as
            // an Int.
            composable(
                "ChatReflectionNew/{stoicId}/{stoicResponse}",
                arguments = listOf(
                    navArgument("stoicId") { type = NavType.IntType },
                    navArgument("stoicResponse") { type = NavType.StringType }
                ),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // getString returns the decoded response text, and getInt the id.
                ChatReflectionNewScreen(navController = navController, stoicId = it.arguments!!.getInt("stoicId"), stoicResponse = it.arguments!!.getString("stoicResponse")!!)
            }
            // chatReflectionId must be a decimal integer segment, for example
            // ChatReflectionReview/5.
            composable(
                "ChatReflectionReview/{chatReflectionId}",
                arguments = listOf(navArgument("chatReflectionId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The parsed id and the controller are passed on.
                ChatReflectionsReviewScreen(navController = navController, chatReflectionId = it.arguments!!.getInt("chatReflectionId"))
            }
            // Same argument shape as ChatReflectionReview.
            composable(
                "ChatReflectionEdit/{chatReflectionId}",
                arguments = listOf(navArgument("chatReflectionId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The parsed id and the controller are passed on.
                ChatReflectionsEditScreen(navController = navController, chatReflectionId = it.arguments!!.getInt("chatReflectionId"))
            }
            // Prompt journal
            composable(
                "PromptJournalList",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // Receives this destination's animation scope but not the layout scope.
                PromptJournalListScreen(
                    animatedVisibilityScope = this@composable,
                    navController = navController
                )
            }
            composable(
                "PromptManagement",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // No-argument route; the screen receives only the controller.
                PromptManagementScreen(navController = navController)
            }
            // promptId must parse as an Int. It is a different id from the promptJournalId used by
            // the review and edit routes below.
            composable(
                "PromptJournalNew/{promptId}",
                arguments = listOf(navArgument("promptId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The parsed promptId and the controller are passed on.
                PromptJournalNewScreen(navController = navController, promptId = it.arguments!!.getInt("promptId"))
            }
            // promptJournalId must be a decimal integer segment, for example
            // PromptJournalReview/11.
            composable(
                "PromptJournalReview/{promptJournalId}",
                arguments = listOf(navArgument("promptJournalId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The parsed id and the controller are passed on.
                PromptJournalReviewScreen(navController = navController, promptJournalId = it.arguments!!.getInt("promptJournalId"))
            }
            // Same argument shape as PromptJournalReview.
            composable(
                "PromptJournalEdit/{promptJournalId}",
                arguments = listOf(navArgument("promptJournalId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The parsed id and the controller are passed on.
                PromptJournalEditScreen(navController = navController, promptJournalId = it.arguments!!.getInt("promptJournalId"))
            }
            // Book reflections
            composable(
                "BookReflectionList",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // Receives both scopes, the fourth list screen handed the layout scope explicitly.
                BookReflectionListScreen(
                    sharedTransitionScope = this@SharedTransitionLayout,
                    animatedVisibilityScope = this@composable,
                    navController = navController
                )
            }
            // All five placeholders are declared as strings, so any five single segments match.
            // section and chapter are converted to Int afterwards, and bookTitle, author and
            // selectedText must each arrive as one segment, with any slash percent-encoded.
            composable(
                "BookReflectionNew/{bookTitle}/{author}/{section}/{chapter}/{selectedText}",
                arguments = listOf(
                    navArgument("bookTitle") { type = NavType.StringType },
                    navArgument("author") { type = NavType.StringType },
                    navArgument("section") { type = NavType.StringType },
                    navArgument("chapter") { type = NavType.StringType },
                    navArgument("selectedText") { type = NavType.StringType }
                ),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // section and chapter go through toInt, so BookReflectionNew/T/A/3/4/text yields 3
                // and 4, while a non-numeric segment throws NumberFormatException during
                // composition. The five values go to BookReflectionNewArg by position, in route
                // order. navigate pushes the completion route on top, leaving this screen beneath
                // it on the back stack.
                BookReflectionNew(
                    navArg = BookReflectionNewArg(
                        it.arguments!!.getString("bookTitle")!!,
                        it.arguments!!.getString("author")!!,
                        it.arguments!!.getString("section")!!.toInt(),
                        it.arguments!!.getString("chapter")!!.toInt(),
                        it.arguments!!.getString("selectedText")!!
                    ),
                    navBack = { navController.popBackStack() },
                    // ReflectionCompletionScreen treats any type other than 1-6 as a book reflection.
                    navToReflectionCompletion = { navController.navigate("ReflectionCompletionScreen/7") }
                )
            }
            // The placeholder is named id, not bookReflectionId, so the screen parameter and the
            // route key differ; id must parse as an Int.
            composable(
                "BookReflectionReview/{id}",
                arguments = listOf(navArgument("id") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // navToEdit builds BookReflectionEdit/ followed by the value the screen supplies,
                // which must print as an integer to match the edit route below.
                BookReflectionReviewScreen(
                    bookReflectionId = it.arguments!!.getInt("id"),
                    navBack = { navController.popBackStack() },
                    navToEdit = { navController.navigate("BookReflectionEdit/$it") }
                )
            }
            // Same id placeholder as the review route, so the review screen can pass its id
            // straight through.
            composable(
                "BookReflectionEdit/{id}",
                arguments = listOf(navArgument("id") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // The edit screen gets a back callback and the parsed id; nothing here gives it
                // the controller.
                BookReflectionEdit(navBack = { navController.popBackStack() }, currentBookReflectionId = it.arguments!!.getInt("id"))
            }
            // Reflection Completion
            composable(
                "ReflectionCompletionScreen/{reflectionType}",
                arguments = listOf(navArgument("reflectionType") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // reflectionType is an Int segment shared by every reflection family that
                // navigates here.
                ReflectionCompletionScreen(it.arguments!!.getInt("reflectionType"), navController)
            }
            // Custom Reminder
            composable(
                "CustomReminderScreen",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // No-argument route; the route is CustomReminderScreen but the screen is
                // MoreCustomReminder.
                MoreCustomReminder(navController = navController)
            }
            // Notifications
            composable(
                "NotificationsScreen",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // No-argument route; the route is NotificationsScreen but the screen is
                // EditNotificationTimerScreen.
                EditNotificationTimerScreen(navController = navController)
            }
            // Share
            composable(
                "ShareMyStatsPreviewScreen",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // No-argument route; the screen receives only the controller.
                ShareMyStatsPreviewScreen(navController = navController)
            }
            // The route is ShareQuoteReviewScreen but opens ShareQuotePreviewScreen. quoteType is
            // declared as a string, so any segment matches, and the conversion to Int happens only
            // when the screen composes; a non-numeric value throws NumberFormatException there.
            composable(
                "ShareQuoteReviewScreen/{quoteType}",
                arguments = listOf(navArgument("quoteType") { type = NavType.StringType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // quoteType is a string segment holding the quote's Int id.
                ShareQuotePreviewScreen(navController = navController, quoteType = it.arguments!!.getString("quoteType")!!.toInt())
            }
        }
    }
}
