/*
 * Draws a full-width strip that shades from black_trans_30 at its top edge to fully transparent at
 * its bottom.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.transparent

@Composable
fun ListShadow(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        black_trans_30,
                        transparent
                    )
                )
            )
            .fillMaxHeight()
    )
}
