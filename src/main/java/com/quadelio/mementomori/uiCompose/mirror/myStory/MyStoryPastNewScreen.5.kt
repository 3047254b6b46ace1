package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.uiCompose.theme.white as White
import com.quadelio.mementomori.uiCompose.theme.white_trans_30 as White_trans_30

// Draws five dots; the dot at the current progress position is drawn in full white,
// the others in translucent white.
@Composable
fun LinearProgressIndicatorRow(currentProgress: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Indices run 1 to 5, so currentProgress is 1-based; 0, negatives or anything above 5
        // match no dot and leave every dot translucent.
        for (i in 1 until 6) {
            val color = if (i == currentProgress) {
                White
            } else {
                White_trans_30
            }

            // Padding comes before size, so each dot stays 6dp inside a 14dp slot.
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .size(6.dp)
                    .background(color, shape = CircleShape)
            )
        }
    }
}
