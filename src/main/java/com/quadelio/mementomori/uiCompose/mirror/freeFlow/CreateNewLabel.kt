/*
 * Holds a composable lambda that shows the create_new string in white, in the bodyMedium style,
 * with 4 dp of padding on every side.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white

internal object CreateNewLabel {
    /**
     * With maxLines = 1, a longer translation is cut off after the first line instead of wrapping,
     * so the label's height stays fixed.
     */
    val createNewLabel: @Composable () -> Unit = {
         Text(
            stringResource(R.string.create_new),
            modifier = Modifier.padding(4.dp),
            color = white,
            maxLines = 1,
            style = MMTypography.bodyMedium
        )
    }
}
