/*
 * Holds the onboarding screen's state as one data class whose defaults describe a fresh start. The
 * fields cover the background, bottom sheet, pet name, birth date, language, three routine times
 * with their on/off switches, and permission and navigation flags.
 */
package com.quadelio.mementomori.uiCompose.onBoarding.viewmodel

import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard

/**
 * The dateOfBirth default is computed each time an instance is built without it, so it holds that
 * day's date as "M/d/yyyy". Routine hours and minutes are kept as separate Ints, so the defaults
 * read 8:00, 12:00 and 18:00, with the afternoon routine off.
 */
data class OnboardingUiState(
    var currentBg: Int? = null,
    var btmSheetId: Int = 0,
    val isBtmSheetVisible: Boolean = false,
    val isBgMusicPlaying: Int = 1,
    val petName: String = "",
    val dateOfBirth: String = DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate(), "M/d/yyyy"),
    val showDatePicker: Boolean = false,
    var routineList: List<RoutineEntity> = emptyList(),
    val selectedLanguage: Int = 2,
    val isMorningTimeChanged: Boolean = false,
    val morningRoutineHr: Int = 8,
    val morningRoutineMin: Int = 0,
    val isMorningRoutineOn: Boolean = true,
    val isAfternoonTimeChanged: Boolean = false,
    val afternoonRoutineHr: Int = 12,
    val afternoonRoutineMin: Int = 0,
    val isAfternoonRoutineOn: Boolean = false,
    val isEveningTimeChanged: Boolean = false,
    val eveningRoutineHr: Int = 18,
    val eveningRoutineMin: Int = 0,
    val isEveningRoutineOn: Boolean = true,
    val isTimePickerVisible: Boolean = false,
    val currentTimeRoutineIndex: Int = 0,
    val isNotifPermissionCardVisible: Boolean = false,
    val isPermissionAsked: Boolean = false,
    val isExactAlarmsPermitted: Boolean = false,
    val canNavigate: Boolean = false,
    val isImmersiveModeOn: Boolean = false
)
