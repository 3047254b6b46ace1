/*
 * Supplies the search field label as a receiver-less composable lambda that shows the localized
 * search_habits string in translucent white labelLarge text.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * Its color matches searchIcon and closeSearchIcon, so the field's hints share one tone.
 */
@Suppress("ktlint:standard:function-naming")

/**
 * Label text for the habit search field.
 */
internal val searchHabitsLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.search_habits),
        color = white_trans_70,
        style = MMTypography.labelLarge,
    )
}
