/*
 * Draws an onboarding screen in layers over a scene image: a darkening scrim, a gradient tinted by
 * the current background, scrolling motivational text, and overlaid top and bottom controls. The
 * background index, pet name and music flag all come from the view model's collected uiState, so a
 * change in any of them redraws the screen. The content appears in a timed sequence through the
 * fade, scale and offset animation modifiers. The three buttons call back into the view model to
 * toggle music, pop the back stack, or navigate to the "Onboarding10" route.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.EaseOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.onBoarding.fadeAnim
import com.quadelio.mementomori.uiCompose.onBoarding.offsetFadeAnim
import com.quadelio.mementomori.uiCompose.onBoarding.scaleFadeAnim

/**
 * The view model defaults to a Hilt-provided instance, so callers normally pass only the required
 * navController; tests or previews can inject their own model.
 */
@Composable
fun Onboarding9(
    model: OnboardingViewModel = hiltViewModel(),
    navController: NavHostController,
) {
    // Collecting the StateFlow recomposes this screen on every emission; the fields read are
    // currentBg, petName and isBgMusicPlaying.
    val state by model.uiState.collectAsState()

    // One scroll state is shared by the inner scrolling column, which drives it, and the bottom
    // bar, which reads it to pick its background.
    val scrollState = rememberScrollState()

    // Keyed on Unit, this runs once when the screen enters composition, not on recomposition. It
    // runs again only if the screen leaves and re-enters composition. Until the pet name arrives,
    // the pet line shows whatever petName the initial state holds.
    LaunchedEffect(Unit){
        model.getPetNameBySharedPref()
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // A null currentBg falls back to index 0, and the index must be within customSceneList.
        // The `!!` throws if the chosen scene has no imagePath. For example, currentBg = 2 loads
        // the image of the third scene.
        Image(
            painter = painterResource(customSceneList[state.currentBg ?: 0].imagePath!!),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // A uniform 40% black scrim keeps the white text readable on any scene. The gradient box
        // that follows darkens toward the bottom and ends in the scene's primary colour, from
        // listOfPrimaryColors at the same index, so that list must be at least as long as
        // customSceneList.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(black.copy(alpha = 0.4f))
        )

        //vertical gradient shade
        Box(modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colorStops = *arrayOf(
                        0f to black_trans_10,
                        .4f to black_trans_40,
                        .6f to listOfPrimaryColors[state.currentBg ?: 0].copy(alpha = .6f),
                        1f to listOfPrimaryColors[state.currentBg ?: 0],
                    )
                )
            )
        )


        //middle components
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.systemBars)
                .padding(top = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //progressbar
            LinearProgressIndicator(
                progress = .9f,
                modifier = Modifier
                    .padding(horizontal = 48.dp, vertical = 16.dp)
                    .width(152.dp)
                    .padding(0.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(R.color.white),
                backgroundColor = colorResource(R.color.white_trans_30)
            )

            Spacer(Modifier.height(16.dp))

            // The inner column scrolls on its own below the progress bar. Its 96dp bottom padding
            // leaves room under the last text for the overlaid bottom button bar.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 96.dp)
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The headline has no animation modifier, so it is the only content visible at
                // first.
                Text(
                    text = stringResource(R.string.motivation_is_the_beginning),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center,
                    color = white,
                    style = MMTypography.titleSmall
                )

                Spacer(Modifier.height(8.dp))

                // The delay comments give this order: caption at 500ms, image at 1100ms, divider
                // and pet-name line together at 1600ms, then 2100ms, 2600ms, and the button at
                // 3100ms.
                Text(
                    text = stringResource(R.string.the_journey_start_after_it),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fadeAnim(0f, 1f, 500L, 600), // fade in after 500ms
                    textAlign = TextAlign.Center,
                    color = white_trans_70,
                    style = MementoMoriCustomTypography.caption
                )

                Spacer(Modifier.height(64.dp))

                // The image has an empty content description, so accessibility services treat it
                // as decorative. Fit scales it to the padded width while keeping its aspect ratio.
                Image(
                    painter = painterResource(R.drawable.onboarding_growth_journey),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .fadeAnim(0f, 1f, 1100L, 1200), // fade in after 1100ms
                    contentScale = ContentScale.Fit
                )

                Spacer(Modifier.height(60.dp))

                // The animation modifier comes before the background, so the scale and fade apply
                // to the gradient line drawn inside. The gradient runs transparent to dream_cream
                // to transparent, so the line fades out at both ends.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 64.dp)
                        .scaleFadeAnim( // scale and fade in after 1600ms
                            initValX = 0f,
                            delayInMillis = 1600,
                            durationInMillis = 1000
                        )
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(white.copy(alpha = 0f), dream_cream, white.copy(alpha = 0f))
                            )
                        ),
                    thickness = 1.dp
                )

                Spacer(Modifier.height(60.dp))

                // The resource text is appended directly after the pet name, so any space or
                // punctuation between them must come from the string resource.
                Text(
                    text = state.petName + stringResource(R.string.like_you_many),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .offsetFadeAnim(0f, 0f, 60f, 0f, 1600L, 1000, EaseOut), // offset and fade in after 1600ms
                    textAlign = TextAlign.Center,
                    color = dream_cream.copy(alpha = .6f),
                    style = MMTypography.bodySmall
                )

                Spacer(Modifier.height(16.dp))

                // This line and the next share the pet-name line's style and animation, differing
                // only in delay: each starts 500ms after the one before, at 2100ms and 2600ms.
                Text(
                    text = stringResource(R.string.in_our_growth_journey_we_struggle),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .offsetFadeAnim(0f, 0f, 60f, 0f, 2100L, 1000, EaseOut), // offset and fade in after 2100ms
                    textAlign = TextAlign.Center,
                    color = dream_cream.copy(alpha = .6f),
                    style = MMTypography.bodySmall
                )

                Spacer(Modifier.height(16.dp))

                Text(
                    text = stringResource(R.string.dont_worry_the_solution),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .offsetFadeAnim(0f, 0f, 60f, 0f, 2600L, 1000, EaseOut), // offset and fade in after 2600ms
                    textAlign = TextAlign.Center,
                    color = dream_cream.copy(alpha = .6f),
                    style = MMTypography.bodySmall
                )
            }
        }


        //top end music on off button
        CustomIconButton(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.systemBars)
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp)
                .background(
                    color = black_trans_40,
                    shape = CircleShape
                ),
            onClick = dropUnlessResumed {
                // dropUnlessResumed runs the lambda only while the lifecycle is RESUMED, so taps
                // during a navigation transition are ignored instead of toggling music.
                model.toggleBgPlayState()
            },
            icon = if (state.isBgMusicPlaying == 0) {
                // Only a value of exactly 0 shows the sound-off icon; any other value of
                // isBgMusicPlaying falls through to the sound-on icon.
                R.drawable.ic_music_note_sound_off_outline_blk_24
            } else {
                R.drawable.ic_music_note_sound_on_outline_blk_24
            },
            iconTint = white
        )


        //top start back button
        CustomIconButton(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.systemBars)
                .align(Alignment.TopStart)
                .padding(start = 16.dp, top = 16.dp)
                .background(
                    color = black_trans_40,
                    shape = CircleShape
                ),
            onClick = dropUnlessResumed {
                // The same RESUMED guard keeps a quick double tap from popping more than one
                // destination.
                navController.popBackStack()
            },
            icon = com.quadelio.mementomori.R.drawable.arrow_back_left_ic_svg,
            iconTint = white
        )

        //bottom buttons
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(
                    color = if (scrollState.canScrollForward) {
                        // While more content lies below, the bar gets a translucent black
                        // background to separate it from the text behind it. Once the end is
                        // reached, or if the content never needs scrolling, it becomes
                        // transparent.
                        black_trans_30
                    } else {
                        transparent
                    }
                ),
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(32.dp))
            // The continue button appears last, at 3100ms, after all the text has had time to
            // show.
            ExtendedFloatingActionButton(
                onClick = dropUnlessResumed {
                    // The route string must match a destination registered in the NavHost. The
                    // RESUMED guard stops a double tap from pushing the next screen twice.
                    navController.navigate("Onboarding10")
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(48.dp)
                    .bounceClick()
                    .fadeAnim(0f, 1f, 3100L, 600), // fade in after 3100ms
                shape = RoundedCornerShape(8.dp),
                brush = Brush.verticalGradient(listOf(white, white)),
            ) {
                // The label and forward arrow sit side by side, separated by an 8dp gap.
                Row {
                    Text(
                        text = stringResource(R.string.lets_start),
                        color = black,
                        fontSize = 16.sp
                    )
                    Spacer(Modifier.width(8.dp))
                    Icon(
                        painter = painterResource(R.drawable.arrow_forward_right),
                        contentDescription = "",
                        tint = black
                    )
                }
            }
            // The 32dp spacers above and below the button give the bar a fixed height of 112dp
            // plus the button's 48dp is not added separately; the bar is 32dp, then the 48dp
            // button, then 32dp, for 112dp in all.
            Spacer(Modifier.height(32.dp))
        }
    }
}
