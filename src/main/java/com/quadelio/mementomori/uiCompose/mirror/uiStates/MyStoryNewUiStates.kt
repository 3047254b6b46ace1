/*
 * Bundles the new-story screen's text fields, page and date settings and dialog flags into one
 * data class whose fields all have defaults.
 */
package com.quadelio.mementomori.uiCompose.mirror.uiStates

/**
 * isBtmSheetOpened is the only val, so changing it needs copy(), while the other fields can be
 * reassigned in place.
 */
data class MyStoryNewUiStates(
    var currentBg:Int = 0,
    var isUserInfinite: Boolean =false,
    var promptIconStates:Int = 1,
    var labelTitle: String = "",
    var promptImageIcon: Int = 1,
    var currentPage: Int = 1,
    var dateType:Int = 1,
    var titleText:String = "",
    var setUpText:String = "",
    var lessonText:String = "",
    var detailText:String = "",
    var dateTextState:String = "",

    val isBtmSheetOpened:Boolean =  false,
    var isDatePickerDialogOpen:Boolean = false,
    var isAlertDialogVisible:Boolean = false,
    var isMonthYearPickerVisible:Boolean = false,
    var isYearPickerVisible:Boolean = false,
)
