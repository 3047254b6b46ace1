/*
 * Holds the screen state for editing one TimelineEntity: the edit texts, the current page, and
 * flags for which picker, sheet or dialog is shown.
 */
package com.quadelio.mementomori.uiCompose.mirror.uiStates

import com.quadelio.mementomori.data.entities.TimelineEntity

/**
 * Every field has a default, so a no-argument instance starts with empty texts, page 0, no entity
 * and every overlay hidden, while promptIconIndicator alone starts at 1.
 */
data class MyStoryEditUiStates(
    var currentBg: Int = 0,
    var isUserInfinite: Boolean = false, // default는 false
    var promptIconIndicator: Int = 1, // 더블아이콘 프롬 지시기
    var labelEditTitle: String = "",
    var promptImageIcon: Int = 0,
    var currentPage: Int = 0,
    var setUpText: String ="",
    var editLessonText: String = "", // 결과(깨달음 등)
    var promptEditDetailText: String = "", // 프롬프트 텍스트
    var editTitleText: String = "",
    var editDateText: String = "",
    var currentEntity: TimelineEntity? = null,
    var isDatePickerVisible: Boolean = false,
    var isBtmSheetOpened: Boolean = false,
    var isAlertDialogVisible: Boolean = false,
    var isMonthYearPickerVisible: Boolean = false,
    var isYearPickerVisible: Boolean = false
)
