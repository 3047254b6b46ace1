/*
 * Places FreeFlowJournalNoContentView in a lazy list item, pushed down by 64 dp of top padding.
 * The LazyItemScope parameter matches the shape of an item content lambda.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object FreeFlowNoContentItem {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        FreeFlowJournalNoContentView(
            modifier = Modifier.padding(top = 64.dp),
        )
    }
}
