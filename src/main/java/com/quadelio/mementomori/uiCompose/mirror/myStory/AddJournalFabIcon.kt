/*
 * Supplies the add-journal floating action button's plus icon as a stored composable lambda, so
 * callers can pass it straight into a slot.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * The explicit 24 dp size and white tint keep the icon the same whatever the drawable's own size
 * and colour.
 */
val addJournalFabIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.add_plus_ic_svg),
        contentDescription = "Add new journal Button",
        modifier = Modifier.size(24.dp),
        tint = white
    )
}
