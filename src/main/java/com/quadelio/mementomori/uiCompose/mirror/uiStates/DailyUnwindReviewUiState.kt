/*
 * Holds screen state for reviewing one ReflectionsEntity: background value, bottom sheet and alert
 * dialog visibility, and the isLike value.
 */
package com.quadelio.mementomori.uiCompose.mirror.uiStates

import com.quadelio.mementomori.data.entities.ReflectionsEntity

data class DailyUnwindReviewUiState (
    var currentBg: Int = 0,
    var isBottomSheetVisible: Boolean = false,
    var isAlertDialogVisible : Boolean = false,
    var isLike: Int = 0,
    var currentEntity: ReflectionsEntity? = null


)
