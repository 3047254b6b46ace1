/*
 * Places Footer as lazy-list item content, created once and shared across compositions, and the
 * item scope is not used.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal val myProfileFooterItem =
    composableLambdaInstance(
        1382704752,
        false,
        @Composable { _: LazyItemScope ->
            Footer()
            Unit
        })
