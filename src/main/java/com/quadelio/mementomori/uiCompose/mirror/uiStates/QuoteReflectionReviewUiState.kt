package com.quadelio.mementomori.uiCompose.mirror.uiStates

import com.quadelio.mementomori.data.entities.QuoteReflectionEntity

/**
 * @see QuoteReflectionEntity
 * */
data class QuoteReflectionReviewUiState(
    var currentBg:Int? = null,
    var reflection:String = "",
    var currentEntity:QuoteReflectionEntity? = null,
    var isBottomSheetVisible:Boolean = false,
    var isAlertDialogVisible: Boolean = false,
    var isLike:Int = 0
)
