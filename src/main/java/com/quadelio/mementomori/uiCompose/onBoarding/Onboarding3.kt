/*
 * Draws one onboarding screen as layers stacked in a full-screen Box: a background scene picture,
 * a dark scrim, a vertical gradient tinted with the scene's primary color, a centred column with a
 * fixed progress bar and an hourglass animation, and a music toggle button in the top-end corner.
 * All scene-dependent parts read the same `currentBg` index from the view model's UI state,
 * falling back to 0 when it is null. The state is collected once and read on each recomposition.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton

/**
 * The view model defaults to a Hilt-provided instance, so callers normally pass only the
 * navigation controller.
 */
@Composable
fun Onboarding3(
    onBoardingViewModel: OnboardingViewModel = hiltViewModel(),
    navController: NavHostController
) {

    // collectAsState recomposes this screen whenever uiState emits, so background, gradient and
    // icon follow the latest state.
    val state = onBoardingViewModel.uiState.collectAsState()

    // Box children draw in declaration order, so each later child paints over the earlier ones and
    // the button ends up on top.
    Box(modifier = Modifier.fillMaxSize()) {

        // Image
        Image(
            painter = painterResource(id = customSceneList[state.value.currentBg ?: 0].imagePath!!),
            modifier = Modifier.fillMaxSize(),
            contentDescription = "BgImage",
            contentScale = ContentScale.Crop
        )

        // This list is indexed with the same `currentBg` as customSceneList, so both must have an
        // entry for every index the state can hold. The scene's imagePath must also be non-null,
        // or the `!!` above throws during composition.
        val primaryColors = listOfPrimaryColors

        // Gradient
        val gradient = arrayOf(
            0.0f to black_trans_10,
            0.4f to black_trans_40,
            0.6f to primaryColors[state.value.currentBg ?: 0].copy(alpha = 0.6f),
            1.0f to primaryColors[state.value.currentBg ?: 0]
        )

        // Display Scrim
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black.copy(alpha = 0.4f))
        )

        // Display gradient
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brush = Brush.verticalGradient(colorStops = gradient))
        )

        // windowInsetsPadding keeps the column below the status bar. The column fills the width,
        // so CenterHorizontally centres the children on the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.systemBars),
        ) {
            // Progress indicator
            LinearProgressIndicator(
                progress = 0.2f,
                modifier = Modifier
                    .width(240.dp)
                    .padding(all = 0.dp)
                    .padding(horizontal = 48.dp, vertical = 16.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(id = R.color.white),
                backgroundColor = colorResource(id = R.color.white_trans_30)
            )

            // Hourglass animation
            val composition by rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(R.raw.lottie_progress_indicator_hourglass_white)
            )
            // The composition is null while the raw resource loads, so nothing is drawn at first.
            // The square 200dp size with Crop fills the box without distortion.
            LottieAnimation(
                composition = composition,
                isPlaying = true,
                modifier = Modifier
                    .size(200.dp)
                    .aspectRatio(1.0f)
                    .align(Alignment.CenterHorizontally),
                restartOnPlay = false,
                speed = 1.0f,
                contentScale = ContentScale.Crop
            )
        }

        // Mute/Unmute TopBar
        CustomIconButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .background(color = black_trans_40, shape = CircleShape)
                .windowInsetsPadding(WindowInsets.systemBars),
            icon = if (state.value.isBgMusicPlaying == 0) {
                // A value of 0 picks the sound-off icon. Any other value, including non-1 numbers,
                // shows the sound-on icon.
                R.drawable.ic_music_note_sound_off_outline_blk_24
            } else {
                R.drawable.ic_music_note_sound_on_outline_blk_24
            },
            iconTint = white,
            onClick = dropUnlessResumed {
            }
        )
    }
}
