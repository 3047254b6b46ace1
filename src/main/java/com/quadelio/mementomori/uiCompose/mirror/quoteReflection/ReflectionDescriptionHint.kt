/*
 * Shows a one-line hint from the localized reflection-description string, in small body style and
 * semi-transparent white.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

object ReflectionDescriptionHint {

    @Composable
    operator fun invoke() {

        // With maxLines = 1 and Ellipsis, the hint stays one line high, and a long translation is
        // cut with "…" instead of wrapping.
        Text(
            text = stringResource(R.string.enter_a_part_of_reflection_description),
            color = white_trans_70,
            style = MMTypography.bodySmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
