/*
 * Composes the main time screen as a stack of layers: a background scene image (parallax or
 * hazed), a colour tint, a scroll-driven gradient, a Scaffold with a collapsing top bar, bottom
 * navigation, a chat button and the scrolling body, then a floating top bar, corner buttons and a
 * delayed spotlight overlay. On first composition it reads SharedPreferences through
 * PreferenceWizard to choose between the review sheet and the new-version dialog, then marks
 * onboarding finished. The view model's uiState picks the open bottom sheet, immersive mode, tint
 * and spotlight. One scroll behaviour's collapsedFraction drives the app bar, the gradient, the
 * button label and the floating bar together.
 */
package com.quadelio.mementomori.uiCompose.myTime

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.data.pojo.RoutineHabitStatusPojo
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.navigation.BottomAppNavBar
import com.quadelio.mementomori.navigation.TopLevelDestination
import com.quadelio.mementomori.uiCompose.myTime.uiStates.overlayColorOptions
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1
import com.quadelio.mementomori.uiCompose.onBoarding.scaleAnim
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.LargeTopAppBar
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.shadow
import androidx.compose.material3.FloatingActionButtonDefaults
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import com.quadelio.mementomori.uiCompose.utilUis.parallax.ParallaxView
import com.quadelio.mementomori.R
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze
import dev.chrisbanes.haze.materials.HazeMaterials
import kotlinx.coroutines.delay

