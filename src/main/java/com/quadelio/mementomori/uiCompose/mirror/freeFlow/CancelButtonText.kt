/*
 * Shows the localized cancel string as white text. Its single RowScope parameter gives it the same
 * shape as a row-scoped content lambda, such as a button's content.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

object CancelButtonText {

    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = stringResource(R.string.cancel),
            color = white,
        )
    }
}
