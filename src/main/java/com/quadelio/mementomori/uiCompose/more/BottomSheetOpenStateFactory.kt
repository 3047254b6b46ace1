package com.quadelio.mementomori.uiCompose.more

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates the bottom sheet's open state, initially closed. */
internal val bottomSheetOpenStateFactory: () -> MutableState<Boolean> = { mutableStateOf(false) }
