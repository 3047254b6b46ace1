/*
 * Lets a grid span function be called by index, running it in the given LazyGridItemSpanScope on
 * the item at that position.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class SpanAt(
    private val span:LazyGridItemSpanScope.(Any) -> GridItemSpan,
    private val items: List<Any>
): (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        scope.span(items[index])
}
