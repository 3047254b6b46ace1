/*
 * Renders the localized create-new label in white, using the app's bodyMedium text style.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white

@Composable
fun CreateNewLabel() {
    // maxLines = 1 keeps the label on one line, so a longer translation is clipped rather than
    // wrapped. The 4.dp padding on all sides separates it from adjacent content.
    Text(
        text = stringResource(R.string.create_new),
        modifier = Modifier
            .padding(4.dp),
        color = white,
        maxLines = 1,
        style = MMTypography.bodyMedium
    )
}
