package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal object FreeFlowListScreenComposable18 {

    @Composable
    operator fun invoke() {
        // The button's content comes from FreeFlowListScreenComposables.lambda8 and is not built
        // here.
        IconButton(
            onClick = {},
            content = FreeFlowListScreenComposables.lambda8,
        )
    }
}
