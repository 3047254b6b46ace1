/*
 * Holds the screen state for reviewing one FreeFlowEntity: its texts, background and like value,
 * plus two overlay flags.
 */
package com.quadelio.mementomori.uiCompose.mirror.uiStates

import com.quadelio.mementomori.data.entities.FreeFlowEntity

/**
 * With every default, an instance starts with empty texts, no entity, both overlays hidden and
 * isLike at 0.
 */
data class FreeFlowReviewUiStates(
    var currentBg : Int = 0,
    var date: String = "",
    var title: String = "",
    var note: String = "",
    var currentEntity: FreeFlowEntity? = null,
    var isBottomSheetVisible: Boolean = false,
    var isAlertDialogVisible: Boolean = false,
    var isLike: Int = 0
)
