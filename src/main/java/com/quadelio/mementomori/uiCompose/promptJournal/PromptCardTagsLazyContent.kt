/*
 * Adds one text chip per tag to a lazy list scope, as a plain function over LazyListScope rather
 * than a composable, so it can be passed as a lazy row's content.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.mMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_50

internal class PromptCardTagsLazyContent(
    private val tagsList: List<String>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // An empty tagsList adds no items, and duplicate tags each get their own chip; items are
        // keyed by position because no key is given. The background comes before the padding, so
        // the rounded shape covers the padded area, and a 100 dp radius is clamped to fully
        // rounded ends on small chips.
        lazyRow.items(tagsList) { text ->
            Text(
                text = text,
                modifier = Modifier
                    .background(
                        color = black_trans_50,
                        shape = RoundedCornerShape(100.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                color = white_trans_50,
                style = mMTypography.labelSmall,
            )
        }
    }
}
