/*
 * Returns a callback that closes the dropdown by setting its shared expanded state to false.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
internal fun DailyUnwindCloseMenu(
    expandDropdown: MutableState<Boolean>
): () -> Unit = { expandDropdown.value = false }
