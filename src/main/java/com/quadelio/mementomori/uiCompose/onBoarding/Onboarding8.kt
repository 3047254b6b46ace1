/*
 * Shows a timed onboarding screen. The selected background scene fills the screen under a dark
 * tint and a gradient that ends in that scene's primary colour. Three lines of text animate in
 * above a looping Lottie animation. Every scene-dependent value comes from the view model's
 * uiState through the same currentBg index. After the delay the screen navigates on by itself,
 * with no input from the user.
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
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import kotlinx.coroutines.delay

@Composable
fun Onboarding8(
    model: OnboardingViewModel = hiltViewModel(),
    navController: NavHostController
) {
    // collectAsState recomposes the screen on each new uiState, so changes to currentBg or petName
    // appear at once.
    val uiState by model.uiState.collectAsState()

    Box(modifier = Modifier.fillMaxSize()) {

        // A null currentBg falls back to index 0, and the gradient below uses the same fallback,
        // so image and colour stay paired. currentBg must be a valid index into both
        // customSceneList and listOfPrimaryColors, and the chosen scene needs a non-null imagePath
        // or the !! throws.
        Image(
            painter = painterResource(
                customSceneList[uiState.currentBg ?: 0].imagePath!!

            ),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop

        )



        // The stops run top to bottom: two translucent blacks up to 40% of the height, then the
        // scene colour at 60% opacity at 60%, and the full scene colour at the bottom edge.
        val colorMap = arrayOf(
            0f to black_trans_10,
            0.4f to black_trans_40,
            0.6f to listOfPrimaryColors[uiState.currentBg ?: 0].copy(alpha = 0.6f),
            1f to listOfPrimaryColors[uiState.currentBg ?: 0],
        )

        // Box children draw in declaration order, so this dimming layer sits between the image and
        // the gradient.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black.copy(alpha = 0.4f))
        )
        // The spread operator turns the array into the vararg colour stops that verticalGradient
        // takes.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(*colorMap)
                )
        )
        // The column is centred vertically. Each Text fills the width and centres its own text,
        // and the Lottie view aligns itself horizontally.
        Column(
            modifier = Modifier.fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.lottie_progress_infinity_loop_2)
            )
            // The greeting is concatenated from two string resources around the pet name, so the
            // word order is fixed in code. The next text passes 1100 where this one passes 500,
            // with every other animation argument equal.
            Text(
                text = stringResource(R.string.cheers) + ", "
                        + uiState.petName + "! " + stringResource(R.string.you_are_among_top),
                modifier = Modifier
                    .fillMaxWidth().padding( horizontal = 16.dp, vertical = 0.dp )
                    .offsetFadeAnim(0f, 0f, 60f, 0f, 500, 1000, EaseOut)
                ,
                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MMTypography.bodySmall
            )



            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.most_people_stop_at_motivation),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding( horizontal = 16.dp, vertical = 0.dp )
                    .offsetFadeAnim(0f, 0f, 60f, 0f, 1100, 1000, EaseOut),

                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MMTypography.bodySmall
            )
            // The larger gap sets the closing line apart from the two lines above it.
            Spacer(modifier = Modifier.height(32.dp))






            // This line uses the bigger titleSmall style and the fully opaque colour, while the
            // lines above use 0.6 alpha. Its animation gets a 1000 delay and a 1700 duration.
            Text(
                text = stringResource(R.string.but_you_want_results),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .scaleFadeAnim(
                        targetValX = 0.6f,
                        durationInMillis = 1700,
                        delayInMillis = 1000,
                    )
                ,
                color = dream_cream,
                textAlign = TextAlign.Center,
                style = MMTypography.titleSmall
            )

            // The square 160 dp view loops indefinitely for as long as the screen stays composed.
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

        // Moves on to the next onboarding screen after five seconds
        LaunchedEffect(true) {
            // The constant key makes the effect run once per entry into composition. Leaving the
            // screen earlier cancels the coroutine, so no navigation happens.
            delay(5000)
            // The route string must match a destination registered in the NavHost, or navigate
            // throws.
            navController.navigate("Onboarding09")
        }

    }

}
