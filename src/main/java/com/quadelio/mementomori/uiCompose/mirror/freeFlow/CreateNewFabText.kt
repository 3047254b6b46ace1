/*
 * Renders the localized create-new string as white labelLarge text, with 4 dp of padding on every
 * side.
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

object CreateNewFabText {

    @Composable
    operator fun invoke() {
        // maxLines = 1 keeps the label on one line. With no overflow given, Text clips longer text
        // instead of adding an ellipsis.
        Text(
            text = stringResource(R.string.create_new),
            modifier = Modifier.padding(4.dp),
            color = white,
            maxLines = 1,
            style = MMTypography.labelLarge,
        )
    }
}
