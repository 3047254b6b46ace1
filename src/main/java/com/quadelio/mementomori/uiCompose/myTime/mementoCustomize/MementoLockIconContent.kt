/*
 * Draws a white 24dp lock icon with a test tag built from the row index, for use inside an
 * AnimatedVisibility block.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoCustomize

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

internal class MementoLockIconContent(private val index: Int) {
    /**
     * The AnimatedVisibilityScope receiver means this can only be called inside an
     * AnimatedVisibility content lambda.
     */
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // For index 3, the tag is "3_lock_button".
        Icon(
            painter = painterResource(id = R.drawable.ic_lock_close_outline_blk_24),
            contentDescription = "Lock Icon",
            modifier = Modifier
                .testTag("${index}_lock_button")
                .size(24.dp),
            tint = white
        )
    }
}
