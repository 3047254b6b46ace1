/*
 * Holds what the chat screen shows: a loading flag, a user flag, the philosopher list
 * (stoicPhilosophers by default), bottom sheet visibility and a background.
 */
package com.quadelio.mementomori.uiCompose.chat.viewModels

import com.quadelio.mementomori.data.pojo.Philosopher
import com.quadelio.mementomori.data.pojo.stoicPhilosophers

/**
 * A new instance starts loading with the sheet hidden; currentBg stays null until a value is
 * copied in.
 */
data class ChatScreenUIState(
    val isLoading: Boolean = true,
    val isUserInfinite: Boolean = false,
    var listOfStoic: List<Philosopher> = stoicPhilosophers,
    var isBtmSheetVisible: Boolean = false,

    var currentBg: Int? = null
)
