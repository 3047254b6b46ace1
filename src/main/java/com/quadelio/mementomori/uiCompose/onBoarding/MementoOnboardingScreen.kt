/*
 * Draws an onboarding page in Jetpack Compose: a static progress bar at the top, a scrolling
 * column with a quote and intro text, and a full-width button pinned to the bottom that calls the
 * caller's navigateTo. The screen's only state is a remembered scroll state. Two helper
 * composables sit beside it: one plays a looping Lottie animation from a raw resource id, and one
 * draws a centred title and caption from two string resource ids. The two helpers keep no state of
 * their own.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_50
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * Layers three children in a Box, where later children draw over earlier ones, so the button
 * overlays the bottom of the scrolling text. navigateTo is passed straight to onClick and runs
 * once per tap; the screen keeps no navigation state of its own.
 */
@Composable
fun MementoOnboardingScreen(
    navigateTo:()->Unit
) {
    // Remembered so the scroll position survives recomposition; it is read only by the Column's
    // verticalScroll.
    val scrollState = rememberScrollState()

    Box(modifier = Modifier.fillMaxSize()){
        // Progress is fixed at 0.2f, so the bar always shows one fifth filled. Because padding
        // comes before clip, the clip rounds the bar itself rather than its 40dp/16dp margin.
        // wrapContentWidth keeps the indicator's own default width instead of stretching it.
        LinearProgressIndicator(
            backgroundColor = colorResource(R.color.white_trans_30),
            color = colorResource(id = R.color.white),
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.TopCenter)
                .padding(0.dp)
                .padding(horizontal = 40.dp, vertical = 16.dp)
                .clip(CircleShape),
            progress = 0.2f
        )


        // The padding is placed after verticalScroll, so the 32dp top and bottom space is part of
        // the scrolled content and moves with it rather than staying fixed.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.TopStart)
                .verticalScroll(scrollState)
                .padding(horizontal = 0.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // With the next spacer this gives 72dp, plus the Column's 32dp top padding, so the
            // quote starts 104dp down, below the progress bar's 16dp band.
            Spacer(modifier = Modifier.height(24.dp))

            Spacer(modifier = Modifier.height(48.dp))
            // IntrinsicSize.Min sizes the row to its content's minimum intrinsic height, so the
            // Divider's fillMaxHeight stretches only as tall as the quote column. Inside
            // verticalScroll the height would otherwise be unbounded.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(horizontal = 12.dp, vertical = 0.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // A 3dp vertical bar to the left of the quote; its height comes from the Row's
                // intrinsic sizing.
                Divider(
                    color = colorResource(R.color.white_trans_70), modifier = Modifier
                        .fillMaxHeight()
                        .width(3.dp)
                        .clip(CircleShape)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        modifier = Modifier.padding(0.dp),
                        text = "\"This is our big mistake: to think we look forward to death. Most of death is already gone. Whatever time has passed is owned by death.\"",
                        color = white_trans_70,
                        style = MementoMoriTypography.bodyMedium
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = "- Seneca, Stoic Philosopher",
                        color = white_trans_70,
                        style = MementoMoriTypography.labelMedium
                    )
                }

            }
            Spacer(modifier = Modifier.height(60.dp))

            // The background is drawn before the padding, so the 4dp vertical padding falls inside
            // the dark full-width band around the centred text.
            Text(
                text = "Gratitude for Life. Respect for Time.",
                modifier = Modifier
                    .background(black_trans_50)
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 4.dp),
                color = white,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MementoMoriTypography.bodyMedium
            )
            Spacer(modifier = Modifier.height(48.dp))
            // The literal pieces are joined into one string; the \n\n sequences make the paragraph
            // breaks within a single Text.
            Text(
                text = "We fight to protect land and money, but spend our most precious wealth wastefully, our Time!\n\n\"Memento Mori \" means \"Remember you must die.\" This stoic idea has inspired " +
                        "" +
                        "greatness for centuries, from Steve Jobs to Marcus Aurelius. Why?\n\nIt changes how we see time",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 0.dp), color = white_trans_70,
                style = MementoMoriTypography.bodySmall
            )


        }

        // height(64.dp) fixes the outer size, and the later padding is taken from inside it. The
        // visible button is therefore 48dp tall and 32dp narrower than the screen, sitting 16dp
        // above the bottom edge.
        FloatingActionButton(
            modifier = Modifier
                .bounceClick()
                .height(64.dp)
                .padding(0.dp)
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            onClick = navigateTo,
            backgroundColor = white
        ) {

        }

    }
}

/**
 * specId is a raw resource id. The composition loads asynchronously and is null until ready, and
 * LottieAnimation draws nothing for a null composition. The progress runs from 0 to 1 at 0.8×
 * speed and repeats forever. Because reverseOnRepeat is false, each loop jumps back to the start
 * instead of playing backwards.
 */
@Composable
fun CustomLottieAnimation(
    modifier: Modifier = Modifier, specId: Int
) { // Load the composition (JSON animation file from res/raw)
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(specId))

    // Animate the composition
    val progress by animateLottieCompositionAsState(
        composition, isPlaying = true, reverseOnRepeat = false, speed = 0.8f,
        iterations = LottieConstants.IterateForever
    )

    // Display the composition
    LottieAnimation(
        modifier = modifier, composition = composition, progress = progress)
}

/**
 * Emits two Texts and a Spacer without a container of its own, so the caller's layout arranges
 * them. Inside a Column they stack with an 8dp gap; inside a Box they would overlap. Both ids are
 * resolved through stringResource, so each must be a valid string resource.
 */
@Composable
fun OnboardingScreenHeader(
    @StringRes text1: Int, @StringRes text2: Int
) {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(text1),
        color = white,
        style = MMTypography.titleSmall,
        textAlign = TextAlign.Center
    ) // spacer
    Spacer(modifier = Modifier.height(8.dp))

    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(text2),
        color = white_trans_50,
        style = MementoMoriCustomTypography.caption,
        textAlign = TextAlign.Center
    )
}
