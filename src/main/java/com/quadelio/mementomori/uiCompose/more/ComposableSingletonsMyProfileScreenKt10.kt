/*
 * Renders the same 32 dp spacer as lambda_1, but as a separate lazy-list item lambda that is
 * created once and shared. Its LazyItemScope receiver goes unused.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val lambda_5 =
    composableLambdaInstance(
        2082771122,
        false,
        @Composable { _: LazyItemScope ->
            Spacer(modifier = Modifier.height(32.dp))
            Unit
        })
