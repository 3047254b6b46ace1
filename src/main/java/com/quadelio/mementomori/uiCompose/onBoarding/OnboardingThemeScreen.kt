/*
 * Builds the onboarding screen where the user picks a background scene and turns immersive mode on
 * or off. It stacks a full-screen scene image, two darkening overlays, a scrolling column of text,
 * info cards, a toggle and a scene grid, with top and bottom button rows drawn over everything.
 * Scene data comes from the CustomizeMyTimeViewModel flows activeScene and bgSceneList, and
 * immersive and music state come from OnboardingViewModel's uiState; all three are requested once
 * in a LaunchedEffect. User actions go back into those view models through updateBgScene,
 * toggleImmersiveMode and toggleBgPlayState, and the state they emit recomposes the screen. One
 * local integer decides which of three info cards is open, and most click handlers are wrapped in
 * dropUnlessResumed so they are ignored while the screen is not resumed.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import android.os.Build
import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.*
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.myTime.customMoment.CustomizeMyTimeViewModel
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel
import com.quadelio.mementomori.uiCompose.theme.*
import com.quadelio.mementomori.uiCompose.utilUis.*
import com.quadelio.mementomori.uiCompose.utilUis.parallax.ParallaxView

/**
 * Both view models default to hiltViewModel instances from the current ViewModelStoreOwner, so a
 * caller can pass its own. navController has no default; it is used to go back and to move on to
 * the next route.
 */
