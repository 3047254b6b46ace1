/*
 * Draws a short rounded bar centred horizontally across a full-width strip with a configurable
 * background. The bar is 36 dp wide and 4 dp thick, with 8 dp of space above and below it.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * By default the bar is dream_cream at 60% alpha on a white background.
 */
@Composable
fun BottomSheetHeaderStrip(
    bgColor: Color = white,
    stripColor: Color = dream_cream.copy(alpha = 0.6f),
) {
    // The row fills the width and centres its only child, so the bar sits in the middle. The total
    // height is 8 + 4 + 8 = 20 dp.
    Row(
        modifier = Modifier.fillMaxWidth().background(bgColor),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ){
        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Spacer(modifier = Modifier.height(8.dp))
            // RoundedCornerShape(100) is a percentage, so the ends are fully rounded. Clip comes
            // after width, so it uses the 36 dp bounds.
            HorizontalDivider(modifier = Modifier.width(36.dp).clip(RoundedCornerShape(100)),
                thickness = 4.dp,
                color = stripColor)
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
