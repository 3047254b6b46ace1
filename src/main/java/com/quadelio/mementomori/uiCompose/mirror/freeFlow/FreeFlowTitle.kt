/*
 * Holds the composable lambda for a full-width centered heading. It shows the free_flow string in
 * the titleSmall style, at 60% opacity of the cream theme color, with 16 dp of space above it.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream

internal object FreeFlowTitle {
    /**
     * The AnimatedVisibilityScope receiver lets this lambda be passed as AnimatedVisibility
     * content. The body uses no scope members, so all enter and exit effects come from the caller.
     */
    val freeFlowTitle: @Composable AnimatedVisibilityScope.() -> Unit = {
         Text(
            stringResource(R.string.free_flow),
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            color = dream_cream.copy(alpha = 0.6f),
            textAlign = TextAlign.Center,
            style = MMTypography.titleSmall,
        )
    }
}
