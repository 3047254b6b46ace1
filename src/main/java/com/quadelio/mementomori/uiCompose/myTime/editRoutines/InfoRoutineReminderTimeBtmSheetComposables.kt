/*
 * Holds one composable lambda that draws the localized got-it label in black large-label style,
 * for use as row-scoped content.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black as Black
import com.quadelio.mementomori.uiCompose.theme.MMTypography

/**
 * It needs a RowScope receiver, so it can run only inside row content; the 48dp horizontal padding
 * adds space on both sides of the text.
 */
val infoRoutineReminderGotIt: @Composable RowScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(horizontal = 48.dp),
        text = stringResource(R.string.got_it),
        style = MMTypography.labelLarge,
        color = Black,
    )
}
