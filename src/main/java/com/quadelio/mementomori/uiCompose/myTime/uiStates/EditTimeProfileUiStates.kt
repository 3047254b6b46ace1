/*
 * Holds in one data class what the edit time profile screen shows: it starts loading, with empty
 * date and lifespan text, no sheet, dialog or warning open, and meditation shown.
 */
package com.quadelio.mementomori.uiCompose.myTime.uiStates

/**
 * Being a data class, it gets equals and copy, so a state change can be a new instance.
 */
data class EditTimeProfileUiStates(
	var isLoading: Boolean = true,
	var isUserInfinite : Boolean = false,
	var dob: String = "",
	var expectedLifeSpan: String = "",
	val isBtmSheetOpened: Boolean = false,
	val btmSheetId: Int = 0,
	val isDatePickerDialogOpen: Boolean = false,
	val currentSelectedDate: Long = 0L,
	val activeTimer: Int = 0,
	var isSaveBtnVisible:Boolean = false,
	var overlayColor:Int = 0,
	var activeTab:Int = 0,
	var isUnitVisible:Boolean = false,
	var meditationLineCount: Int = 2,
	var meditationText: String = "",
	var isMeditationVisibleInMyTime: Boolean = true,
	var isMeditationVisibleInOtherKeyScreens: Boolean = true,
	val bgImage:Int? = null,
	val isLifeExpectancyWarningVisible : Boolean = false,
	val isMeditationTextExtentWarningVisible : Boolean = false,
	val isAlertDialogVisible :Boolean = false,
)
