/*
 * Pairs a rise and a relax setting, each with a switch, time text, picker flag, hour and minute.
 */
package com.quadelio.mementomori.uiCompose.more.uiStates

/**
 * Defaults give both switches on, the permission card visible and both pickers hidden.
 */
data class CornerEditNotificationUiStates(
    var currentBg: Int = 0,
    var isRiseSwitchOn: Boolean = true,
    var isRelaxSwitchOn: Boolean = true,
    var relaxTimeText: String = "",
    var riseTimeText: String = "" ,
    var isPermissionCardVisible: Boolean = true,
    var showRiseTimePicker: Boolean = false,
    var showRelaxTimePicker: Boolean = false,
    var riseHr24 : Int = 0,
    var relaxHr24: Int = 0,
    var relaxMin : Int = 0,
    var riseMin: Int = 0)