/**
 * Extension on SharedTransitionScope so shared-element modifiers are available to the composables
 * it hosts; the model defaults to the Hilt view model scoped to the current ViewModelStoreOwner.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.MyTime(
    model: MyTimeViewModel1 = hiltViewModel(),
    navController: NavHostController,
    selectedDestination: String,
    navigateToTOpLevelDestination: (TopLevelDestination) -> Unit,
    hazeState: HazeState,
    animatedVisibilityScope: AnimatedVisibilityScope
) {

    // The key is a constant enum value, so this block runs once each time the screen enters
    // composition and is not relaunched by recompositions or lifecycle changes.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        model.refreshAll()
    }

    LaunchedEffect(Unit) {
        model.setUpDefaults()
    }

    // Read from preferences on every recomposition; the value indexes customSceneList,
    // listOfPrimaryColors and listOfSecondaryColors, so it must be a valid index into all three or
    // the lookups throw.
    val activeBgScene = PreferenceWizard.getActiveBgScene(model.sharedPref)

    // Each new emission from the view model's flows recomposes the screen with the latest value.
    val uiState by model.uiState.collectAsState()
    val isBgPlaying by model.isBgMusicPlaying.collectAsState()
    // Held only in composition memory, so it starts false whenever the screen re-enters
    // composition and is set true only by the launch check further down.
    var openNewVersionDialog by remember { mutableStateOf(false) }


    // App Bar Properties
    val scrollBehaviour = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // Dismissing (back press or outside tap) and the dialog's own close action both clear the
    // post-update flag before hiding, so the launch check will not reopen it.
    if (openNewVersionDialog) {
        Dialog(
            onDismissRequest = {
                PreferenceWizard.resetFirstOpenPostUpdateStatus(model.sharedPref)
                openNewVersionDialog = false
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true
            )
        ) {
            NewVersionUpdateDialogScreen(
                closeDialog = {
                    PreferenceWizard.resetFirstOpenPostUpdateStatus(model.sharedPref)
                    openNewVersionDialog = false
                },
            )
        }
    }

    // Remembered so the same Intent is reused across recompositions instead of being rebuilt each
    // time.
    val rateAppWebIntent = remember {
        // The nested templates only wrap literals; the result is the store details page URL with
        // this app's package id as the query parameter.
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("${"https://play.google.com/store/apps/details"}?id=${"com.quadelio.mementomori"}")
        ).apply {
            // NO_HISTORY keeps the opened activity out of the back stack once the user leaves it,
            // and NEW_DOCUMENT with MULTIPLE_TASK launches it in a separate task rather than on
            // top of this one.
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
        }
    }

    val appContext = LocalContext.current

    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Only composed while uiState says a sheet is open, so closing is driven by
    // changeBtmSheetState(false), not by removing the sheet directly.
    if (uiState.isBottomSheetOpened) {

        ModalBottomSheet(
            onDismissRequest = {
                model.changeBtmSheetState(false)
                if (uiState.btmSheetId == 0) {
                    // Storing 1 here fails the "review-again pref == 0" condition in the launch
                    // check, so a dismissed review sheet is not opened automatically again.
                    PreferenceWizard.editRequestReviewAgainPref(
                        model.sharedPref,
                        1
                    )
                }
            },
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = 24.dp,
                topEnd = 24.dp,
            ),
            dragHandle = {
                BottomSheetHeaderStrip(
                    listOfSecondaryColors[activeBgScene],
                )
            },
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
        ) {

            // Id 0 is the review request, 1 the profile prompt, and any other id, including
            // negatives, falls through to the menu sheet.
            when (uiState.btmSheetId) {

                //request for review app popup
                0 -> RequestReviewBottomSheet(
                    currentBgImage = activeBgScene,
                    onClick = dropUnlessResumed {
                        // dropUnlessResumed ignores the tap unless the lifecycle is at least
                        // RESUMED, which drops repeated taps during transitions; the action object
                        // is built and invoked inside that guard.
                        OpenRateAppAction(appContext, rateAppWebIntent)()
                    }
                )

                //lets go scene from menu
                1 -> LetsGoBtmSheet(
                    currentBgImage = activeBgScene,
                    onClick = OpenEditProfileAction(navController, model)
                )

                //menu option bottom sheet
                else -> MenuOptionBottomSheet(
                    currentBgImage = activeBgScene,
                    onClickMenuItem = CustomizeSheetSelection(model, navController)
                )
            }
        }
    }

    // Runs once per entry into composition; the order matters because the onboarding flag is read
    // before this block sets it.
    LaunchedEffect(Unit) {

        // The rate-us counter must be strictly above 5, so 6 opens the sheet and 5 does not.
        if (PreferenceWizard.getAskToRateUs(model.sharedPref) > 5) {
            // The review sheet is skipped when the user already dismissed it or when the
            // post-update dialog is due, so the two never compete on the same launch.
            if (PreferenceWizard.getRequestReviewAgainPref(model.sharedPref) == 0
                && !PreferenceWizard.getFirstOpenPostUpdateStatus(model.sharedPref)
            ) {
                model.changeBtmSheetState(true, 0)
            }
        }

        Log.d("MYtimeDOB", "${PreferenceWizard.getDateOfBirth(model.sharedPref)}")


        //show the new version dialog only once onboarding is completed
        if (PreferenceWizard.getFirstOpenPostUpdateStatus(model.sharedPref)
            && model.onBoardingPref.getBoolean("FINISHED", false)
        ) {
            // Both conditions are read before FINISHED is written below, so on the very first run
            // FINISHED is still false, the dialog stays hidden and the post-update flag is cleared
            // instead.
            openNewVersionDialog = true
        } else
            PreferenceWizard.resetFirstOpenPostUpdateStatus(model.sharedPref)


        // Written unconditionally on every launch; apply() commits asynchronously, which is enough
        // because the value is only read on later launches.
        val onBoardingEditor = model.onBoardingPref.edit()
        onBoardingEditor.putBoolean("FINISHED",
            true
        )
        onBoardingEditor.apply()
    }

    // Immersive mode renders the scene inside ParallaxView and leaves out the haze modifier that
    // the plain branch applies.
    if (uiState.isImmersiveModeOn) {
        ParallaxView(
            backgroundContent = {
                val drawable = painterResource(
                    id = customSceneList[activeBgScene].imagePath!!
                )

                Image(
                    painter = drawable,
                    contentDescription = "BgImage",
                    modifier = Modifier
                        .fillMaxSize()
                        .then(
                            if (uiState.isBgSceneChanged) {
                                model.setIsBgSceneChanged()
                                // Passes a starting scale of 2 on both axes, a 200 ms delay and a
                                // 300 ms duration, applied only while the scene-changed flag is
                                // set.
                                Modifier.scaleAnim(
                                    initValX = 2f,
                                    initValY = 2f,
                                    delayInMillis = 200L,
                                    durationInMillis = 300
                                )
                            } else {
                                Modifier
                            }
                        ),
                    contentScale = ContentScale.Crop,
                )
            })
    } else {
        // imagePath is force-unwrapped, so a scene entry with a null path throws here.
        val backgroundDrawable = painterResource(
            id = customSceneList[activeBgScene].imagePath!!
        )
        // haze marks this image as the blur source for the hazeState shared with the app bar
        // subtitle and bottom navigation bar.
        Image(
            painter = backgroundDrawable,
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize()
                .haze(state = hazeState, HazeMaterials.ultraThin())
                .then(
                    if (uiState.isBgSceneChanged) {
                        model.setIsBgSceneChanged()
                        Modifier.scaleAnim(
                            initValX = 2f,
                            initValY = 2f,
                            delayInMillis = 200L,
                            durationInMillis = 300
                        )
                    } else {
                        Modifier
                    }
            ),
            contentScale = ContentScale.Crop,
        )
    }


    // Under 10% collapse the gradient darkens the top slightly and fades the scene colour in from
    // about the middle; past that it switches to two stops, which makes a visible jump at the 0.1
    // threshold.
    val overLay = if (scrollBehaviour.state.collapsedFraction < .1f) {
        arrayOf(
            0f to black.copy(alpha = 0.1f),
            0.52f to listOfPrimaryColors[activeBgScene].copy(alpha = 0f),
            0.64f to listOfPrimaryColors[activeBgScene].copy(alpha = 0.4f),
            1f to listOfPrimaryColors[activeBgScene],
        )
    } else {
        // The top alpha follows collapse: at collapsedFraction 0.6 the top stop has alpha 0.3,
        // reaching 0.5 when fully collapsed, and the colour is solid from halfway down.
        arrayOf(
            0.0f to listOfPrimaryColors[activeBgScene].copy(alpha = (scrollBehaviour.state.collapsedFraction) * 0.5f),
            0.5f to listOfPrimaryColors[activeBgScene],
        )
    }

    // The user-selected tint is emitted after the background image, so in a stacking parent it
    // paints over the scene and under the gradient.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = overlayColorOptions[uiState.overlayColor].color
            )
    )
    // The spread operator passes the chosen array as the vararg colour stops.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colorStops = *overLay
                )
            )

    )


    //app content
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehaviour.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = { },
                // a class of a composable function type gets no generic invoke bridge: call its invoke directly
                subTitle = { MyTimeBackground(activeBgScene, hazeState)() },
                120.dp,
                2f,
                scrollBehavior = scrollBehaviour,
                isPinned = false,
            )


        },

        bottomBar = {
            BottomAppNavBar(
                selectedDestination = selectedDestination,
                navigateToTOpLevelDestination = navigateToTOpLevelDestination,
                hazeState = hazeState
            )
        },

        floatingActionButton = {
            ExtendedFloatingActionButton(
                modifier = Modifier
                    .onGloballyPositioned(UpdateTargetOffsetAction(model))
                    .bounceClick()
                    .border(
                        width = 1.dp,
                        brush = Brush.verticalGradient(
                            colors = listOf(dream_cream, transparent),
                        ), shape = CircleShape
                    )
                    .testTag("Mori")
                    .shadow(
                        color = black_trans_30,
                        0.dp,
                        0.dp,
                        blurRadius = 24.dp
                    ),
                icon = { Icon(painter = painterResource(R.drawable.rounded_spa_24), contentDescription = "") },
                text = {
                    Text(
                        text = "Mori",
                        style = MaterialTheme.typography.labelMedium,
                        maxLines = 1
                    )
                },
                onClick = dropUnlessResumed(block = OpenChatAction(navController)),
                elevation = FloatingActionButtonDefaults.elevation(
                    defaultElevation = 4.dp,
                ),
                containerColor = Brush.verticalGradient(
                    listOf(
                        listOfPrimaryColors[activeBgScene],
                        black
                    )
                ),
                expanded = scrollBehaviour.state.collapsedFraction == 0f,
                shape = FloatingActionButtonDefaults.largeShape
            )
        },

        floatingActionButtonPosition = FabPosition.End,
        containerColor = transparent,
        content = { padding ->
            ScrollContent(
                innerPadding = padding,
                scrollBehavior = scrollBehaviour,
                myTimeViewModel = model,
                navigateToHabits = HabitStatusNavigation(navController),
                bottomSheetMenuActions = ShowBottomSheetAction(model),
                navController = navController,
                animatedVisibilityScope = animatedVisibilityScope
            )

        }
    )



    // The floating top bar fades out once the app bar is more than 30% collapsed and fades back in
    // when scrolled up past that point.
    AnimatedVisibility(
        visible = scrollBehaviour.state.collapsedFraction <= 0.3f,
        enter = fadeIn(),
        exit = fadeOut(),

    ) {
        CollapsableTopBarMyTime(
            myTimeViewModel = model,
            navController = navController,
            animatedVisibilityScope = animatedVisibilityScope
        )
    }

    //top of screen
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 16.dp)
            .windowInsetsPadding(WindowInsets.statusBars),
        contentAlignment = Alignment.TopStart
    ) {
        // isBgPlaying is an Int flag: 0 shows the sound-off icon and any other value shows
        // sound-on.
        val iconRes = if (isBgPlaying == 0)
            R.drawable.ic_music_note_sound_off_outline_blk_24
        else
            R.drawable.ic_music_note_sound_on_outline_blk_24

        // The tap only toggles the play state in the model; the icon changes when the model emits
        // the new isBgMusicPlaying value.
        CustomIconButton(
            modifier =
                Modifier
                    .align(Alignment.CenterStart)
                    .background(color = black_trans_40, shape = CircleShape),
            onClick = dropUnlessResumed { model.toggleBgPlayState() },
            icon = iconRes,
            iconTint = white,
        )

        // Navigates by the literal route string "Idea", which must match a destination registered
        // in the nav graph.
        CustomIconButton(
            modifier =
                Modifier
                    .align(Alignment.CenterEnd)
                    .background(color = black_trans_40, shape = CircleShape),
            onClick = dropUnlessResumed { navController.navigate("Idea") },
            icon = R.drawable.ic_info_outline_blk_24,
            iconTint = white,
        )

    }


    // Remembered, so it resets to false and the 3-second wait repeats each time the screen
    // re-enters composition.
    var showOnSpotLightOnboarding by remember { mutableStateOf(false) }
    // While isSpotLightOn is false, a full-screen box with an empty no-ripple click handler
    // absorbs taps, so the content below cannot be used until the spotlight state changes.
    AnimatedVisibility(
        visible = !uiState.isSpotLightOn,
        enter = fadeIn(),
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .noRippleClickable(EmptyAction)

            )
            AnimatedVisibility(
                visible = showOnSpotLightOnboarding,
                enter = fadeIn(
                    animationSpec = tween(
                        durationMillis = 1000,
                    )
                ) + scaleIn(
                    animationSpec = tween(
                        durationMillis = 1000,
                    )
                ),
                content = { SpotlightOverlay(model)(this) })
        }
    )

    // Leaving composition before the delay ends cancels the coroutine, so the overlay is never
    // shown for that visit.
    LaunchedEffect(Unit) {
        delay(3000)
        // Makes the inner spotlight content appear with a one-second fade and scale-in.
        showOnSpotLightOnboarding = true
    }

}

/**
 * Wraps the body and ties its cleanup to this composable's lifetime.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.ScrollContent(
    innerPadding: PaddingValues,
    scrollBehavior: TopAppBarScrollBehavior,
    myTimeViewModel: MyTimeViewModel1,
    navigateToHabits: (RoutineHabitStatusPojo) -> Unit,
    bottomSheetMenuActions: (Int) -> Unit,
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope
) {

    DisposableEffect(Unit) {
        // The effect block must end with a DisposableEffectResult, so the object built here is
        // what gets disposed; with a Unit key that happens only when ScrollContent leaves
        // composition.
        StopCounterOnDispose(myTimeViewModel)
    }

    var bssIsVisible by remember { mutableStateOf(false) }

    LaunchedEffect(scrollBehavior.state.overlappedFraction) {
        bssIsVisible = scrollBehavior.state.overlappedFraction >= 1f
    }

    // The menu callback is passed under the name bottomSheetActions; the other arguments go
    // through unchanged.
    BodyMyTime(
        innerPadding = innerPadding,
        myTimeViewModel = myTimeViewModel,
        navigateToHabits = navigateToHabits,
        bottomSheetActions = bottomSheetMenuActions,
        scrollBehavior = scrollBehavior,
        navController = navController,
        animatedVisibilityScope = animatedVisibilityScope
    )
}
