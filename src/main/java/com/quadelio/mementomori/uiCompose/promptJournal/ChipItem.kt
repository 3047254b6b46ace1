/*
 * Renders one entry of a lazy list of strings as a chip. The string at the given index becomes the
 * label through ChipLabelContent, and clicks go to ChipOnClickNoOp, so tapping a chip has no
 * effect.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.uiCompose.theme.black_trans_50

private class ChipItem(
    private val items: List<String>
) : @Composable (LazyItemScope, Int) -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside the list throws IndexOutOfBoundsException from List.get.
        val item = items[index]
        // The chip is 30dp tall with 16dp of start padding and a black_trans_50 background, and
        // the label sets its own text color.
        Chip(
            onClick = ChipOnClickNoOp,
            modifier = Modifier
                .height(30.dp)
                .padding(start = 16.dp),
            colors = ChipDefaults.chipColors(
                backgroundColor = black_trans_50
            ),
            content = ChipLabelContent(item)
        )
    }
}
