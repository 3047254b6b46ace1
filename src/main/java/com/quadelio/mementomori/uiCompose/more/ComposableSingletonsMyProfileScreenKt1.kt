/*
 * Defines a shared lazy-list item lambda that only inserts 32 dp of vertical space. It ignores its
 * LazyItemScope and ends on Unit to match the item content's Unit result.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val lambda_1 =
    composableLambdaInstance(
        744521582,
        false,
        @Composable { _: LazyItemScope ->
            Spacer(modifier = Modifier.height(32.dp))
            Unit
        })
