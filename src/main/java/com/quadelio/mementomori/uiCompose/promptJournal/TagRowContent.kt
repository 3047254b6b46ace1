/*
 * Builds a lazy row with a header item followed by one chip per tag, newest tag first. The header
 * and the chips share one snapshot tag list, so removing a tag through a chip's button changes
 * what both show. Removal takes out the first equal entry in tagsList, so with tags [a, b, a]
 * tapping either shown a leaves [b, a].
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import android.content.Context
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * tagsList is read for display and changed when a chip's remove button is tapped.
 */
internal class TagRowContent(
    private val tagsList : SnapshotStateList<String>,
    private val customTextSelectionColors : TextSelectionColors,
    private val context : Context
) : (LazyListScope) -> Unit {
    /**
     * Chip belongs to the Material library's experimental API, so this opt-in is required.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(lazyRow : LazyListScope) {
        // The header is added before the tags, so it sits at the start of the row.
        lazyRow.item { TagListHeader(customTextSelectionColors, tagsList, context) }
        // tags are shown with the most recently added first
        lazyRow.items(
            tagsList.reversed(),
            key = null,
            itemContent = {
                val tag = it
                Chip(
                    onClick = TagChipClick,
                    colors = ChipDefaults.chipColors(backgroundColor = black_trans_30),
                    modifier = Modifier.height(30.dp),
                    content = {
                        Text(text = tag, style = MMTypography.labelMedium, color = white_trans_70)
                        IconButton(onClick = { tagsList.remove(tag) }, modifier = Modifier.width(24.dp)) {
                            RemoveTagIcon()
                        }
                    }
                )
            }
        )
    }
}
