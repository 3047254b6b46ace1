/*
 * Draws a header showing the mirror_upper_case string resource in translucent white, centered in a
 * box that fills all the space its parent allows.
 */
package com.quadelio.mementomori.uiCompose.mirror.mirrorScreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

@Composable
fun HeaderMirror() {
    // TopStart is only the default for children; the single Text below overrides it with its own
    // alignment.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(R.string.mirror_upper_case),
            style = MMTypography.headlineSmall,
            color = white_trans_70,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
        )
    }
}
