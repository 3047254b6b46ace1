/*
 * Renders QuoteReflectionNoContentView as a lazy-list item, 64 dp down from the top, with fadeAnim
 * applied using 0f, 1f, 0L, 300 and EaseOut.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.animation.core.EaseOut
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.uiCompose.onBoarding.fadeAnim

object NoContentItem {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Padding comes before fadeAnim in the chain, so fadeAnim applies to what lies inside the
        // 64 dp top padding.
        QuoteReflectionNoContentView(
            modifier = Modifier
                .padding(top = 64.dp)
                .fadeAnim(0f, 1f, 0L, 300, EaseOut)
        )
    }
}
