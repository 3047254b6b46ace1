package com.quadelio.mementomori.uiCompose.mirror.uiStates

import com.quadelio.mementomori.data.entities.TimelineEntity

/**
 * @see TimelineEntity
 * */
data class MyStoryReviewUiStates(
    var currentBg:Int = 0,
    var isBottomSheetVisible:Boolean = false,
    var isAlertDialogVisible:Boolean = false,
    var isLike:Int = 0,
    var currentEntity:TimelineEntity? = null
)
