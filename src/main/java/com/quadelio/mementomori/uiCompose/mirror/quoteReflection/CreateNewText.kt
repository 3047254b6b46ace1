/*
 * Draws the white create-new label in bodyMedium, on one line, with 4dp padding on every side.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * Callers write CreateNewText(), which the operator routes to invoke, so the object is used like a
 * composable function.
 */
object CreateNewText {

    @Composable
    operator fun invoke() {
        // Same text and padding as CreateNewFabText but styled
        // bodyMedium; at most one line, with overflow clipped.
        Text(
            text = stringResource(R.string.create_new),
            color = white,
            style = MMTypography.bodyMedium,
            maxLines = 1,
            modifier = Modifier.padding(4.dp)
        )
    }
}
