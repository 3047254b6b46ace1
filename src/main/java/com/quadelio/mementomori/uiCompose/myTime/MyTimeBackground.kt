/*
 * Draws the full-screen backdrop as a vertical gradient. It runs from translucent black at the top
 * to a primary color picked by bgImage. The box is marked with hazeChild against the shared
 * HazeState, so the haze library renders its effect on this backdrop.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeChild

class MyTimeBackground(
    private val bgImage: Int,
    private val hazeState: HazeState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        brush =
                            Brush.verticalGradient(
                                listOf(
                                    black_trans_30,
                                    listOfPrimaryColors[bgImage],
                                ),
                            ),
                    ).hazeChild(state = hazeState),
        )
    }
}
