/*
 * Builds the onboarding background from three layers: a cropped resource image, then the star
 * Lottie resource, then a 70%-alpha vertical gradient made from the first three ids in colors. As
 * with the other overlays, these layers only stack when the caller places them in a Box.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.onBoarding.CustomLottieAnimation

@Composable
fun ImageOverlayOnboarding(image: Int, colors: List<Int>) {
    Image(
        painter = painterResource(image),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )

    // Sits between the picture and the tint, so when stacked the gradient also draws over the
    // animation; wrapContentHeight lets it measure at its own height.
    CustomLottieAnimation(
        Modifier.wrapContentHeight(),
        R.raw.lottie_sky_star_1
    )
    // Reads colors[0] through colors[2], so a list shorter than three entries throws.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        colorResource(colors[0]).copy(alpha = 0.7f),
                        colorResource(colors[1]).copy(alpha = 0.7f),
                        colorResource(colors[2]).copy(alpha = 0.7f),
                    )
                )
            )
    )
}
