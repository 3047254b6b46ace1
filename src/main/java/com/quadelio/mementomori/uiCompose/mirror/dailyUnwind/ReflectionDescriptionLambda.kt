/*
 * Renders the localized reflection-description hint text in bodySmall typography, using the
 * theme's white_trans_70 colour.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.quadelio.mementomori.R

internal object ReflectionDescriptionLambda {
    @Composable
    operator fun invoke() {
        // The hint is kept to one line, so a longer translation is cut short with a trailing
        // ellipsis instead of wrapping onto a second line.
        Text(
                text = androidx.compose.ui.res.stringResource(R.string.enter_a_part_of_reflection_description),
                style = com.quadelio.mementomori.uiCompose.theme.MMTypography.bodySmall,
                color = com.quadelio.mementomori.uiCompose.theme.white_trans_70,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
        )
    }
}
