/*
 * Shows the first onboarding screen: a full-screen background scene picked by the view model's
 * current background index, darkened by two overlay layers, with a column of welcome texts and a
 * logo. Each text and the logo gets its own delay, so they appear in sequence. The background
 * index comes from `uiState`, which the screen collects while asking the view model to load it
 * once. After a fixed wait, the screen navigates to the next onboarding route.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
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
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.white
import kotlinx.coroutines.delay

/**
 * `navController` has no default, so callers must pass the controller that owns the "Onboarding01"
 * and "Onboarding02" routes; the view model defaults to the Hilt-scoped instance.
 */
@Composable
fun WelcomeOnBoardingScreen(
    onBoardingViewModel : OnboardingViewModel = hiltViewModel(),
    navController: NavHostController
){
    // Collecting the state means a change to `currentBg` recomposes the screen, swapping both the
    // scene image and the gradient colours together.
    val state by onBoardingViewModel.uiState.collectAsState()
    // The key is a constant enum value, so this runs once when the screen enters composition, not
    // on every resume; it does not observe lifecycle events.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        onBoardingViewModel.getCurrentBg()
    }
    // Box children draw in order, later ones on top: scene image, then 40% black scrim, then
    // gradient, then the text column.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // A null `currentBg` falls back to index 0; the chosen entry must have a non-null
        // `imagePath`, since `!!` throws otherwise.
        Image(
            painterResource(customSceneList[state.currentBg?:0].imagePath!!),
            contentDescription = "BgImage",
            Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // The stops run from 10% black at the top, through 40% black at 0.4 and the primary colour
        // at 60% alpha at 0.6, to the full primary colour at the bottom. The same index as the
        // image must be valid in `listOfPrimaryColors` too.
        val overlayGradient = Brush.verticalGradient (
            0f to black_trans_10,
            .4f to black_trans_40,
            .6f to listOfPrimaryColors[state.currentBg?:0].copy(alpha = 0.6f),
            1f to listOfPrimaryColors[state.currentBg?:0]
        )
        // The scrim dims the whole scene evenly before the gradient adds its own tint.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black.copy(alpha = 0.4f))
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(overlayGradient)
        )
        // Only this content layer is inset below the status bar; the image and overlays underneath
        // still fill the screen edge to edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars),
            contentAlignment = Alignment.TopStart
        ){
            Column(
                Modifier.align(Alignment.TopCenter).fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The values passed as `delayInMillis` are 100, 300, 500, 500 and 700 ms down the
                // column, so the title and subtitle share one delay.
                Text(
                stringResource(R.string.welcome),
                    Modifier
                        .padding(top = 40.dp).fadeAnim(0f,1f,100, durationInMillis = 300),
                    white,
                    style = MMTypography.titleLarge,
                    textAlign = TextAlign.Center
                )
                // 2. The hourglass image
                Image(
                    painter = painterResource(id = R.drawable.img_mm_hourglass_round_v2),
                    contentDescription = "logo",
                    modifier = Modifier
                        .padding(top = 60.dp, bottom = 20.dp)
                        .fadeAnim(0f, 1f, delayInMillis = 300, durationInMillis = 300)
                        .size(80.dp))
                // 3. App title
                Text(
                    text = stringResource(R.string.memento_mori),
                    color = white,
                    style = MMTypography.headlineMedium,
                    modifier = Modifier.fadeAnim(0f, 1f, delayInMillis = 500, durationInMillis = 300).padding(bottom = 8.dp)
                )

                // 4. Subtitle
                Text(
                    text = stringResource(R.string.the_stoic_way),
                    color = white.copy(alpha = 0.6f),
                    style = MMTypography.titleLarge,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fadeAnim(0f, 1f, delayInMillis = 500, durationInMillis = 300).padding(bottom = 120.dp)
                )
                // 5. The footer
                Text(
                    text = stringResource(R.string.finite_existence_infinite_you),
                    color = white,
                    style = MMTypography.titleLarge,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fadeAnim(0f, 1f, delayInMillis = 700, durationInMillis = 300)
                )
            }
            // With the constant key `true`, recomposition does not restart the timer. Moving on
            // pops this screen off the back stack, as SplashActivity finishes itself, so Back from
            // the next screen leaves onboarding instead of returning here and moving on again.
            LaunchedEffect(true) {
                // 2000 ms is longer than the largest delay plus duration passed to `fadeAnim` (700
                // + 300 = 1000).
                delay(2000)
                // Both route strings must match routes registered in the nav graph; navigating to
                // an unknown route throws an `IllegalArgumentException`.
                navController.navigate("Onboarding02") {
                    popUpTo("Onboarding01") { inclusive = true }
                }
            }
        }
    }
}
