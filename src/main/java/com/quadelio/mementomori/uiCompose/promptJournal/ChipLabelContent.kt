/*
 * Chip slot content that shows the given label as text in the white_trans_70 color with the
 * labelMedium style of MMTypography. ChipItem builds one of these for each chip.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

internal class ChipLabelContent(
    private val label: String
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = label,
            color = white_trans_70,
            style = MMTypography.labelMedium
        )
    }
}
