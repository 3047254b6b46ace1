/*
 * Adds one chip per option string to a lazy list and highlights the chip whose index matches the
 * shared selected-option state. An instance is passed where a LazyListScope builder is expected,
 * and invoke emits one item per option in list order. Clicking a chip passes its index to
 * AddPromptDialogState.setSelectedOption. The chip background and the label colour both compare
 * getSelectedOption's result with that chip's index.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_50
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

class OptionsRow(
    private val options: List<String>,
    private val selectedOption: MutableIntState
): (LazyListScope) -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(scope: LazyListScope) {
        options.forEachIndexed { index, option ->
            scope.item {
                Chip(
                    onClick = remember(index) { { AddPromptDialogState.setSelectedOption(selectedOption, index) } },
                    modifier = Modifier.height(28.dp),
                    colors = ChipDefaults.chipColors(
                        backgroundColor = if (AddPromptDialogState.getSelectedOption(selectedOption) == index) white_trans_50 else black_trans_30
                    )
                ) {
                    Text(modifier = Modifier, style = MMTypography.labelSmall,
                        color = if (AddPromptDialogState.getSelectedOption(selectedOption) == index) black else white_trans_70,
                        text = option)
                }
            }
        }
    }
}
