/*
 * Draws the splash screen as stacked layers: a cropped mountain photo, a translucent gradient
 * tint, a branding column and a centred quote. The four root elements are emitted in this order,
 * so a stacking parent draws each later one over the earlier ones. The branding column puts the
 * hourglass title block at the top and the logo and tagline at the bottom. The quote is picked at
 * random during composition and shown as a title line over a dimmer subtitle line.
 */
package com.quadelio.mementomori.uiCompose.splashscreen

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.onBoarding.fadeAnim
import com.quadelio.mementomori.uiCompose.onBoarding.offsetScaleAnim
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.purple_1000
import kotlin.random.Random

/**
 * Composable functions are named in PascalCase, which the function-naming lint inspection would
 * otherwise flag.
 */
@Suppress("FunctionName")
@Composable
fun SplashScreen() {

    // ContentScale.Crop keeps the image's aspect ratio, scales it until it covers the whole screen
    // and clips whatever overflows.
    Image(
        painter = painterResource(id = R.drawable.bg_img_mountain_2),
        contentDescription = "BgImage",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )

    // The three gradient stops are spread evenly, so the tint fades from purple at the top to
    // black at mid-height and stays black below. Alpha 0.7 lets 30% of the photo show through.
    Box(
        Modifier
            .fillMaxSize()
            .alpha(0.7f)
            .background(Brush.verticalGradient(listOf(purple_1000, black, black)))
    )

    // Status-bar insets keep the title clear of the system bar, and animateContentSize animates
    // any change in this column's size.
    Column(
        Modifier
            .fillMaxSize()
            .animateContentSize()
            .windowInsetsPadding(WindowInsets.statusBars),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The whole title group shares one offsetScaleAnim call with a 3000 ms duration, linear
        // easing, an initial Y of 90f and an initial scale of 1.6f.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
                .offsetScaleAnim(
                    durationInMillis = 3000,
                    initValY = 90f,
                    easing = LinearEasing,
                    initialScale = 1.6f
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(id = R.drawable.img_mm_hourglass_round_v2),
                contentDescription = "",
                modifier = Modifier.size(60.dp)
            )
            Text(
                text = "Memento Mori",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(2.dp),
                color = dream_cream,
                textAlign = TextAlign.Center,
                style = MMTypography.titleLarge
            )
            Text(
                text = "The Stoic Way",
                modifier = Modifier
                    .fillMaxWidth(),
                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MMTypography.labelMedium
            )
        }

        // A weight of 1f takes all the height the other children leave, which pushes the logo and
        // tagline to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        Image(
            painter = painterResource(id = R.drawable.zeniti_logo_m_name_l_white),
            contentDescription = "",
            modifier = Modifier
                .size(60.dp)
                .alpha(0.8f)
        )
        // This fixed 8 dp gap separates the logo from the tagline below it.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "Heaven is Here",
            modifier = Modifier
                .padding(bottom = 12.dp)
                .fillMaxWidth(),
            color = dream_cream.copy(alpha = 0.6f),
            textAlign = TextAlign.Center,
            style = MMTypography.labelSmall
        )

    }


    // This full-size Box is separate from the branding column, so the quote is centred on the
    // whole screen rather than placed in the column's flow.
    Box(Modifier.fillMaxSize()) {

        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {

            // Pick one of four quotes at random
            val randomInt = Random.nextInt(1, 5)
            var firstPart = ""
            var secondPart = ""
            // nextInt's upper bound is exclusive, so randomInt is 1 to 4 and each value matches
            // one branch. For example, 3 yields "Be Alive" / "don't just exist". The draw is not
            // held in remembered state, so each recomposition of this scope draws again.
            when (randomInt) {
                1 -> {
                    firstPart = "Breathe"
                    secondPart = "in gratitude to be alive"
                }

                2 -> {
                    firstPart = "Be Infinite"
                    secondPart = "in a finite existence"
                }

                3 -> {
                    firstPart = "Be Alive"
                    secondPart = "don't just exist"
                }

                4 -> {
                    firstPart = "Fear Not Death"
                    secondPart = "but fear never beginning to live"
                }
            }

            // The first part uses the large title style at full cream opacity, matching the app
            // name above.
            Text(
                text = firstPart,
                modifier = Modifier
                    .padding(2.dp)
                    .fadeAnim(
                        initVal = 0f,
                        targetVal = 1f,
                        delayInMillis = 0L,
                        durationInMillis = 3000
                    )
                    .fillMaxWidth(),
                color = dream_cream,
                textAlign = TextAlign.Center,
                style = MMTypography.titleLarge
            )
            // This line gets the same fadeAnim arguments as the first part, with no delay and 3000
            // ms, so both lines animate together. The 0.6 alpha and the small label style set it
            // below the first line.
            Text(
                text = secondPart,
                modifier = Modifier
                    .padding(bottom = 2.dp)
                    .fadeAnim(initVal = 0f, targetVal = 1f, delayInMillis = 0L, durationInMillis = 3000)
                    .fillMaxWidth(),
                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MMTypography.labelSmall
            )

        }

    }

}
