/*
 * Draws a fixed 100 by 140 dp card that shows the user's gem balance on a black-to-purple vertical
 * gradient with rounded corners. The caller passes a State holding the count. Reading its value
 * during composition makes the card recompose whenever that state changes, so the number stays
 * current without any callback.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_50
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

@Composable
fun GemCard(currentGemCount: State<Int>) {
    // Modifier order matters here: clip comes before background, so the gradient is cut to the 16
    // dp corners. bounceClick wraps both, so the whole card reacts to presses.
    Column(
        modifier = Modifier
            .bounceClick()
            .clip(RoundedCornerShape(16.dp))
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        colorResource(R.color.black),
                        colorResource(R.color.purple_900)
                    )
                )
            )
            .height(140.dp)
            .width(100.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // These two spacers together leave a 12 dp gap above the count.
        Spacer(modifier = Modifier.height(8.dp))

        Spacer(modifier = Modifier.height(4.dp))

        // For a state value of 3, this renders "3 Gems".
        Text(
            text = "${currentGemCount.value} Gems",
            color = white,
            fontWeight = FontWeight.Bold,
            style = mementoMoriTypography.bodyMedium
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = "Your Balance",
            color = white_trans_50,
            style = mementoMoriTypography.labelSmall
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
