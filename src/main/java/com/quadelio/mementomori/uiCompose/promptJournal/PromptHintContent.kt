/*
 * Renders a prompt's hint as full-width text in translucent white and the small body style, with
 * padding on all sides.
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
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

class PromptHintContent(private val prompt: PromptEntity) {

    /**
     * The AnimatedVisibilityScope argument is accepted but not used. The text comes only from the
     * prompt given at construction, so each instance always shows the same hint.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Expanded content
        Text(
            text = prompt.promptHint,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            color = white_trans_70,
            style = MMTypography.bodySmall,
        )
    }
}
