/*
 * Holds five stateless composable lambdas for callers to place into content slots: three 24dp
 * tinted icons that take no receiver, and two row-scoped text labels centered inside their own
 * bounds.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.dream_cream as Dream_cream
import com.quadelio.mementomori.uiCompose.theme.black as Black
import com.quadelio.mementomori.uiCompose.theme.white as White
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography

/**
 * Draws the add drawable at a fixed 24dp, tinted cream so it stands apart from the white close and
 * edit icons.
 */
val personalizeRoutineAddIcon: @Composable () -> Unit = {
    Icon(
        modifier = Modifier.size(24.dp),
        painter = painterResource(R.drawable.add_plus_ic_svg),
        contentDescription = "",
        tint = Dream_cream,
    )
}
/**
 * Uses the same 24dp size as the add icon, with a tint that recolors the close drawable white.
 */
val personalizeRoutineCloseIcon: @Composable () -> Unit = {
    Icon(
        modifier = Modifier.size(24.dp),
        painter = painterResource(R.drawable.close_wrong_cross_circle_ic_svg),
        contentDescription = "",
        tint = White,
    )
}
/**
 * Full width together with centered alignment places the label in the middle of the row instead of
 * at its start.
 */
val personalizeRoutineAddStoicHabitsText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.add_stoic_habits),
        modifier = Modifier.fillMaxWidth(),
        color = Black,
        style = MMTypography.labelLarge,
        textAlign = TextAlign.Center,
    )
}
/**
 * With a bare Modifier the text takes only its own width, so centering affects only wrapped lines.
 */
val personalizeRoutineAddToAllDaysText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.add_to_all_days),
        modifier = Modifier,
        color = White,
        style = MementoMoriCustomTypography.button,
        textAlign = TextAlign.Center,
    )
}
/**
 * Draws the edit drawable at 24dp in white, the same size and tint as the close icon.
 */
val personalizeRoutineEditIcon: @Composable () -> Unit = {
    Icon(
        modifier = Modifier.size(24.dp),
        painter = painterResource(R.drawable.edit_pencil_ic_svg),
        contentDescription = "",
        tint = White,
    )
}
