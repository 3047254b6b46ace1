/*
 * Turns the fixed minimum and maximum toolbar heights into a pixel range for the current screen
 * density. It keeps a collapsing-toolbar state for that range that survives recreation, and pushes
 * the current scroll position into it on every composition.
 */
package com.quadelio.mementomori.uiCompose.myTime.collapse

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.uiCompose.myTime.extras.MiEnterAlwaysCollapsedState

val minToolbarHeight = 56.dp

val maxToolbarHeight = 300.dp

@Composable
fun CollapsableToolBar() {

    val density = LocalDensity.current

    // selects based on the pixel density
    val range = IntRange(
        start = density.roundToPx(minToolbarHeight),
        endInclusive = density.roundToPx(maxToolbarHeight)
    )

    // The saver restores the previous state after recreation, so the lambda, and with it the
    // range, is used only when nothing was saved.
    val toolbarState = rememberSaveable(saver = MiEnterAlwaysCollapsedState.saver){
        MiEnterAlwaysCollapsedState(range)
    }

    val scrollState = rememberScrollState()

    // feeds the current scroll position into the toolbar state
    toolbarState.scrollValue = scrollState.value

}


fun populateList(): List<String>{
    return listOf("Jordan", "Jordan")
}
