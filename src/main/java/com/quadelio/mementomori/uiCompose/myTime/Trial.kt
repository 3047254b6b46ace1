/*
 * Draws one full-screen scene whose background image and gradient colour both come from the same
 * fixed entry of the custom scene lists. On top of the image it stacks a 40% black dimming layer
 * and a vertical gradient that fades into the scene's primary colour. A button at the bottom
 * centre flips a remembered boolean on each click.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.theme.black

@Composable
fun Trial() {


    Box(modifier = Modifier
        .fillMaxSize()
        .background(black)) {

        // This single index selects both the image and the gradient colour, so customSceneList and
        // listOfPrimaryColors each need at least four entries. The !! on imagePath throws if that
        // scene has no image.
        val currentSceneIndex = 3

        Image(
            painter = painterResource(id = customSceneList[currentSceneIndex].imagePath!!),
            contentDescription = "BgImage",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxSize()
        )
        // Later children of a Box draw above earlier ones, so this layer darkens the image, and
        // the gradient below is painted over both.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(black.copy(0.4f)))
        // Colour stops run from top to bottom: black at 10% alpha at 0.0, black at 40% at 0.4, the
        // scene colour at 60% alpha at 0.6, and the full scene colour at 1.0.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush =
                    Brush.verticalGradient(
                        colorStops = arrayOf(
                            0.0f to black.copy(alpha = 0.1f),
                            0.4f to black.copy(alpha = 0.4f),
                            0.6f to listOfPrimaryColors[currentSceneIndex].copy(alpha = 0.6f),
                            1.0f to listOfPrimaryColors[currentSceneIndex],
                        )
                    ),
                )
        )

        // remember keeps the flag across recompositions; each click sets it to its opposite.
        var showButtons by remember { mutableStateOf(true) }

        Button(onClick = { showButtons = !showButtons},            modifier = Modifier
           .align(Alignment.BottomCenter)
            .padding(32.dp))  {
            Text(text = "Click me")
        }

    }

}
