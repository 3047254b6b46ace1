/*
 * Draws a full-width panel whose vertical gradient is picked by the current background index.
 * Inside it, a column holds a centered "Muse: Info" title with fixed spacing below it.
 */
package com.quadelio.mementomori.uiCompose.muse.muse

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography

/**
 * currentBgImage indexes both listOfSecondaryColors and listOfPrimaryColors, so it must be in
 * range for each list. For example, index 2 paints the secondary color at index 2 at the top,
 * fading into the primary color at index 2 at the bottom.
 */
@Composable
fun MuseInfoBtmSheet(
    currentBgImage: Int
) {
    // zIndex(1f) draws this box above siblings in the same parent that keep the default zIndex of
    // 0.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentBgImage],
                        listOfPrimaryColors[currentBgImage]
                    )
                )
            )
            .zIndex(1f),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(start = 12.dp, end = 12.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // align(CenterHorizontally) overrides the column's Start alignment for this title
            // only.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp),
                text = "Muse: Info",
                color = dream_cream,
                style = mementoMoriTypography.labelSmall
            )
            Spacer(Modifier.height(32.dp))
        }
    }
}
