/*
 * Renders the prompt's hint text as content that takes an AnimatedVisibilityScope, so it fits
 * where animated-visibility content is expected; the scope parameter is never read.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.data.entities.promptJournal.PromptEntity
import com.quadelio.mementomori.uiCompose.theme.mMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_50

internal class PromptCardHint(
    private val prompt: PromptEntity,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Full width, with 12 dp padding at the start, end and bottom but none at the top, in
        // half-transparent white and the small body style.
        Text(
            text = prompt.promptHint,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 12.dp),
            color = white_trans_50,
            style = mMTypography.bodySmall,
        )
    }
}
