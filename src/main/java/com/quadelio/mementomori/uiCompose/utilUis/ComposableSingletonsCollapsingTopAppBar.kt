/*
 * Holds two shared composable lambdas that emit nothing: one plain, and one with a RowScope
 * receiver for row slots.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsCollapsingTopAppBar {
    internal val emptyContent: @Composable () -> Unit = {

    }

    internal val emptyRowContent: @Composable RowScope.() -> Unit = {

    }
}
