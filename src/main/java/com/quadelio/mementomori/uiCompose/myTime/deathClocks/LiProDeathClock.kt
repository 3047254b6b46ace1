/*
 * Draws a horizontal life-progress bar from the view model's death-clock state. The percentage
 * becomes a fraction that splits a Row between a gradient-filled segment and an empty spacer by
 * layout weight. Both segments sit inside a rounded, translucent track, so the unfilled share
 * shows the track colour.
 */
package com.quadelio.mementomori.uiCompose.myTime.deathClocks

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1
import com.quadelio.mementomori.uiCompose.theme.white as White
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white_trans_30

@Composable
fun LiProDeathClock(
    modifier: Modifier = Modifier,
    myTimeViewModel: MyTimeViewModel1
) {

    // Collecting the state flow recomposes the bar each time the view model emits a new progress
    // value.
    val deathClockUiState by myTimeViewModel.deathClockUiState.collectAsState()

    val lifePercentage = deathClockUiState.progressBar.toFloat()
    // The percentage becomes a fraction: a progressBar of 25 gives p = 0.25, so the filled segment
    // gets weight 0.25 and the spacer 0.75, a quarter and three quarters of the track width.
    val p = lifePercentage / 100f

    // Padding comes before the clip, so the inset stays outside the rounded track, and clipping
    // before the background shapes the translucent fill into a pill.
    Box(modifier = modifier
        .height(10.dp) //barheight
        .padding(horizontal = 32.dp, vertical = 0.dp)
        .clip(RoundedCornerShape(100.dp))
        .background(white_trans_30)
        .fillMaxWidth(),
        contentAlignment = Alignment.TopStart){
        Row(verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxSize()
        ){
            // Row weights must be positive, so when p is zero or less the weight falls back to 1f
            // while the visibility flag hides the filled segment.
            AnimatedVisibility(visible = p/100f>0,
                modifier = Modifier
                    .fillMaxHeight()
                    .then(
                        if (p>0)
                            Modifier.weight(p)
                        else
                            Modifier.weight(1f)
                    )){
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .weight(p)
                        .clip(RoundedCornerShape(100.dp))
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(White, dream_cream)
                            )
                        )
                )
            }
            // At p = 1 the remainder is 0, so this spacer is hidden and its weight falls back to
            // 1f in the same way; otherwise it takes the unfilled share of the width.
            AnimatedVisibility(visible = 1f-p>0,
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .weight(if (1f-p>0) 1f-p else 1f),
            ){
                Spacer(modifier = Modifier
                    .fillMaxSize()
                )
            }
        }
    }
}
