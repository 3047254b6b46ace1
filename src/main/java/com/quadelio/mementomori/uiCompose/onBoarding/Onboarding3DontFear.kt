/*
 * Draws one onboarding screen over a background scene chosen by the onboarding view model's state.
 * It stacks a full-screen image, a dark scrim and a gradient that ends in the scene's primary
 * color. Over these it places a scrolling column of fading text and an hourglass image, a top row
 * with back and music buttons, and a bottom button to the next route. Data flows one way: uiState
 * supplies currentBg and isBgMusicPlaying, and only toggleBgPlayState writes back. Each click
 * handler is wrapped in dropUnlessResumed.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Text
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel
import com.quadelio.mementomori.uiCompose.theme.black as Black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10 as Black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_40 as Black_trans_40
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.white as White
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

@Composable
fun Onboarding3DontFear(
    model: OnboardingViewModel = hiltViewModel<OnboardingViewModel>(),
    navController: NavHostController,
) {
    // collectAsState recomposes this screen each time the view model's state emits, so a change of
    // background or music state redraws it.
    val uiState by model.uiState.collectAsState()

    // A null currentBg falls back to index 0, while an index outside customSceneList's range
    // throws. listOfPrimaryColors is read with the same index below, so the two lists must line up
    // entry for entry.
    val customScene = customSceneList[uiState.currentBg ?: 0]

    // The !! throws if the selected scene has no imagePath.
    val imgPath = customScene.imagePath!!

    // A Box draws its children in declaration order, each over the last: image, scrim, gradient,
    // scrolling content, top row, then bottom button.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Image(
            painter = painterResource(imgPath),
            contentDescription = "BgImage",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxSize()
        )

        // These are colour stops from top (0.0) to bottom (1.0) of the screen. For example, the
        // bottom 40% fades from the scene's primary color at 0.6 alpha (the first argument of
        // Color.copy) to the fully opaque primary color.
        val gradientMap = arrayOf(
            0.0f to Black_trans_10,
            0.4f to Black_trans_40,
            0.6f to listOfPrimaryColors[uiState.currentBg ?: 0].copy(0.6f),
            1.0f to listOfPrimaryColors[uiState.currentBg ?: 0],
        )

        // This is a uniform 40% black layer beneath the gradient, which darkens every scene before
        // the tint is applied.
        Box(modifier = Modifier.fillMaxSize().background(Black.copy(alpha = 0.4f)))
        // The spread operator passes the array of Float-to-Color pairs as verticalGradient's
        // vararg stops.
        Box(modifier = Modifier.fillMaxSize().background(Brush.verticalGradient(*gradientMap)))

        // System bar insets keep the content clear of the status and navigation bars.
        val modifier = Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.systemBars)

        // Because the bottom button column is a later sibling, it is drawn over this column, so
        // scrolled text can pass beneath it.
        Column(
            modifier = modifier.padding(top = 16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The progress is fixed at 2/7, about 0.286, which fills roughly 43 dp of the 152 dp
            // track.
            LinearProgressIndicator(
                progress = (2f / 7f),
                modifier = Modifier.padding(0.dp).padding(horizontal = 48.dp, vertical = 16.dp).width(152.dp)
                    .clip(CircleShape).align(Alignment.CenterHorizontally),
                color = colorResource(R.color.white),
                backgroundColor = colorResource(R.color.white_trans_30),
            )


            Spacer(Modifier.height(20.dp))


            // Down the screen, the third fadeAnim argument rises 100, 300, 500 and 700, while the
            // other arguments are the same for every element.
            Text(
                stringResource(R.string.memento_mori), Modifier.padding(horizontal = 16.dp)
                    .fadeAnim(0f, 1f, 100, 300),
                color = White,
                textAlign = TextAlign.Center,
                style = MMTypography.titleSmall
            )

            Spacer(Modifier.height(8.dp))

            Text(
                stringResource(R.string.dont_fear_death_fear), Modifier.padding(horizontal = 16.dp)
                    .fadeAnim(0f, 1f, 100, 300),
                color = White,
                textAlign = TextAlign.Center,
                style = MementoMoriCustomTypography.caption
            )

            Spacer(Modifier.height(60.dp))

            Image(
                painter = painterResource(R.drawable.img_hourglass_fill),
                contentDescription = "",
                modifier = Modifier.size(160.dp).fadeAnim(0f, 1f, 300, 300)
            )


            Spacer(Modifier.height(100.dp))

            Text(
                stringResource(R.string.memento_mori_means_remember),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).fadeAnim(0f, 1f, 500, 300),
                color = White.copy(0.6f),
                style = MMTypography.bodyMedium
            )
            Spacer(Modifier.height(24.dp))
            Text(
                stringResource(R.string.it_may_sound_harsh_but),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).fadeAnim(0f, 1f, 500, 300),
                color = White.copy(0.6f),
                style = MMTypography.bodyMedium
            )
        }

        // This row is declared after the scrolling column, so its buttons sit above that content
        // and stay fixed while it scrolls.
        Row(
            Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.systemBars),
            Arrangement.Start, Alignment.Top
        ) {
            // dropUnlessResumed ignores clicks unless the lifecycle is RESUMED, so a second tap
            // during a transition does not pop the back stack again.
            CustomIconButton(
                Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .background(Black_trans_40, CircleShape),
                dropUnlessResumed { navController.popBackStack() },
                R.drawable.arrow_back_left_ic_svg,
                White
            )

            // The weighted spacer takes all free width, which pushes the music button to the right
            // edge.
            Spacer(Modifier.weight(1f))

            // Only 0 shows the sound-off icon; any other value shows the sound-on icon.
            val soundIcon = when (uiState.isBgMusicPlaying) {
                0 -> R.drawable.ic_music_note_sound_off_outline_blk_24
                else -> R.drawable.ic_music_note_sound_on_outline_blk_24
            }

            CustomIconButton(
                Modifier
                    .windowInsetsPadding(WindowInsets.systemBars)
                    .padding(top = 16.dp, end = 16.dp)
                    .background(Black_trans_40, CircleShape),
                dropUnlessResumed { model.toggleBgPlayState() },
                soundIcon,
                White
            )
        }


        // This column is aligned to the bottom of the outer Box, independent of the scrolling
        // column's height.
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(32.dp))

            // The route string must match a destination registered in the nav graph, or navigate
            // throws.
            ExtendedFloatingActionButton(
                onClick = dropUnlessResumed { navController.navigate("Onboarding04") },
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .height(48.dp)
                    .bounceClick()
                    .fadeAnim(0f, 1f, 700, 300),
                shape = RoundedCornerShape(8.dp),
                containerColor = Brush.verticalGradient(listOf(White, White)),
            ) {
                Text(
                    stringResource(R.string.get_started),
                    style = MMTypography.titleMedium,
                )
            }

            Spacer(Modifier.height(24.dp))
        }
    }
}
