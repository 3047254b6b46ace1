/*
 * Builds an onboarding screen that layers a background image, a 40% black scrim and a vertical
 * gradient, with a centered column of three staggered animated texts above a looping Lottie
 * animation. The index state.currentBg, collected from the Hilt-provided OnboardingViewModel,
 * picks both the image from customSceneList and the gradient color from listOfPrimaryColors. A
 * LaunchedEffect waits five seconds and then navigates to "Onboarding06", so the screen moves on
 * without any user input.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.EaseOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import kotlinx.coroutines.delay

@Composable
fun Onboarding5(
    model: OnboardingViewModel = hiltViewModel(),
    navController: NavHostController
) {
    // collectAsState recomposes the screen on each uiState emission, so a changed currentBg swaps
    // the image and the gradient together.
    val state by model.uiState.collectAsState()
    val scene = customSceneList
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // A null currentBg falls back to index 0. The same index is used into listOfPrimaryColors,
        // so both lists need an entry at it or indexing throws. The !! throws if that scene has no
        // imagePath.
        Image(
            painter = painterResource(scene[state.currentBg ?: 0].imagePath!!),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black.copy(alpha = 0.4f))
        )
        // The top stops are translucent blacks, so the image shows through there. From 60% of the
        // height down, the color moves from the scene's primary color at 60% alpha to the full
        // color at the bottom. For example, currentBg = 2 takes the image and both gradient colors
        // from index 2.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = *arrayOf(
                            0.0f to black_trans_10,
                            0.4f to black_trans_40,
                            0.6f to listOfPrimaryColors[state.currentBg ?: 0].copy(alpha = 0.6f),
                            1f to listOfPrimaryColors[state.currentBg ?: 0]
                        )
                    )
                )
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // rememberLottieComposition loads asynchronously, so lottie.value stays null until the
            // raw resource is parsed, and LottieAnimation draws nothing until then.
            val lottie =
                rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_progress_infinity_loop_2))

            Text(
                text = stringResource(R.string.yay_knowing_what_you_want),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .offsetFadeAnim(0f, 0f, 60f, 0f, 500L, 1000, EaseOut),
                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MMTypography.bodySmall,
            )
            Spacer(Modifier.height(16.dp))
            // The offsetFadeAnim arguments match the first text except 1100L in place of 500L,
            // which staggers this line after the first.
            Text(
                text = stringResource(R.string.but_to_succeed_you_need_more),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .offsetFadeAnim(0f, 0f, 60f, 0f, 1100L, 1000, EaseOut),
                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MMTypography.bodySmall,
            )
            Spacer(Modifier.height(32.dp))


            // Starts at 1700 ms, after both smaller texts, and reaches alpha 0.6 over 1000 ms.
            // dream_cream is passed at full alpha here, unlike the 0.6 copies above.
            Text(
                text = stringResource(R.string.lets_make_memento_mori_yours),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .scaleFadeAnim(
                        targetAlpha = .6f,
                        delayInMillis = 1700L,
                        durationInMillis = 1000
                    ),
                color = dream_cream,
                textAlign = TextAlign.Center,
                style = MMTypography.titleSmall,
            )


            // Loops forever at normal speed in a 160 dp square, centered even though the column
            // aligns its children to the start.
            LottieAnimation(
                composition = lottie.value,
                modifier = Modifier
                    .size(160.dp)
                    .aspectRatio(1f)
                    .align(Alignment.CenterHorizontally),
                isPlaying = true,
                speed = 1f,
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Crop
            )
        }

        // The constant key runs this once per entry into composition, and state-driven
        // recompositions do not restart the timer. If the screen leaves composition before 5000
        // ms, the coroutine is cancelled and no navigation happens.
        LaunchedEffect(true) {
            delay(5000)
            // navigate pushes the new destination without popping this one, so this screen stays
            // on the back stack.
            navController.navigate("Onboarding06")
        }
    }

}
