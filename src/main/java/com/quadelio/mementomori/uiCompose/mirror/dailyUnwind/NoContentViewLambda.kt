/*
 * Shows DailyUnwindJournalNoContentView with a 64 dp top padding modifier, and passes it no other
 * layout options.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object NoContentViewLambda {
    @Composable
    operator fun invoke(itemScope: androidx.compose.foundation.lazy.LazyItemScope) {
        DailyUnwindJournalNoContentView(modifier = Modifier.padding(top = 64.dp))
    }
}
