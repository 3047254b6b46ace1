/*
 * Adds 16 dp of blank space, meant to be the last item of a lazy list.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The LazyItemScope receiver lets it be passed directly as an item's content.
 */
val listBottomSpacer: @Composable LazyItemScope.() -> Unit  = {
    Spacer(modifier = Modifier.height(16.dp))
}
