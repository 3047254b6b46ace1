/*
 * Provides the cancel label as a RowScope lambda, the receiver shape of Material3 Button content,
 * showing the localized cancel string in white.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

@Suppress("ktlint:standard:function-naming")

internal val cancelButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.cancel), color = white)
}
