/*
 * Draws a full-screen backdrop for the mirror screen: a vertical gradient whose bottom color comes
 * from the UI state, with a single-line title centered on top. The class takes a HazeState and a
 * State of MirrorUIStates, and calling the instance like a function (operator invoke) emits the
 * Box. Because uiState.value is read during composition, a change to currentBg recomposes the box
 * with the new gradient.
 */
package com.quadelio.mementomori.uiCompose.mirror.mirrorScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.mirror.mirrorScreen.viewModels.MirrorUIStates
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.MMTypography

import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeChild

/**
 * Both constructor values come from the caller and are only read here; nothing in this class
 * writes to them.
 */
class MirrorBackgroundContent(
    private val hazeState: HazeState,
    private val uiState: State<MirrorUIStates>
) {
    /**
     * currentBg is used directly as an index into listOfPrimaryColors, so it must lie within that
     * list's range or composition throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke() {
        // The gradient runs from black_trans_30 at the top to the entry of listOfPrimaryColors
        // that currentBg selects. hazeChild makes the box draw the blurred content of whatever
        // hazeState captures.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            black_trans_30,
                            listOfPrimaryColors[uiState.value.currentBg]
                        )
                    )
                )
                .hazeChild(state = hazeState),
            contentAlignment = Alignment.TopStart,
        ) {
            // The title is centered even though the Box uses TopStart, because align on the child
            // overrides the box alignment; long text is cut to one line with an ellipsis.
            Text(
                text = stringResource(R.string.mirror),
                modifier = Modifier.align(Alignment.Center),
                color = dream_cream,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MMTypography.titleSmall,
            )
        }
    }
}
