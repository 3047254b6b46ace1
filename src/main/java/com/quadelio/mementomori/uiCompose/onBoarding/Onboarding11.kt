/*
 * Shows an onboarding screen with three layers: a background scene image, a dark overlay, and a
 * gradient tinted with the selected scene's primary color. A scrollable column of pitch texts sits
 * on top. The scene index is read from OnboardingViewModel's uiState, collected as Compose state,
 * so a change to currentBg recomposes both the image and the gradient. Most texts pass rising
 * delayInMillis values to the shared animation modifiers, which sets the order in which they
 * appear, from 500 ms to 3100 ms. At the bottom, a white circle waits for a long press: it scales
 * up, and once the scale reaches 25 the screen navigates to the "BeInfinite" route.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.green_700
import com.quadelio.mementomori.uiCompose.theme.mMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import kotlinx.coroutines.launch

/**
 * The view model defaults to the Hilt-scoped instance, so callers normally pass only
 * navController, whose graph must contain a route named "BeInfinite" for the long-press step to
 * navigate.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Onboarding11(
    onBoardingViewModel: OnboardingViewModel = hiltViewModel(),
    navController : NavHostController
) {
    // collectAsState turns the view model's flow into Compose state, so every read of
    // uiState.value below recomposes this screen when the flow emits.
    val uiState = onBoardingViewModel.uiState.collectAsState()
    // Captured here because the long-click lambda runs outside composition and cannot read the
    // CompositionLocal itself.
    val haptic = LocalHapticFeedback.current
    // Children of a Box draw in declaration order, so the image is at the bottom, then the dark
    // overlay, then the gradient, and the text column is on top.
    Box(modifier = Modifier.fillMaxSize()) {
        // A null currentBg falls back to index 0, and the same index selects the color in
        // listOfPrimaryColors, so scene i always pairs with primary color i; for example, null
        // gives scene 0 with color 0.
        val bgImage = customSceneList[uiState.value.currentBg ?: 0].imagePath
        // ContentScale.Crop keeps the image's aspect ratio and fills the whole screen, cutting off
        // whatever overflows on the longer axis.
        Image(
            painter = painterResource(bgImage!!),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // A flat 40 percent black layer dims the scene so the light text above stays readable
        // whatever image is chosen.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(black.copy(alpha = 0.4f))
        )
        // Gradient stops run from the translucent blacks at the top (0 and 0.4 of the height) to
        // the scene's primary color at 0.6 alpha at 60 percent, reaching the full color at the
        // bottom edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        0.0f to black_trans_10,
                        0.4f to black_trans_40,
                        0.6f to listOfPrimaryColors[uiState.value.currentBg ?: 0].copy(alpha = 0.6f),
                        1.0f to listOfPrimaryColors[uiState.value.currentBg ?: 0]
                    )
                )
        )
        // verticalScroll lets the long stack of texts scroll on short screens instead of being
        // clipped.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // statusBarsPadding is applied after the 16 dp top padding, so the title's top inset
            // is 16 dp plus the status bar height.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .statusBarsPadding(),
                text = stringResource(R.string.a_surreal_promise),
                textAlign = TextAlign.Center,
                color = white,
                style = mMTypography.titleSmall
            )
            Spacer(modifier = Modifier.height(8.dp))
            // This is the first element in the stagger, with a 500 ms delay; the row, market price
            // and priceless pill follow together at 1100 ms.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fadeAnim(
                        0f,
                        1f,
                        durationInMillis = 600,
                        delayInMillis = 500,
                    ),
                text = stringResource(R.string.love_is_the_answer),
                textAlign = TextAlign.Center,
                color = white_trans_70,
                style = MementoMoriCustomTypography.caption
            )
            Spacer(modifier = Modifier.height(32.dp))
            // All three children take weight 1f, so each gets one third of the row's width after
            // the 16 dp side padding.
            Row(
                Modifier
                    .padding(horizontal = 16.dp)
                    .fadeAnim(
                        0f,
                        1f,
                        durationInMillis = 600,
                        delayInMillis = 1100,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Order matters: the border and rounded background are applied before the inner
                // padding, so both cover the padded area and the text sits 16 by 8 dp inside the
                // outline.
                Text(
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = dream_cream.copy(alpha = 0.6f),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(black_trans_50, RoundedCornerShape(8.dp))
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .weight(1f),
                    text = stringResource(R.string.one_price_forever),
                    textAlign = TextAlign.Center,
                    color = dream_cream,
                    style = mMTypography.bodySmall
                )
                // The empty content description marks the image as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(R.drawable.ic_img_gratitude_compassion),
                    contentDescription = "",
                    modifier = Modifier
                        .size(60.dp)
                        .weight(1f)
                )
                // Built with the same modifier chain as the left box, so the two boxes around the
                // image match in outline, fill and width.
                Text(
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = dream_cream.copy(alpha = 0.6f),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(black_trans_50, RoundedCornerShape(8.dp))
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .weight(1f),
                    text = stringResource(R.string.we_co_crete),
                    textAlign = TextAlign.Center,
                    color = dream_cream,
                    style = mMTypography.bodySmall
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
            // Shares the 1100 ms delay with the row above and the pill below, so these three
            // appear at the same moment.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fadeAnim(
                        0f,
                        1f,
                        durationInMillis = 600,
                        delayInMillis = 1100,
                    ),
                text = stringResource(R.string.market_price),
                textAlign = TextAlign.Center,
                color = dream_cream,
                style = MementoMoriCustomTypography.caption
            )
            // Here the animation helper is first in the chain, so whatever it applies wraps the
            // border and green fill as well; the 100 dp corner radius is larger than the pill's
            // height, which rounds the ends fully.
            Text(
                modifier = Modifier
                    .fadeAnim(
                        0f,
                        1f,
                        durationInMillis = 600,
                        delayInMillis = 1100,
                    )
                    .border(
                        width = 1.dp,
                        color = dream_cream.copy(alpha = 0.6f),
                        shape = RoundedCornerShape(100.dp)
                    )
                    .background(green_700, RoundedCornerShape(100.dp))
                    .padding(horizontal = 32.dp, vertical = 4.dp),
                text = stringResource(R.string.priceless),
                textAlign = TextAlign.Center,
                color = white,
                style = MementoMoriCustomTypography.overline
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fadeAnim(
                        0f,
                        1f,
                        durationInMillis = 600,
                        delayInMillis = 1600,
                    ),
                text = stringResource(R.string.dont_see_this_as_a_bonus),
                textAlign = TextAlign.Center,
                color = dream_cream,
                style = MementoMoriCustomTypography.caption
            )
            Spacer(modifier = Modifier.height(16.dp))
            // This box and the one at 2600 ms use offsetFadeAnim with a 1000 ms EaseOut curve, so
            // each arrives over a longer span than the 600 ms items around it.
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .offsetFadeAnim(
                        0f,
                        0f,
                        60f,
                        0f,
                        durationInMillis = 1000,
                        delayInMillis = 2100,
                        easing = EaseOut
                    )
                    .border(
                        width = 1.dp,
                        color = dream_cream.copy(alpha = 0.6f),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(black_trans_50, RoundedCornerShape(8.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                text = stringResource(R.string.enjoy_full_access_to_memento),
                color = dream_cream,
                style = mMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Its delay is 500 ms after the previous box, continuing the stagger, and it uses the
            // same arguments otherwise.
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .offsetFadeAnim(
                        0f,
                        0f,
                        60f,
                        0f,
                        durationInMillis = 1000,
                        delayInMillis = 2600,
                        easing = EaseOut,
                    )
                    .border(
                        width = 1.dp,
                        color = dream_cream.copy(alpha = 0.6f),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(black_trans_50, RoundedCornerShape(8.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                text = stringResource(R.string.let_us_know_what_you),
                color = dream_cream,
                style = mMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(24.dp))
            // This text and the next both use 3100 ms, the same delay as the commit circle and its
            // hints, so the whole closing group appears together.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fadeAnim(
                        0f,
                        1f,
                        durationInMillis = 600,
                        delayInMillis = 3100,
                    ),
                text = stringResource(R.string.your_win_is_our_win),
                textAlign = TextAlign.Center,
                color = dream_cream,
                style = mMTypography.bodyMedium
            )

            Spacer(modifier = Modifier.height(24.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fadeAnim(
                        0f,
                        1f,
                        durationInMillis = 600,
                        delayInMillis = 3100,
                    ),
                text = stringResource(R.string.we_are_committed),
                textAlign = TextAlign.Center,
                color = dream_cream,
                style = mMTypography.labelSmall
            )

            Spacer(modifier = Modifier.height(32.dp))
            // The inner column holds the long-press control; its two Animatables live here so they
            // are remembered for as long as this part of the screen stays composed.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Starts at scale 1f, which means no enlargement; the value is also used as the
                // switch for the hint texts further down.
                val widthHeight = remember { Animatable(1f) }
                // The alpha starts fully opaque and is only animated after the growth has
                // finished.
                val alpha = remember { Animatable(1f) }
                Spacer(modifier = Modifier.height(64.dp))
                // Animations launched in this scope are cancelled when the composable leaves
                // composition, for example after the navigation below.
                val coroutineScope = rememberCoroutineScope()
                // Once the long-press growth animation has finished, move on
                LaunchedEffect(widthHeight.value) {
                    // The effect is keyed on the current scale, so it relaunches on each animated
                    // frame; animateTo ends exactly on its target of 25f, so this check passes
                    // once the first animation finishes, and the key then stays at 25 without
                    // relaunching.
                    if (widthHeight.value >= 25f){
                        navController.navigate("BeInfinite")
                    }
                }
                // combinedClickable is outermost, so the touch area is the 64 dp layout box; scale
                // draws through a graphics layer without changing layout, so at 25 the circle is
                // drawn 1600 dp across while still occupying only 64 dp, and onClick is empty, so
                // only a long press reacts.
                Box(
                    modifier = Modifier
                        .combinedClickable(
                            onLongClick = {
                                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                coroutineScope.launch {
                                    // A 1000 ms EaseIn growth from 1 to 25; the navigation effect
                                    // above reacts when this finishes.
                                    widthHeight.animateTo(25f, animationSpec = tween(1000, easing = EaseIn))
                                    // The fade runs only after the growth returns, so it may still
                                    // be running, or be cancelled, once navigation has begun.
                                    alpha.animateTo(0f, animationSpec = tween(1000, easing = EaseIn))
                                }
                            },
                            onClick = {

                            }
                        )
                        .fadeAnim(0f, 1f, durationInMillis = 600, delayInMillis = 3100)
                        .scale(widthHeight.value)
                        .alpha(alpha.value)
                        .size(64.dp)
                        .background(white, CircleShape)
                )
                // The hints show only while the scale is exactly 1f; the first frame of growth
                // moves it above 1 and swaps them for the spacer.
                if (widthHeight.value == 1f){
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .fadeAnim(0f, 1f, durationInMillis = 600, delayInMillis = 3100),
                        text = stringResource(R.string.long_press_to_commit),
                        textAlign = TextAlign.Center,
                        color = dream_cream,
                        style = MementoMoriCustomTypography.caption
                    )
                    Spacer(modifier = Modifier.height(64.dp))
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .fadeAnim(0f, 1f, durationInMillis = 600, delayInMillis = 3100),
                        text = stringResource(R.string.unless_you_cancel),
                        textAlign = TextAlign.Center,
                        color = dream_cream,
                        style = MementoMoriCustomTypography.caption
                    )
                }
                else{
                    // A fixed 132 dp spacer keeps some space below the circle once the hints are
                    // removed.
                    Spacer(modifier = Modifier.height(132.dp))
                }
            }
        }
    }
}
