/*
 * Supplies a lazy-list item lambda whose only content is a ColourChangeBubbleIndicator call with
 * no arguments.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val chatDetailsBubbleIndicatorItem: @Composable LazyItemScope.() -> Unit = {
    ColourChangeBubbleIndicator()
}
