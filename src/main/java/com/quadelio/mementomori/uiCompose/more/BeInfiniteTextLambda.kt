/*
 * Shows the be_infinite string as one white, centered labelMedium text.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * Full width makes TextAlign.Center center against the whole slot; the RowScope receiver goes
 * unused and only matches the type of this package's other row lambdas.
 */
val BeInfiniteTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.be_infinite),
        modifier = Modifier.fillMaxWidth(),
        color = white,
        style = MMTypography.labelMedium,
        textAlign = TextAlign.Center
    )
}
