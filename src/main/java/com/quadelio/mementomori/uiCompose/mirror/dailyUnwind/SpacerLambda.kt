/*
 * Emits a Spacer 16 dp tall; it has no width modifier, so it adds only vertical space between the
 * content placed around it.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SpacerLambda {
    @Composable
    operator fun invoke(itemScope: androidx.compose.foundation.lazy.LazyItemScope) {
        Spacer(
                modifier = Modifier.height(16.dp),
        )
    }
}
