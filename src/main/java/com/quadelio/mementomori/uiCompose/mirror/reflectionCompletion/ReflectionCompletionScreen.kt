/*
 * Shows a short completion screen after a reflection is saved, then takes the user out of the
 * reflection flow. The reflectionType integer picks both the background image and the back stack
 * route that gets popped. Three exits share the same type-to-route mapping: an eight second
 * countdown, the system back action and the Awesome button. A new reflection type therefore has to
 * be added to all three when blocks and to the background choice. Any type outside 1 to 6 falls
 * back to the book reflection route and the default background.
 */
package com.quadelio.mementomori.uiCompose.mirror.reflectionCompletion

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow

import kotlinx.coroutines.delay

/**
 * Runs the countdown, overrides back handling and draws the layered layout. reflectionType is read
 * directly in each branch, and navController performs every exit.
 */
@Composable
fun ReflectionCompletionScreen(
    reflectionType: Int,
    navController: NavController,
    reflectionCompletionViewModel: ReflectionCompletionScreenViewModel = viewModel()
) {
    // Milliseconds left before the automatic exit. remember keeps the value across recompositions
    // but not after the screen leaves composition, so re-entering the screen starts again from
    // 8000.
    val timerState = remember { mutableLongStateOf(8000L) } // 8 seconds


    // Keyed on Unit, so the coroutine starts once when the screen enters composition and is not
    // restarted by recomposition. Compose cancels it if the screen leaves composition first, so
    // the pop below only runs while this screen is still shown.
    LaunchedEffect(key1 = Unit) {
        // Counts down in whole seconds: 8000 becomes 7000, 6000 and so on. After the eighth one
        // second delay the value is 0, the loop exits and the pop follows, roughly eight seconds
        // after entry.
        while (timerState.longValue > 0) {
            // delay suspends the coroutine rather than blocking the main thread, so the layout
            // keeps drawing and the animation keeps playing while the countdown runs.
            delay(1000L)
            timerState.longValue -= 1000L
        }
        // Handle the end of the timer if necessary

        when (reflectionType) {
            1 -> {
                // popBackStack with a route removes entries down to the first matching
                // destination, and inclusive = true removes that destination too. The user lands
                // on the screen that opened the quote reflection. The string must equal the
                // registered route pattern, placeholder included, not a filled in argument.
                navController.popBackStack(
                    "QuoteReflectionNew/{randQuoteId}",
                    inclusive = true
                )
            }

            2 -> {
                navController.popBackStack(
                    "FreeFlowNew",
                    inclusive = true
                )
            }

            3 -> {
                navController.popBackStack(
                    "MyStoryNew",
                    inclusive = true
                )
            }

            4 -> {
                navController.popBackStack(
                    "DailyUnwindNew",
                    inclusive = true
                )
            }

            5 -> {
                // Chat is the one case that keeps its origin on screen. inclusive = false stops at
                // the chat details destination and leaves it on top. saveState = true saves the
                // state of the entries popped above it.
                navController.popBackStack(
                    "ChatDetailsScreen/{stoicId}",
                    inclusive = false,
                    saveState = true
                )
            }

            6 -> {
                navController.popBackStack(
                    "PromptJournalNew/{promptId}",
                    inclusive = true
                )
            }

            else -> {
                // Fallback for every other value, including 0 and negatives. Its pattern has five
                // placeholders that must match the declared book reflection route exactly for the
                // pop to find it.
                navController.popBackStack(
                    "BookReflectionNew/{bookTitle}/{author}/{section}/{chapter}/{selectedText}",
                    inclusive = true
                )
            }
        }


    }
    // Replaces the default single pop of the system back action with the same type-to-route
    // mapping as the countdown. Pressing back therefore ends at the same destination as waiting
    // out the timer.
    BackHandler {
        when (reflectionType) {
            1 -> {
                navController.popBackStack(
                    "QuoteReflectionNew/{randQuoteId}",
                    inclusive = true
                )
            }

            2 -> {
                navController.popBackStack(
                    "FreeFlowNew",
                    inclusive = true
                )
            }

            3 -> {
                navController.popBackStack(
                    "MyStoryNew",
                    inclusive = true
                )
            }

            4 -> {
                navController.popBackStack(
                    "DailyUnwindNew",
                    inclusive = true
                )
            }

            5 -> {
                navController.popBackStack(
                    "ChatDetailsScreen/{stoicId}",
                    inclusive = false,
                    saveState = true
                )
            }

            6 -> {
                navController.popBackStack(
                    "PromptJournalNew/{promptId}",
                    inclusive = true
                )
            }

            else -> {
                navController.popBackStack(
                    "BookReflectionNew/{bookTitle}/{author}/{section}/{chapter}/{selectedText}",
                    inclusive = true
                )
            }
        }
    }

    // Children of this Box are drawn in order, each on top of the previous one: background image,
    // dimming layer, then the content box.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {


        // Background chosen by type: 2 gives waterfall_2, 3 path_1, 4 galaxy_1 and 6 path_2. Types
        // 1, 5 and any other value all use rain_2.
        val bgImageId = if (reflectionType == 2) {
            R.drawable.bg_img_waterfall_2
        } else if (reflectionType == 3) {
            R.drawable.bg_img_path_1
        } else if (reflectionType == 4) {
            R.drawable.bg_img_galaxy_1
        } else if (reflectionType == 6) {
            R.drawable.bg_img_path_2
        } else {
            R.drawable.bg_img_rain_2
        }
        // ContentScale.Crop fills the whole screen and trims the image's overflow instead of
        // letting it letterbox.
        Image(
            painter = painterResource(bgImageId),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Semi-transparent black layer over the image so the white and white_trans_70 text stays
        // readable on any background.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(black_trans_70))
        // The bottom padding is applied before the status bar inset, so the button sits 32dp above
        // the bottom edge. The top text starts below the status bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 32.dp)
                .windowInsetsPadding(WindowInsets.statusBars)
        ) {
            // Header text anchored to the top. Each Text fills the width and centres itself, so
            // the column's Start alignment has no visible effect on them.
            Column(
                modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 60.dp),
                    text = stringResource(id = R.string.yay),
                    color = white,
                    style = MMTypography.bodyMedium,
                    textAlign = TextAlign.Center,
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    text = stringResource(id = R.string.you_strengthened_your),
                    color = white,
                    style = MMTypography.bodySmall,
                    textAlign = TextAlign.Center,
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 32.dp, end = 32.dp, top = 24.dp),
                    text = stringResource(id = R.string.journaling_daily_on),
                    color = white_trans_70,
                    style = MMTypography.bodySmall,
                    textAlign = TextAlign.Center,
                )

            }
            // Middle layer: the progress animation with the breathing prompt centred on it. Being
            // a later sibling of the Column, it is drawn over it if they ever overlap on short
            // screens.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
            ) {
                // Delegated state that stays null until the raw Lottie resource has been parsed.
                // LottieAnimation accepts the null and shows the animation once it is ready.
                val composition by
                rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_circular_progress_indicator_2))

                // Fixed 300dp square, so the circle keeps its size regardless of screen width.
                // Crop keeps the composition filling the square.
                LottieAnimation(
                    modifier = Modifier
                        .size(300.dp)
                        .align(Alignment.Center),
                    composition = composition,
                    isPlaying = true,
                    speed = 1f,
                    contentScale = ContentScale.Crop
                )
                // Declared after the animation, so the two prompt lines draw on top of the circle,
                // centred both ways.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                    modifier = Modifier.align(Alignment.Center)
                ) {
                    Text(
                        modifier = Modifier.padding(horizontal = 32.dp),
                        text = stringResource(id = R.string.take_a_deep_breath),
                        color = white,
                        style = MMTypography.titleMedium,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        modifier = Modifier.padding(horizontal = 32.dp),
                        text = stringResource(id = R.string.in_gratitude_to_be_alive),
                        color = white_trans_70,
                        style = MMTypography.labelSmall,
                        textAlign = TextAlign.Center,
                    )
                }

            }

            // Manual exit using the same type-to-route mapping as the countdown and back handler.
            // After the pop, the countdown is set to zero.
            ExtendedFloatingActionButton(
                onClick = {
                    when (reflectionType) {
                        1 -> {
                            navController.popBackStack(
                                "QuoteReflectionNew/{randQuoteId}",
                                inclusive = true
                            )
                        }

                        2 -> {
                            navController.popBackStack(
                                "FreeFlowNew",
                                inclusive = true
                            )
                        }

                        3 -> {
                            navController.popBackStack(
                                "MyStoryNew",
                                inclusive = true
                            )
                        }

                        4 -> {
                            navController.popBackStack(
                                "DailyUnwindNew",
                                inclusive = true
                            )
                        }

                        5 -> {
                            navController.popBackStack(
                                "ChatDetailsScreen/{stoicId}",
                                inclusive = false,
                                saveState = true
                            )
                        }

                        6 -> {
                            navController.popBackStack(
                                "PromptJournalNew/{promptId}",
                                inclusive = true
                            )
                        }

                        else -> {
                            navController.popBackStack(
                                "BookReflectionNew/{bookTitle}/{author}/{section}/{chapter}/{selectedText}",
                                inclusive = true
                            )
                        }
                    }

                    timerState.longValue = 0

                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("reflection_complete_button")
                    .padding(horizontal = 32.dp)
                    .align(Alignment.BottomCenter)
                    .height(48.dp)
                    .advancedShadow(dream_cream, shadowBlurRadius = 16.dp),
                shape = RoundedCornerShape(size = 8.dp),
                containerBrush = Brush.verticalGradient(
                    colors = listOf(
                        dream_cream,
                        white
                    )
                )
            ) {

                // The label is a literal, unlike the other texts on this screen, so it is not
                // looked up through string resources.
                val buttonTitle = "Awesome"


                Text(
                    modifier = Modifier.padding(16.dp),
                    text = buttonTitle,
                    color = MMTypography.bodyLarge.color,
                    style = MMTypography.bodyLarge,
                )

            }


        }
    }

}
