/*
 * Renders one onboarding screen: a full-screen scene picture, darkened by a flat overlay and a
 * vertical gradient, with a scrollable column of fading-in text and a flower image on top. Data
 * flows one way: the view model's uiState is collected, and its currentBg, petName and
 * isBgMusicPlaying fields pick the scene, the tint colors, the pet-name suffix and the music icon.
 * A top row offers back navigation and a music toggle, and a bottom button moves to the
 * "Onboarding07" route. All three button actions are wrapped in dropUnlessResumed, so taps are
 * ignored unless the lifecycle is resumed.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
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
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * The view model comes from Hilt by default, so only navController must be passed in; it serves
 * both the back button and the forward button.
 */
@Composable
fun OnboardingStoicismScience6(
     onBoardingViewModel: OnboardingViewModel = hiltViewModel(),
     navController: NavHostController) {

    // collectAsState recomposes the screen on every new uiState emission, so the image, colors,
    // name and music icon follow the view model.
    val state by onBoardingViewModel.uiState.collectAsState()


    // The key is a constant enum value, so the block runs once each time this composable enters
    // composition, not on every lifecycle resume; it loads the pet name that the second greeting
    // line appends.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        onBoardingViewModel.getPetNameBySharedPref()
    }

    Box(Modifier.fillMaxSize()) {
        // A null currentBg falls back to index 0, and the same index drives the gradient colors
        // below, so the tint matches the scene; the index must lie within customSceneList, and
        // imagePath must be non-null or the !! throws.
        Image(painterResource(customSceneList[state.currentBg ?: 0].imagePath!!), "BgImage", Modifier.fillMaxSize(), contentScale = ContentScale.Crop)

        // The gradient goes from 10% black at the top to 40% black at 0.4, then to the scene's
        // primary color at 60% alpha by 0.6, and to the full color at the bottom;
        // listOfPrimaryColors needs an entry at the same index.
        val gradientStops = arrayOf(
            0.0f to black_trans_10,
            0.4f to black_trans_40,
            0.6f to listOfPrimaryColors[state.currentBg?:0].copy(0.6f),
            1.0f to listOfPrimaryColors[state.currentBg?:0],
        )

        // Later children of the Box draw over earlier ones, so the order is scene, flat 40% black,
        // gradient, then the content and buttons.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(black.copy(alpha = 0.4f)))

        Box(Modifier.fillMaxSize().background(Brush.verticalGradient(*gradientStops)))

        // windowInsetsPadding keeps the text clear of the status and navigation bars, and
        // verticalScroll lets long translations scroll on small screens.
        Column(modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.systemBars)
            .padding(top = 16.dp)
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {

            // 1 - 2/7 = 5/7, so the bar shows about 71% filled.
            LinearProgressIndicator(progress = 1f - (2f/7f), modifier = Modifier
                .padding(0.dp)
                .padding(horizontal = 48.dp, vertical = 16.dp)
                .width(152.dp)
                .clip(CircleShape)
                .align(Alignment.CenterHorizontally), colorResource(R.color.white), colorResource(R.color.white_trans_30))

            //Animated items
            Spacer(modifier = Modifier.height(20.dp))
            // The title and caption pass the same fadeAnim arguments, so they animate together;
            // the third argument grows down the screen, from 100 here to 300, 500 and 700.
            Text(stringResource(R.string.stoicism_does_not_have),
                Modifier
                    .padding(horizontal = 16.dp)
                    .fadeAnim(0f, 1f, 100, 300),
                white,
                textAlign = TextAlign.Center,
                style = MMTypography.titleSmall,
                )

            Spacer(modifier = Modifier.height(8.dp))
            Text(stringResource(R.string.science_favours_it_too),
                Modifier
                    .padding(horizontal = 16.dp)
                    .fadeAnim(0f, 1f, 100, 300),
                white,
                textAlign = TextAlign.Center,
                style = MementoMoriCustomTypography.caption,
                )


            Spacer(modifier = Modifier.height(60.dp))

            Image(painterResource(R.drawable.img_flower_daisy_bloom), "", Modifier
                .size(160.dp)
                .fadeAnim(0f, 1f, 300, 300),
                )

            Spacer(modifier = Modifier.height(100.dp))
            Text(
                stringResource(R.string.we_forgot_to_tell_you),
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fadeAnim(0f, 1f, 500, 300),
                white.copy(0.6f),
                style = MMTypography.bodyMedium,
                )

            Spacer(modifier = Modifier.height(24.dp))
            // A space and state.petName are appended after the localized text; until the load
            // finishes, the name shown is whatever initial value uiState holds.
            Text(
                stringResource(R.string.think_stoicism_feels_dry) + " ${state.petName}",
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fadeAnim(0f, 1f, 500, 300),
                white.copy(0.6f),
                style = MMTypography.bodyMedium,
                )

            Spacer(modifier = Modifier.height(24.dp))
            // Here fadeAnim comes before padding, while the two texts above apply padding first.
            Text(
                stringResource(R.string.wait_are_you_blushing),
                Modifier
                    .fillMaxWidth()
                    .fadeAnim(0f, 1f, 500, 300)
                    .padding(horizontal = 16.dp),
                white.copy(0.6f),
                style = MMTypography.bodyMedium,
                )
        }

        // The row is declared after the scroll column, so the buttons stay above the scrolling
        // text.
        Row(
            Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.systemBars),
            Arrangement.Start, Alignment.Top
        ) {
            // Popping the back stack inside dropUnlessResumed stops repeated taps during a
            // transition from popping more than one screen.
            CustomIconButton(Modifier
                .padding(start = 16.dp, top = 16.dp)
                .background(black_trans_40, CircleShape),
                dropUnlessResumed { navController.popBackStack() },
                R.drawable.arrow_back_left_ic_svg, white)

            Spacer(Modifier.weight(1f))
            // This button adds system bar inset padding again, on top of the row's own inset. The
            // icon shows sound-off only when isBgMusicPlaying is exactly 0, and sound-on for any
            // other value.
            CustomIconButton(Modifier
                .windowInsetsPadding(WindowInsets.systemBars)
                .padding(end = 16.dp, top = 16.dp)
                .background(black_trans_40, CircleShape),
                dropUnlessResumed { onBoardingViewModel.toggleBgPlayState() },
                if (state.isBgMusicPlaying == 0) R.drawable.ic_music_note_sound_off_outline_blk_24
                else R.drawable.ic_music_note_sound_on_outline_blk_24, white)
        }

        // Aligned to the bottom of the Box, this column overlays the lower part of the scroll
        // content instead of following it.
        Column(Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter), Arrangement.Top, Alignment.Start) {


            Spacer(modifier = Modifier.height(32.dp))
            // The route string must match a destination registered in the navigation graph, or
            // navigate throws.
            ExtendedFloatingActionButton(
                dropUnlessResumed { navController.navigate("Onboarding07") },
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(48.dp)
                    .bounceClick()
                    .fadeAnim(0f, 1f, 700, 300),
                RoundedCornerShape(8.dp),
                containerColor = Brush.verticalGradient(listOf(white, white)),
            ) {
                Icon(painterResource(R.drawable.chevron_right_svg_ic), "", tint = black)
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
