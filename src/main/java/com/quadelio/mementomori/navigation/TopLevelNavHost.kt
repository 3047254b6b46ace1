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
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Slide offsets are measured in pixels, not dp. For example, 411 dp at density 2.625 is
    // 1078.875 px, which rounds to 1079. An entering screen therefore starts exactly one screen
    // width to the right, fully outside the visible area.
    val screenWidth = with(density) { configuration.screenWidthDp.dp.roundToPx() }
    // Only the goal editors use this value. They enter from a full screen height below the bottom
    // edge and leave back to it when popped.
    val screenHeight = with(density) { configuration.screenHeightDp.dp.roundToPx() }

    // The NavHost sits inside the SharedTransitionLayout so that every destination composes under
    // one SharedTransitionScope. Shared elements can only pair up between screens that use the
    // same scope, which is why several screens are handed this@SharedTransitionLayout.
    SharedTransitionLayout {
        // startDestination must equal one of the route strings registered below, character for
        // character. Routes are matched as case-sensitive text, so a caller building a string such
        // as "TaskPlay/12/1500000" must reproduce each pattern's literal segments and argument
        // order.
        NavHost(navController = navController, startDestination = "MyTime") {
            // Bottom navigation tabs
            composable("MyTime") {
                // This route is the start destination. The tab routes declare no transitions, so
                // switching between tabs uses the NavHost defaults. Every tab receives
                // selectedDestination, navigationActions and hazeState, and of the pushed screens
                // only EditTimeProfile receives any of these.
                MyTimeScreen(
                    sharedTransitionScope = this@SharedTransitionLayout,
                    animatedVisibilityScope = this@composable,
                    navController = navController,
                    selectedDestination = selectedDestination,
                    navigationActions = navigationActions,
                    hazeState = hazeState
                )
            }
            composable("Muse") {
                MuseScreen(
                    selectedDestination = selectedDestination,
                    navigationActions = navigationActions,
                    hazeState = hazeState,
                    navController = navController
                )
            }
            composable("Tasks") {
                TasksScreen(
                    navController = navController,
                    selectedDestination = selectedDestination,
                    navigationActions = navigationActions,
                    hazeState = hazeState
                )
            }
            composable("Mirror") {
                // Mirror, like MyTime, is given both scopes, so it can hold shared elements that
                // pair with screens pushed from it.
                MirrorScreen(
                    selectedDestination = selectedDestination,
                    navigationActions = navigationActions,
                    hazeState = hazeState,
                    sharedTransitionScope = this@SharedTransitionLayout,
                    animatedVisibilityScope = this@composable,
                    navController = navController
                )
            }
            // More Tab
            composable("More") {
                // This is the only destination handed the RoomBackup instance.
                MoreScreen(
                    selectedDestination = selectedDestination,
                    navigationActions = navigationActions,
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
                GoInfiniteScreen(navController = navController)
            }
            // Be Infinite
            composable(
                "BeInfinite",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // This is the standard pattern for pushed screens. On push, the new screen slides
                // in from one full width to the right. The screen underneath declares no
                // exitTransition, so it uses the NavHost default. On back, popExitTransition
                // slides the top screen out to the right, while the revealed screen runs its own
                // popEnterTransition; here that is a fade-in.
                BeInfiniteScreen(navController = navController)
            }
            // Edit Time Profile
            composable(
                "EditTimeProfile",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // This is the only pushed screen that shares the tabs' HazeState instance.
                EditTimeProfileScreen(navController = navController, hazeState = hazeState)
            }
            // Customize My Time
            composable(
                "CustomizeMyTime/{activeTab}",
                arguments = listOf(navArgument("activeTab") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // activeTab travels as an Int segment, for example "CustomizeMyTime/1". The screen
                // is handed only navController, so the value lives in this destination's back
                // stack entry. Renaming the placeholder here must be matched wherever that entry's
                // arguments are read.
                CustomizeMyTimeScreen(navController = navController)
            }
            // Unlike its neighbours, this route declares no slide transitions, so the NavHost
            // defaults apply. The screen gets the shared transition scope plus its own
            // AnimatedVisibilityScope (this@composable), which is what shared elements need on
            // this side. mementoEntityId must be an integer segment.
            composable(
                "MementoPreview/{mementoEntityId}",
                arguments = listOf(navArgument("mementoEntityId") { type = NavType.IntType })
            ) {
                MementoPreviewScreen(
                    sharedTransitionScope = this@SharedTransitionLayout,
                    animatedVisibilityScope = this@composable,
                    navController = navController
                )
            }
            composable(
                "Idea",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                IdeaScreen(navController = navController)
            }
            composable(
                "CustomizeMemento",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                CustomizeMementoScreen(navController = navController)
            }
            // Routines
            composable(
                "EditRoutine/{routineId}",
                arguments = listOf(navArgument("routineId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                EditRoutineScreen(navController = navController)
            }
            // This deep link pattern is built from the uri parameter, as is the QuoteOfTheDay
            // link. Changing uri moves both, and whatever builds those links must use the same
            // base. routineId is declared IntType, so the segment after the base must be an
            // integer.
            composable(
                "ROUTINE_IMMERSIVE/{routineId}",
                arguments = listOf(navArgument("routineId") { type = NavType.IntType }),
                deepLinks = listOf(navDeepLink { uriPattern = "$uri/{routineId}" }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                RoutineImmersiveScreen(navController = navController)
            }
            composable(
                "PERSONALIZE_ROUTINE",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                PersonalizeRoutineScreen(navController = navController)
            }
            // Chat
            composable(
                "ChatScreen",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // ChatScreen combines the horizontal slides with both shared transition scopes, so
                // any shared elements animate while the slide runs.
                ChatScreen(
                    sharedTransitionScope = this@SharedTransitionLayout,
                    animatedVisibilityScope = this@composable,
                    navController = navController
                )
            }
            // Like MementoPreview, this route uses the default transitions while taking part in
            // shared transitions. ChatReflectionNew also declares a stoicId, but each destination
            // declares and parses its own copy.
            composable(
                "ChatDetailsScreen/{stoicId}",
                arguments = listOf(navArgument("stoicId") { type = NavType.IntType })
            ) {
                ChatDetailsScreen(
                    sharedTransitionScope = this@SharedTransitionLayout,
                    animatedVisibilityScope = this@composable,
                    navController = navController
                )
            }
            // Quotes
            composable(
                "QuoteOfTheDay",
                deepLinks = listOf(navDeepLink { uriPattern = "$uri/QuoteOfTheDay" })
            ) {
                // This destination is reached through a deep link under the same uri base as the
                // routine link. It sets no transitions of its own, so the NavHost default enter
                // and exit apply. It still receives both scopes for shared elements.
                QuoteOfTheDayScreen(
                    sharedTransitionScope = this@SharedTransitionLayout,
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
                // exerciseType is a string segment, unlike the Int ids used by the three exercise
                // routes below.
                SelectBreathingExerciseScreen(navController = navController)
            }
            composable(
                "RiseBreathingExercise/{habitStatusPojoId}",
                arguments = listOf(navArgument("habitStatusPojoId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // All three breathing routes declare an argument named habitStatusPojoId, but each
                // declares it separately. Renaming or retyping it has to be done per route.
                RiseBreathingExerciseScreen(navController = navController)
            }
            composable(
                "RechargeBreathingExercise/{habitStatusPojoId}",
                arguments = listOf(navArgument("habitStatusPojoId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                RechargeBreathingExerciseScreen(navController = navController)
            }
            composable(
                "RelaxBreathingExercise/{habitStatusPojoId}",
                arguments = listOf(navArgument("habitStatusPojoId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                RelaxBreathingExerciseScreen(navController = navController)
            }
            composable(
                "SavedQuotes",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                SavedQuotesScreen(navController = navController)
            }
            // Stoic exercises
            composable(
                "StoicExerciseList",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                StoicExerciseListScreen(navController = navController)
            }
            // stoicExerciseId must be an integer segment.
            composable(
                "StoicExercise/{stoicExerciseId}",
                arguments = listOf(navArgument("stoicExerciseId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                StoicExerciseScreen(navController = navController)
            }
            // Books
            composable(
                "BookList",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                BookListScreen(navController = navController)
            }
            // bookTitle is a string segment, so a title containing "/" has to be encoded before it
            // is put into the path.
            composable(
                "BookIndex/{bookTitle}",
                arguments = listOf(navArgument("bookTitle") { type = NavType.StringType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                BookIndexScreen(navController = navController)
            }
            // All seven arguments are required path segments and are matched by position, so
            // callers must send them in exactly this order. sectionTitle, bookTitle and author are
            // placed straight into the path. A value containing "/" splits into extra segments,
            // and an empty value leaves a segment with nothing to match, so the route fails to
            // resolve unless such values are encoded first. isSavedBook accepts only "true" or
            // "false".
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
                BookReadScreen(navController = navController)
            }
            // Goals
            composable(
                "Goals",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                GoalsScreen(navController = navController)
            }
            // goalType is a string here and in NewGoal, so both routes expect the same textual
            // form.
            composable(
                "GoalDetails/{goalType}",
                arguments = listOf(navArgument("goalType") { type = NavType.StringType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                GoalDetailsScreen(navController = navController)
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
                // The editors below slide vertically rather than horizontally. All five arguments
                // are strings, including startDate and endDate, so this route passes dates through
                // as text and does no date parsing itself. Any of the five that may be empty or
                // contain "/" must be encoded before building the path.
                NewGoalScreen(navController = navController)
            }
            // EditGoal shares the vertical slide with NewGoal, so both editors rise from the
            // bottom edge and drop back to it when popped.
            composable(
                "EditGoal/{goalId}",
                arguments = listOf(navArgument("goalId") { type = NavType.IntType }),
                enterTransition = { slideInVertically(initialOffsetY = { screenHeight }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutVertically(targetOffsetY = { screenHeight }) }
            ) {
                EditGoalScreen(navController = navController)
            }
            composable(
                "GoalsMinis",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                GoalsMinisScreen(navController = navController)
            }
            // Tasks
            composable(
                "TaskUpdate/{taskId}",
                arguments = listOf(navArgument("taskId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                TaskUpdateScreen(navController = navController)
            }
            // taskDuration is LongType, so values above the Int limit of 2,147,483,647 are
            // accepted. taskId stays an Int, as in TaskUpdate.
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
                TaskPlayScreen(navController = navController)
            }
            // Quote reflections
            composable(
                "PickQuoteToReflect",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                PickQuoteToReflectScreen(navController = navController)
            }
            composable(
                "QuoteReflectionList",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // In each reflection family, only the list screen receives the two scopes. The
                // New, Review and Edit screens get only navController, so they have no
                // SharedTransitionScope with which to take part in shared transitions.
                QuoteReflectionListScreen(
                    sharedTransitionScope = this@SharedTransitionLayout,
                    animatedVisibilityScope = this@composable,
                    navController = navController
                )
            }
            // randQuoteId is an Int segment.
            composable(
                "QuoteReflectionNew/{randQuoteId}",
                arguments = listOf(navArgument("randQuoteId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                QuoteReflectionNewScreen(navController = navController)
            }
            composable(
                "QuoteReflectionReview/{quoteReflectionId}",
                arguments = listOf(navArgument("quoteReflectionId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                QuoteReflectionReviewScreen(navController = navController)
            }
            composable(
                "QuoteReflectionEdit/{quoteReflectionId}",
                arguments = listOf(navArgument("quoteReflectionId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                QuoteReflectionEditScreen(navController = navController)
            }
            // FreeFlow
            composable(
                "FreeFlowList",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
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
                FreeFlowNewScreen(navController = navController)
            }
            composable(
                "FreeFlowReview/{freeFlowId}",
                arguments = listOf(navArgument("freeFlowId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                FreeFlowReviewScreen(navController = navController)
            }
            composable(
                "FreeFlowEdit/{freeFlowId}",
                arguments = listOf(navArgument("freeFlowId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                FreeFlowEditScreen(navController = navController)
            }
            // My Story
            composable(
                "MyStoryList",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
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
                MyStoryNewScreen(navController = navController)
            }
            composable(
                "MyStoryReview/{myStoryId}",
                arguments = listOf(navArgument("myStoryId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                MyStoryReviewScreen(navController = navController)
            }
            composable(
                "MyStoryEdit/{myStoryId}",
                arguments = listOf(navArgument("myStoryId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                MyStoryEditScreen(navController = navController)
            }
            // Daily Unwind
            composable(
                "DailyUnwindList",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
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
                DailyUnwindNewScreen(navController = navController)
            }
            composable(
                "DailyUnwindReview/{dailyUnwindId}",
                arguments = listOf(navArgument("dailyUnwindId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // As in the other reflection families, the Review and Edit routes each declare the
                // same Int argument name. Both routes must change together if that name changes.
                DailyUnwindReviewScreen(navController = navController)
            }
            composable(
                "DailyUnwindEdit/{dailyUnwindId}",
                arguments = listOf(navArgument("dailyUnwindId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                DailyUnwindEditScreen(navController = navController)
            }
            // Chat reflections
            composable(
                "ChatReflectionList",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                ChatReflectionListScreen(
                    sharedTransitionScope = this@SharedTransitionLayout,
                    animatedVisibilityScope = this@composable,
                    navController = navController
                )
            }
            // stoicResponse is a string path segment. As with the other string arguments, it must
            // be encoded if it can contain "/", and it cannot be empty.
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
                ChatReflectionNewScreen(navController = navController)
            }
            composable(
                "ChatReflectionReview/{chatReflectionId}",
                arguments = listOf(navArgument("chatReflectionId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                ChatReflectionReviewScreen(navController = navController)
            }
            composable(
                "ChatReflectionEdit/{chatReflectionId}",
                arguments = listOf(navArgument("chatReflectionId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                ChatReflectionEditScreen(navController = navController)
            }
            // Prompt journal
            composable(
                "PromptJournalList",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                PromptJournalListScreen(
                    sharedTransitionScope = this@SharedTransitionLayout,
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
                PromptManagementScreen(navController = navController)
            }
            // promptId is an Int, while the review and edit routes that follow key on
            // promptJournalId.
            composable(
                "PromptJournalNew/{promptId}",
                arguments = listOf(navArgument("promptId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                PromptJournalNewScreen(navController = navController)
            }
            composable(
                "PromptJournalReview/{promptJournalId}",
                arguments = listOf(navArgument("promptJournalId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                PromptJournalReviewScreen(navController = navController)
            }
            composable(
                "PromptJournalEdit/{promptJournalId}",
                arguments = listOf(navArgument("promptJournalId") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                PromptJournalEditScreen(navController = navController)
            }
            // Book reflections
            composable(
                "BookReflectionList",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                BookReflectionListScreen(
                    sharedTransitionScope = this@SharedTransitionLayout,
                    animatedVisibilityScope = this@composable,
                    navController = navController
                )
            }
            // The five string segments are positional. Here section and chapter are strings,
            // whereas BookRead declares sectionNumber as IntType. Values that may contain "/" or
            // be empty need encoding before navigation.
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
                BookReflectionNewScreen(navController = navController)
            }
            // The argument here is named "id", unlike the type-prefixed names of the other review
            // routes, so code reading it must use "id". The same applies to BookReflectionEdit.
            composable(
                "BookReflectionReview/{id}",
                arguments = listOf(navArgument("id") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                BookReflectionReviewScreen(navController = navController)
            }
            composable(
                "BookReflectionEdit/{id}",
                arguments = listOf(navArgument("id") { type = NavType.IntType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                BookReflectionEditScreen(navController = navController)
            }
            // Reflection Completion
            composable(
                "ReflectionCompletionScreen/{reflectionType}",
                arguments = listOf(navArgument("reflectionType") { type = NavType.StringType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // reflectionType is a string segment shared by every reflection family that
                // navigates here.
                ReflectionCompletionScreen(navController = navController)
            }
            // Custom Reminder
            composable(
                "CustomReminderScreen",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                CustomReminderScreen(navController = navController)
            }
            // Notifications
            composable(
                "NotificationsScreen",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                NotificationsScreen(navController = navController)
            }
            // Share
            composable(
                "ShareMyStatsPreviewScreen",
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                ShareMyStatsPreviewScreen(navController = navController)
            }
            composable(
                "ShareQuoteReviewScreen/{quoteType}",
                arguments = listOf(navArgument("quoteType") { type = NavType.StringType }),
                enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
                popEnterTransition = { fadeIn() },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
            ) {
                // quoteType is a string segment.
                ShareQuoteReviewScreen(navController = navController)
            }
        }
    }
}
