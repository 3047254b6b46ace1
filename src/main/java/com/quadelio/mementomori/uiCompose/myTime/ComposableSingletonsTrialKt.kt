/*
 * Holds one shared row-scoped label showing the plain text "Switch" with default styling.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsTrialKt {
    var switchLabel: @Composable() (RowScope.() -> Unit) = { Text("Switch") }
}
