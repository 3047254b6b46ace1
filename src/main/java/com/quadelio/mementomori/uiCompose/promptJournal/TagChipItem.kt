/*
 * Index-based lazy list item that takes items[index] as a tag string and draws it as a 30 dp chip
 * with a translucent black background. Its content is a TagChipContent for that tag.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalEditViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_50

@OptIn(ExperimentalMaterialApi::class)
private class TagChipItem(
    private val items: List<Any?>,
    private val promptJournalEditViewModel: PromptJournalEditViewModel
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Any element that is not a String, null included, throws here, so items must hold only
        // tag strings.
        val tag = items[index] as String
        // Clicking the chip body does nothing; a tag is removed only through the icon button
        // inside TagChipContent.
        Chip(
            onClick = PromptCardNoOpClick,
            modifier = Modifier
                .height(30.dp),
            colors = ChipDefaults.chipColors(backgroundColor = black_trans_50),
            content = TagChipContent(tag, promptJournalEditViewModel)
        )
    }
}
