/*
 * Provides a LazyItemScope item that only reserves vertical space: it ignores the item scope and
 * draws nothing, so it can be placed between list items as a fixed spacer.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * An 80.dp empty item, the largest gap in this list.
 */
internal val myProfileLargeGapItem =
    composableLambdaInstance(
        -1114812081,
        false,
        @Composable { _: LazyItemScope ->
            Spacer(modifier = Modifier.height(80.dp))
            Unit
        })
