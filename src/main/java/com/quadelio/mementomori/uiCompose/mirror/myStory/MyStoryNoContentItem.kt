/*
 * Places MyStoryJournalNoContentView in a lazy list, 64.dp below whatever precedes it.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Its LazyItemScope receiver restricts calls to lazy list item blocks.
 */
@Composable
fun LazyItemScope.MyStoryNoContentItem() {
    MyStoryJournalNoContentView(
        modifier = Modifier.padding(top = 64.dp)
    )
}
