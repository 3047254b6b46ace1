/*
 * Draws a full-screen background: a cropped picture first, then translucent layers over it.
 * ImageOverlay tints a resource image with a three-colour vertical gradient. ImageAndThemeOverlay
 * treats its image argument as an index into customSceneList and listOfPrimaryColors, then adds a
 * flat black dim and a gradient that fades into the scene's primary colour. Neither function wraps
 * its children in a container, so the layers only stack when called inside a Box, where later
 * children draw over earlier ones.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.theme.black

@Composable
fun ImageOverlay(image: Int, colors : List<Int>) {

    Image(
        painter = painterResource(image),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )

    // colors must hold at least three colour resource ids; only the first three are read, each at
    // 70% alpha, spread evenly from top to bottom.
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

@Composable
fun ImageAndThemeOverlay(image: Int, alternateImage : Int? = null) {


    val pairs = arrayOf(
        0.0f to black.copy(alpha = 0.4f),
        0.2f to black.copy(alpha = 0.6f),
        0.4f to black.copy(alpha = 0.6f),
        1.0f to listOfPrimaryColors[image]
    )

    // An alternateImage replaces only the picture; the bottom gradient colour still comes from
    // listOfPrimaryColors[image].
    val res = if(alternateImage!=null) painterResource(alternateImage) else painterResource(customSceneList[image].imagePath!!)


    Image(
        painter = res,
        contentDescription = "BgImage",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                black.copy(
                    alpha = 0.2f
                )
            )
    )

    // Stops sit at 0, 0.2, 0.4 and 1.0 of the height: 40% black at the top, 60% black from a fifth
    // to two fifths down, then a blend into the primary colour at the bottom.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(*pairs))
    )
}
