/*
 * Immutable login screen state whose defaults are no background, not infinite, and sheet hidden
 * with id 0.
 */
package com.quadelio.mementomori.uiCompose.login

data class LoginUiState(
    val currentBg: Int? = null,
    val isUserInfinite: Boolean = false,
    val isBtmSheetVisible: Boolean = false,
    val btmSheetId: Int = 0
)
