/*
 * Draws one chip in a single-choice chip row inside a lazy list item. The chip looks selected when
 * the shared selected value equals its own label, and a tap sends the chosen option and its index
 * to the view model. Reading selectedOption.value during composition makes the chip redraw
 * whenever that state changes.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptManagementViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.green_500
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * Every chip in the row can share the same selectedOption state, so at most one label matches at a
 * time; index must lie within options or the click throws.
 */
class SingleSelectionChipGroupItem(
    private val option: String,
    private val selectedOption: State<String>,
    private val promptManagementViewModel: PromptManagementViewModel,
    private val options: List<String>,
    private val index: Int,
) {
    /**
     * The operator lets callers invoke an instance like a composable function.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A tap first calls changeStoicVirtueType with options[index], then
        // filterPromptListOnChips with index. For example, if selectedOption.value is "Courage"
        // and option is "Courage", the chip is green_500 with black_trans_70 text; otherwise it is
        // black_trans_30 with white_trans_70 text.
        Chip(
            onClick = { promptManagementViewModel.changeStoicVirtueType(options[index])
                promptManagementViewModel.filterPromptListOnChips(index)
                      },
            modifier = Modifier
                .height(28.dp),
            colors = ChipDefaults.chipColors(
                backgroundColor = if(selectedOption.value == option) green_500 else black_trans_30
            ),
            content = {
                Text(
                    text = option,
                    modifier = Modifier,
                    style = mementoMoriTypography.labelSmall,
                    color = if(selectedOption.value == option) black_trans_70 else white_trans_70
                )
            }
        )
    }
}
