/*
 * Content for an AnimatedVisibility block on a prompt card. It shows the entity's promptHint as
 * full-width text in the white_trans_70 color and the bodySmall style. The scope parameter only
 * lets it fit the animated content slot.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

private class PromptCardAnimatedHint(
    private val promptJournalEntity: PromptJournalEntity
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Text(
            text = promptJournalEntity.promptHint,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            color = white_trans_70,
            style = MMTypography.bodySmall
        )
    }
}