@Composable
fun OnboardingThemeScreen(
    onboardingViewModel: OnboardingViewModel = hiltViewModel(),
    customizeMyTimeViewModel: CustomizeMyTimeViewModel = hiltViewModel(),
    navController: NavHostController
){


    // Each collectAsState turns a view model flow into Compose state, so every new emission
    // recomposes the parts of this function that read it.
    val onboardingViewState by onboardingViewModel.uiState.collectAsState()
    // activeScene is used directly as an index into customSceneList and listOfPrimaryColors below,
    // so it must stay within the bounds of both lists or those lookups throw.
    val activeScene by customizeMyTimeViewModel.activeScene.collectAsState()
    val bgSceneList by customizeMyTimeViewModel.bgSceneList.collectAsState()
    // Only the first six scenes are shown, in rows of three, and remember keyed on bgSceneList
    // recomputes this only when the list changes. For example, 10 scenes give [[0,1,2],[3,4,5]], 4
    // scenes give [[0,1,2],[3]], and an empty list gives no rows at all.
    val chunkedSceneList = remember(bgSceneList) { bgSceneList.take(6).chunked(3) }
    val configuration = LocalConfiguration.current
    val itemHeight = 120.dp
    // Cell width is the screen width minus 64 dp, which is 16 dp of padding on each side plus two
    // 16 dp gaps between three cells, split three ways. Integer division happens before the dp
    // conversion, so a 411 dp wide screen gives (411 - 64) / 3 = 115 dp.
    val itemWidth = ((configuration.screenWidthDp -64) / 3).dp
    val hapticFeedback = LocalHapticFeedback.current
    // Scale of the non-immersive background image, kept across recompositions so the pulse below
    // can animate it.
    val imageScale = remember{ Animatable(1f) }
    // Keyed on Unit so the three loads run once when the screen enters composition, not on every
    // recomposition. Until the view models emit, the screen renders with whatever the flows
    // already hold.
    LaunchedEffect(Unit) {
        customizeMyTimeViewModel.getActiveScene()
        customizeMyTimeViewModel.getBgScenes()
        onboardingViewModel.getParallaxEffectStatus()
    }
    // Runs on first composition and again whenever activeScene changes. It jumps the background to
    // twice its size in 10 ms, then eases back to normal over 300 ms, giving a short zoom pulse. A
    // new scene change cancels a running pulse and starts it over.
    LaunchedEffect(activeScene) {
        imageScale.animateTo(2f, tween(10))
        imageScale.animateTo(1f, tween(300))
    }
    // Platform View used for the API-gated confirm haptic when immersive mode is switched on; the
    // Compose haptic feedback above is used for scene taps instead.
    val view = LocalView.current
    // 0 = no card, 1 = info card, 2 = locked moments card, 3 = immersive mode card
    var infoCardVisibilityState by remember{ mutableStateOf(0) }
    // Children are stacked in order, so each later one draws over the earlier ones: background
    // image, dark tint, gradient, scrolling content, top buttons, then the bottom button.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ){

        // With immersive mode on, the scene image is handed to ParallaxView as its background
        // content. The zoom pulse from imageScale is only applied in the plain branch below.
        if(onboardingViewState.isImmersiveModeOn){
            ParallaxView(
                backgroundContent = {
                    Image(
                        painter = painterResource(id = customSceneList[activeScene].imagePath!!),
                        contentDescription = "BgImage",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }
            )
        }else{
            // imagePath!! throws if the active scene has no image resource. scale reads
            // imageScale.value, so every animation frame redraws the image at the new size.
            Image(
                painter = painterResource(id = customSceneList[activeScene].imagePath!!),
                contentDescription = "BgImage",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxSize()
                    .scale(imageScale.value)
            )
        }
        // Stops run from 10% black at the top, through 40% black at 40% height, to the active
        // scene's primary color at 60% alpha and then at full strength at the bottom. The bottom
        // tint therefore follows the selected scene.
        val bgColorStops = arrayOf(
            0.0f to black_trans_10,
            0.4f to black_trans_40,
            0.6f to listOfPrimaryColors[activeScene].copy(alpha = 0.6f),
            1.0f to listOfPrimaryColors[activeScene]
        )
        // Flat 40% black layer drawn under the gradient to darken the whole image evenly.
        val themeColorLighter = black.copy(alpha = 0.4f)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    themeColorLighter
                )
        )
        // The spread operator passes the stop array as the vararg colorStops of verticalGradient.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = *bgColorStops
                    )
                )
        )
        // Modifier order matters here. Insets and top padding are applied outside the scroll, so
        // content scrolls inside the area below the system bars, and animateContentSize smooths
        // size changes when info cards open and close.
        Column(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.systemBars)
                .padding(top = 16.dp)
                .animateContentSize()
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                ,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Fixed progress value drawn white over 30% white and clipped to rounded ends.
            LinearProgressIndicator(
                modifier = Modifier
                    .padding(0.dp)
                    .padding(vertical = 16.dp, horizontal = 48.dp)
                    .width(152.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                progress = 0.85714287f,
                color = colorResource(id = R.color.white),
                backgroundColor = colorResource(id = R.color.white_trans_30),
            )

            Spacer(modifier = Modifier.height(20.dp))
            // The fadeAnim calls on these texts, the toggle row, the grid rows and the continue
            // button pass third arguments of 100, 300, 500 and 700, so items further down the
            // screen get larger values.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fadeAnim(0F,1F,100,300),
                text = stringResource(R.string.memento_mori_is_your_peace),
                color = white,
                style = MMTypography.titleSmall,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fadeAnim(0F,1F,100,300),
                text = stringResource(R.string.pick_a_moment_that_soothes_you),
                color = white,
                style = MementoMoriCustomTypography.caption,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(48.dp,))

            // Upper slot keyed on infoCardVisibilityState. A value of 1 shows the general info
            // card and any other value shows the small info button, so opening card 2 or 3 below
            // also brings the button back here. AnimatedContent animates between the two whenever
            // the state changes.
            AnimatedContent(
                targetState = infoCardVisibilityState,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
            ) { targetCardVisibilityState ->
                if(targetCardVisibilityState == 1){
                    // Info card body: a header strip with the title and a close icon, then a
                    // larger icon beside the explanatory text.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .clip(
                                RoundedCornerShape(8.dp)
                            )
                            .background(
                                color = black_trans_40
                            ),
                        horizontalAlignment = Alignment.Start,
                    ){
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background( color = dream_cream.copy(alpha = 0.4f))
                                .padding(4.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(id = R.drawable.ic_info_outline_blk_24),
                                contentDescription = "",
                                tint = white
                            )
                            // Title is the string resource with a heart emoji appended in code.
                            Text(
                                text =  stringResource(R.string.human_nature) + " = ❤️",
                                modifier = Modifier.weight(1f),
                                color = white,
                                style = MMTypography.labelSmall
                            )
                            // Closing resets the shared state to 0, which hides every card in both
                            // slots.
                            Icon(
                                modifier = Modifier.noRippleClickable(
                                    onClick = dropUnlessResumed {
                                        infoCardVisibilityState = 0
                                    }
                                ) ,
                                painter = painterResource(id = R.drawable.ic_remove_close_cross_outline_blk_24),
                                contentDescription = "",
                                tint = white
                            )
                        }

                        Row(
                            modifier = Modifier.padding(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                modifier = Modifier
                                    .size(32.dp),
                                painter = painterResource(id = R.drawable.ic_landscape_mountain_scene_outline_blk_24),
                                contentDescription = "",
                                tint = white
                            )
                            // Body joins two string resources with an emoji and a fixed P.S. label
                            // between them.
                            Text(
                                text =  stringResource(R.string.science_shows_that_we_feel) + " 😊\n\nP.S.:"+ stringResource(R.string.still_go_touch_some_grass_whenever_you_can),
                                modifier = Modifier.weight(1f),
                                color = white.copy(alpha = 0.6f),
                                style = MementoMoriCustomTypography.caption
                            )
                        }


                    }
                } else{
                    // This button shows whenever card 1 is not open. Tapping it sets the state to
                    // 1, which replaces whichever other card was showing.
                    CustomIconButton(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 16.dp, end = 16.dp,)
                            .background(
                                color = black_trans_40,
                                CircleShape,
                            ),
                        icon = R.drawable.ic_info_outline_blk_24,
                        onClick = dropUnlessResumed {
                            infoCardVisibilityState = 1
                        },
                        iconTint = white
                    )
                }
            }

            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.height(32.dp))

            // Lower slot on the same state: 2 shows the locked-moments card, 3 shows the
            // immersive-mode card, and 0 or 1 show nothing here. Because all cards share one state
            // value, at most one of the three cards is visible at a time.
            AnimatedContent(
                targetState = infoCardVisibilityState,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
            ) { targetCardVisibilityState ->
                if(targetCardVisibilityState == 2){
                    // Locked-moments card, opened from the info icon in the immersive row.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .clip(
                                RoundedCornerShape(8.dp)
                            )
                            .background(
                                color = black_trans_40
                            ),
                        horizontalAlignment = Alignment.Start,
                    ){
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background( color = dream_cream.copy(alpha = 0.4f))
                                .padding(4.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(id = R.drawable.ic_info_outline_blk_24),
                                contentDescription = "",
                                tint = white
                            )
                            Text(
                                text =  stringResource(R.string.infinite_memebers_only),
                                modifier = Modifier.weight(1f),
                                color = white,
                                style = MMTypography.labelSmall
                            )
                            // Closing sets the state back to 0, like the other cards; this close
                            // icon is drawn at 60% white.
                            Icon(
                                modifier = Modifier.noRippleClickable(
                                    onClick = dropUnlessResumed {
                                        infoCardVisibilityState = 0
                                    }
                                ) ,
                                painter = painterResource(id = R.drawable.ic_remove_close_cross_outline_blk_24),
                                contentDescription = "",
                                tint = white.copy(alpha = 0.6f)
                            )
                        }

                        Row(
                            modifier = Modifier.padding(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                modifier = Modifier
                                    .size(32.dp),
                                painter = painterResource(id = R.drawable.ic_infinite_inclusive_loop_outline_blk_24),
                                contentDescription = "",
                                tint = white
                            )
                            Text(
                                text =  stringResource(R.string.you_can_enjoy_these_locked_moments),
                                modifier = Modifier.weight(1f),
                                color = white.copy(alpha = 0.6f),
                                style = MementoMoriCustomTypography.caption
                            )
                        }


                    }
                }
                // Immersive-mode card, opened by switching the toggle on. Switching the toggle off
                // does not close it; only its close icon or another card does.
                if(targetCardVisibilityState == 3){
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .clip(
                                RoundedCornerShape(8.dp)
                            )
                            .background(
                                color = black_trans_40
                            ),
                        horizontalAlignment = Alignment.Start,
                    ){
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background( color = dream_cream.copy(alpha = 0.4f))
                                .padding(4.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(id = R.drawable.ic_info_outline_blk_24),
                                contentDescription = "",
                                tint = white
                            )
                            Text(
                                text =  stringResource(R.string.infinite_feature_unlocked),
                                modifier = Modifier.weight(1f),
                                color = white,
                                style = MMTypography.labelSmall
                            )
                            Icon(
                                modifier = Modifier.noRippleClickable(
                                    onClick = dropUnlessResumed {
                                        infoCardVisibilityState = 0
                                    }
                                ) ,
                                painter = painterResource(id = R.drawable.ic_remove_close_cross_outline_blk_24),
                                contentDescription = "",
                                tint = white.copy(alpha = 0.6f)
                            )
                        }

                        Row(
                            modifier = Modifier.padding(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                modifier = Modifier
                                    .size(32.dp),
                                painter = painterResource(id = R.drawable.ic_infinite_inclusive_loop_outline_blk_24),
                                contentDescription = "",
                                tint = white
                            )
                            Text(
                                text =  stringResource(R.string.immersive_mode_is_a_premium_feature_only_for),
                                modifier = Modifier.weight(1f),
                                color = white.copy(alpha = 0.6f),
                                style = MementoMoriCustomTypography.caption
                            )
                        }


                    }
                }

            }


            Spacer(modifier = Modifier.height(16.dp))
            // Immersive mode row with a label, an info icon that opens card 2, and the switch.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fadeAnim(0F,1F,300,300)
                    .background(
                        color = black_trans_40,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 8.dp)
                ,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.immersive_mode),
                    modifier = Modifier.weight(1f),
                    color = white,
                    style = MMTypography.labelMedium
                )
                // Tapping the info icon only changes which card is shown; it does not touch the
                // immersive setting.
                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .noRippleClickable(
                            onClick = dropUnlessResumed { infoCardVisibilityState = 2 }
                        ),
                    painter = painterResource(id = R.drawable.ic_info_outline_blk_24),
                    contentDescription = "",
                    tint = white,

                    )
                // The switch is controlled: checked comes from the view model state, so its
                // position only moves after toggleImmersiveMode updates uiState. That call runs
                // for both directions, after the card and haptic handling.
                Switch(
                    checked = onboardingViewState.isImmersiveModeOn,
                    onCheckedChange = {
                        if(it){
                            // Turning the switch on opens card 3; turning it off leaves the card
                            // state as it was.
                            infoCardVisibilityState = 3
                            // HapticFeedbackConstants.CONFIRM is only used from API 34 up, so
                            // older devices get no haptic when the switch is turned on.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                            }
                        }
                        onboardingViewModel.toggleImmersiveMode(it)
                    },
                    thumbContent = {
                        val immersiveModeEnabledIcRes = if(onboardingViewState.isImmersiveModeOn) R.drawable.ic_check_tick_done_outline_blk_24
                        else R.drawable.ic_remove_close_cross_outline_blk_24
                        Icon(
                            modifier = Modifier
                                .size(24.dp)
                                .background(
                                    color = black_trans_50,
                                    shape = CircleShape
                                )
                                .padding(4.dp),
                            painter = painterResource(id = immersiveModeEnabledIcRes),
                            contentDescription = "",
                            tint = white
                        )
                    },
                    colors = SwitchColors(
                        checkedThumbColor = white,
                        checkedTrackColor = dream_cream,
                        checkedBorderColor = dream_cream,
                        checkedIconColor = white,
                        uncheckedThumbColor = white,
                        uncheckedTrackColor = black_trans_40,
                        uncheckedBorderColor = dream_cream,
                        uncheckedIconColor = white,
                        disabledCheckedThumbColor = transparent,
                        disabledCheckedTrackColor = transparent,
                        disabledCheckedBorderColor = transparent,
                        disabledCheckedIconColor = transparent,
                        disabledUncheckedThumbColor = transparent,
                        disabledUncheckedTrackColor = transparent,
                        disabledUncheckedBorderColor = transparent,
                        disabledUncheckedIconColor = transparent
                    )
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // One Row per chunk, each fading in and spacing its cells 16 dp apart, which matches
            // the gaps subtracted in itemWidth.
            chunkedSceneList.forEach { rowItemsList ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .wrapContentHeight()
                        .fadeAnim(0F,1F,500,300)
                    ,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // index is the cell's position inside its row; it is used below to find the
                    // very last cell of the grid.
                    rowItemsList.forEachIndexed { index, sceneColumn ->

                        Card(
                            modifier = Modifier
                                .width(itemWidth)
                                .height(itemHeight)
                                .bounceClick()
                                .clickable(
                                    enabled = true, onClick = dropUnlessResumed {
                                        // The haptic tick fires on every tap, whether or not the
                                        // scene is available.
                                        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                        // Available scenes are passed to the view model to become
                                        // the background, which then drives activeScene and the
                                        // isActive check marks. Unavailable scenes only show a
                                        // short toast and change nothing.
                                        if(sceneColumn.isAvailable)
                                            customizeMyTimeViewModel.updateBgScene(sceneColumn)
                                        else {
                                            // The toast uses the view model's context both to show
                                            // itself and to load its message string.
                                            MessageWizard.showToastShort(
                                                customizeMyTimeViewModel.context,
                                                customizeMyTimeViewModel.context.getString(R.string.only_for_infinite_users)
                                            )
                                        }
                                    }
                                ),
                            shape = RoundedCornerShape(8.dp),
                            border = BorderStroke(
                                width = 1.dp,
                                color = if(sceneColumn.isAvailable)dream_cream else burnt_cream)
                        ) {
                            // Layers inside each card: the scene image, then for locked scenes a
                            // 60% dark fill, a small dark circle and a lock icon, then the active
                            // check mark on top.
                            Box(
                                modifier = Modifier.fillMaxSize()
                            ){
                                // Test tags and content descriptions are built from imageName, so
                                // UI tests can find a scene and its locked and active markers.
                                // imagePath!! throws for a scene with no image resource.
                                Image(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .testTag(sceneColumn.imageName.toString()),
                                    painter = painterResource(id = sceneColumn.imagePath!!),
                                    contentDescription = sceneColumn.imageName,
                                    contentScale = ContentScale.Crop
                                )
                                // The locked overlay is drawn only for scenes whose isAvailable is
                                // false.
                                if(sceneColumn.isAvailable == false) {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .background(color = black_trans_60)
                                    )
                                    Box(
                                        modifier = Modifier
                                            .align(Alignment.Center)
                                            .size(24.dp)
                                            .background(
                                                color = black_trans_60,
                                                shape = CircleShape
                                            )
                                    )
                                    Image(
                                        modifier = Modifier
                                            .align(Alignment.Center)
                                            .size(16.dp)
                                            .testTag("${sceneColumn.imageName} is locked"),
                                        painter = painterResource(id = R.drawable.lock_ic_svg),
                                        contentDescription = "${sceneColumn.imageName} is locked",
                                        contentScale = ContentScale.Crop
                                    )
                                    // The more label goes only on the last cell of the last row,
                                    // and only when that cell is locked. The === check compares
                                    // the row with the last chunk by identity, which holds because
                                    // both come from the same remembered chunkedSceneList.
                                    if(rowItemsList === chunkedSceneList.last() && index == rowItemsList.lastIndex){
                                        // The count is all scenes minus the cells shown. With 10
                                        // scenes and 6 cells shown, 10 - 6 = 4, so the label reads
                                        // +4 followed by the more string.
                                        Text(
                                            modifier = Modifier
                                                .align(Alignment.Center)
                                                .padding(top = 48.dp),
                                            text = "+${bgSceneList.size-chunkedSceneList.sumOf { it.size }} ${stringResource(id = R.string.more)}",
                                            style = MMTypography.labelSmall,
                                            color = white
                                        )
                                    }
                                }
                                // The check mark in the top-right corner follows each scene's
                                // isActive flag, not the activeScene index used for the
                                // background.
                                if (sceneColumn.isActive) {
                                    Icon(
                                        modifier = Modifier
                                            .align(Alignment.TopEnd)
                                            .padding(0.dp)
                                            .padding(top = 8.dp, end = 8.dp)
                                            .advancedShadow(
                                                color = black,
                                                shadowBlurRadius = 16.dp,
                                            )
                                            .background(
                                                color = black_trans_70,
                                                shape = CircleShape
                                            )
                                            .border(
                                                width = 1.dp,
                                                color = white_trans_30,
                                                shape = CircleShape
                                            )
                                            .size(24.dp)
                                        ,
                                        painter = painterResource(id = R.drawable.ic_check_tick_done_outline_blk_24),
                                        contentDescription = "${sceneColumn.imageName} is active",
                                        tint = white
                                    )
                                }
                            }
                        }

                    }
                }
            }
            // Extra blank space at the end of the scroll, so the last grid row can be scrolled
            // clear of the continue button drawn over the bottom of the screen.
            Spacer(modifier = Modifier.height(76f.dp + 32f.dp))

        }
        // Top bar drawn over the scrolling content and padded for the system bars. The back button
        // sits on the left, and the weighted spacer pushes the music toggle to the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.systemBars)
            ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CustomIconButton(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .background(
                        color = black_trans_40,
                        CircleShape,
                    ),
                icon = R.drawable.arrow_back_left_ic_svg,
                onClick = dropUnlessResumed {
                    // Pops this screen off the back stack. dropUnlessResumed ignores taps once the
                    // screen is no longer resumed, so a quick double tap during the transition
                    // does not pop twice.
                    navController.popBackStack()
                },
                iconTint = white
            )
            Spacer(modifier = Modifier.weight(1f))
            // The icon follows isBgMusicPlaying: 0 shows the sound-off icon and any other value
            // shows the sound-on icon. Tapping asks the view model to toggle playback, and the
            // icon changes once the new state is emitted.
            CustomIconButton(
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.systemBars)
                    .padding(top = 16.dp, end = 16.dp)
                    .background(
                        color = black_trans_40,
                        CircleShape,
                    ),
                icon = if(onboardingViewState.isBgMusicPlaying == 0) R.drawable.ic_music_note_sound_off_outline_blk_24 else R.drawable.ic_music_note_sound_on_outline_blk_24,
                onClick = dropUnlessResumed {
                    onboardingViewModel.toggleBgPlayState()
                },
                iconTint = white
            )
        }

        // Bottom layer aligned to the bottom edge of the Box, with 32 dp above and below the
        // button. It is drawn after the scroll column, so content scrolls underneath it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter ),
            ) {
            Spacer(modifier = Modifier.height(32.dp))

                // The first argument is the click handler: it navigates to the Onboarding08 route,
                // and dropUnlessResumed drops repeated taps during the transition. The brush is a
                // gradient from white to white, so the fill is plain white.
                ExtendedFloatingActionButton(
                    dropUnlessResumed { navController.navigate(route = "Onboarding08") },
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .height(48.dp)
                        .bounceClick()
                        .fadeAnim(0f,1f,700,300),
                    RoundedCornerShape(8.dp),
                    Brush.verticalGradient(listOf(white, white)),
                ) {
                    Text(
                        text = stringResource(R.string.continue_text),
                        color = black
                    )
                }

            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
