/*
 * Returns a callback that opens the dropdown by setting its shared expanded state to true.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
internal fun DailyUnwindOpenMenu(
    expandDropdown: MutableState<Boolean>
): () -> Unit = { expandDropdown.value = true }
