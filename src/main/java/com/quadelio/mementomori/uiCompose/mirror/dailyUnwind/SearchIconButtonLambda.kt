/*
 * An IconButton showing SearchIconLambda. Clicks run the empty SearchIconButtonClickLambda, and
 * dropUnlessResumed drops them unless the lifecycle is RESUMED.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.dropUnlessResumed

internal object SearchIconButtonLambda {
    @Composable
    operator fun invoke() {
        IconButton(
                onClick = dropUnlessResumed(block = SearchIconButtonClickLambda),
                content = { SearchIconLambda() },
        )
    }
}
