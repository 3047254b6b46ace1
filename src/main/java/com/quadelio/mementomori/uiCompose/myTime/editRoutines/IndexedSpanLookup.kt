/*
 * Turns a per-item span lambda into the index-based form a lazy grid uses: it looks up
 * items[index] and passes the scope through unchanged, so an index outside items throws.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class IndexedSpanLookup(
            private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
            private val items: List<Any?>,
        ) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
            override fun invoke(
                scope: LazyGridItemSpanScope,
                index: Int,
            ): GridItemSpan = span(scope, items[index])
        }
