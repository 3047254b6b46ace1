/*
 * Adds an empty 16 dp tall spacer as a lazy-list item, and is called with that item's
 * LazyItemScope.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ListTopSpacer {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Only the height is given, and the spacer draws nothing.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
