/*
 * Inserts a 16.dp vertical gap into a lazy list.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The LazyItemScope receiver restricts calls to a lazy list's item blocks.
 */
@Composable
fun LazyItemScope.ListSpacerItem() {
    Spacer(Modifier.height(16.dp))
}
