/*
 * Wraps a per-item grid span selector so spans can be asked for by scope and index.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoCustomize

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemSpanAt(
    private val spanSelector: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The span scope passes through unchanged, and only the index is resolved to its item.
     */
    override fun invoke(span: LazyGridItemSpanScope, index: Int): GridItemSpan =
        spanSelector(span,  items[index])
}
