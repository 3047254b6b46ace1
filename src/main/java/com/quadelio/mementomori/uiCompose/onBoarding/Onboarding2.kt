/*
 * Shows a timed onboarding screen over a background scene picked by the view model's currentBg
 * index. Two overlays darken the scene: a flat black wash and a gradient that ends in that scene's
 * primary color. Three text lines animate in on a staggered schedule, with a looping Lottie
 * animation below them. After five seconds the screen navigates to the "Onboarding03" route. The
 * same index picks both the image from customSceneList and the color from listOfPrimaryColors, so
 * the two lists must line up entry for entry.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.EaseOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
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
import com.quadelio.mementomori.uiCompose.theme.black as Black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10 as Black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_40 as Black_trans_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream as Dream_cream
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import kotlinx.coroutines.delay

@Composable
fun Onboarding2(
    onBoardingViewModel: OnboardingViewModel = hiltViewModel(),
    navController: NavHostController
) {
    // collectAsState makes the screen recompose whenever the view model's state changes.
    // Everywhere below, a null currentBg falls back to index 0.
    val uiState = onBoardingViewModel.uiState.collectAsState().value

    val primaryColors = listOfPrimaryColors

    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // An index past the end of customSceneList throws here. So does a scene whose imagePath is
        // null, because of the force-unwrap.
        Image(
            painter = painterResource(id = customSceneList[uiState.currentBg ?: 0].imagePath!!),
            contentDescription = "BgImage",
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // A uniform 40% black layer keeps the cream text readable over any background photo.
        Box(
            Modifier
                .fillMaxSize()
                .background(Black.copy(alpha = 0.4f))
        )

        // The gradient starts at 10% black at the top and reaches 40% black at 0.4 of the height.
        // It then blends into the scene's primary color at 60% alpha by 0.6, reaching the full
        // color at the bottom.
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to Black_trans_10,
                        0.4f to Black_trans_40,
                        0.6f to (primaryColors[uiState.currentBg ?: 0]).copy(0.6f),
                        1f to (primaryColors[uiState.currentBg ?: 0]),
                    )
                )
        )

        // The column is centered vertically in the Box. The text lines fill its width, and only
        // the Lottie view is centered horizontally on its own.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {

            // composition is delegated state that stays null until the raw resource loads.
            // LottieAnimation shows nothing until then.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_progress_infinity_loop_2))

            // The two offsetFadeAnim calls differ only in their fifth argument, 500 versus 1100.
            // Together with the title's named delay of 1700, this staggers the lines so they
            // appear one after another.
            Text(
                text = stringResource(id = R.string.there_is_more_to_explore),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .offsetFadeAnim(0f, 0f, 60f, 0f, 500, 1000, EaseOut),
                color = Dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MMTypography.bodySmall
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(id = R.string.but_first),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .offsetFadeAnim(0f, 0f, 60f, 0f, 1100, 1000, EaseOut),
                color = Dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MMTypography.bodySmall
            )

            Spacer(modifier = Modifier.height(32.dp))

            // The headline keeps full cream opacity and uses the larger title style. It scales up
            // from 0.6 starting at 1700 ms and runs for 1000 ms, so it settles at about 2.7 s,
            // well before navigation fires at 5 s.
            Text(
                text = stringResource(id = R.string.lets_focus_on_you),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .scaleFadeAnim(initValX = 0.6f, initValY = 0.6f, delayInMillis = 1700, durationInMillis = 1000),
                color = Dream_cream,
                textAlign = TextAlign.Center,
                style = MMTypography.titleSmall
            )

            // size fixes the view at 160dp and aspectRatio keeps it square. IterateForever loops
            // the animation for as long as the screen stays composed.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .size(160.dp)
                    .aspectRatio(1f)
                    .align(Alignment.CenterHorizontally),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Crop,
            )
        }

        // Move on to the next onboarding screen after a short pause
        LaunchedEffect(key1 = true) {
            // The constant key means the effect runs once each time this screen enters
            // composition. If the screen leaves before 5000 ms, the coroutine is cancelled and no
            // navigation happens.
            delay(5000)
            // The call passes no pop options, so this destination stays on the back stack beneath
            // "Onboarding03".
            navController.navigate("Onboarding03")
        }
    }
}
