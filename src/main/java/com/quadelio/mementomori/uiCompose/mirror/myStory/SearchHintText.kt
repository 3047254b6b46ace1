/*
 * Shows the localized search placeholder in white_trans_70 with the bodyMedium style.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

@Composable
fun SearchHintText() {
    // With one line and an ellipsis, a hint wider than the field ends in "…" rather than wrapping
    // and growing the search bar's height.
    Text(
        text = stringResource(R.string.enter_a_part_of_reflection_description),
        color = white_trans_70,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MMTypography.bodyMedium
    )
}
