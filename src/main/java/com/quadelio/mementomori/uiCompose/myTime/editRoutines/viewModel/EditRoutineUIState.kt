package com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel

import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.pojo.RoutineLogoPojo
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.pojo.allRoutineLogoList
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.pojo.RoutineNotifStylePojo
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.pojo.allRoutineNotifStyle

/**
 * Holds every field of the routine editor screen. An instance built without routineLogoList or
 * notifStyleList takes allRoutineLogoList and allRoutineNotifStyle, while copy()
 * reuses the existing lists. All fields count in equals() and hashCode(), so changing a var in
 * place changes both. isLoading starts true, and isNotifyMeOn is an Int defaulting to 0.
 */
data class EditRoutineUIState(
    var isLoading: Boolean = true,
    var isUserInfinite: Boolean = false,
    var isSaveEnabled: Boolean = false,
    var routineList: List<RoutineEntity> = listOf(),
    var currentBg: Int? = null,
    var isNotifPermissionCardVisible: Boolean = true,

    var isBtmSheetVisible: Boolean = false,
    var isAlertDialogVisible: Boolean = false,
    var alertDialogId: Int = 0,
    var btmSheetId: Int = 0,

    // Routine content
    var currentRoutineId: Int? = null,
    var routineTitle: String = "",

    val routineLogoList: List<RoutineLogoPojo> = allRoutineLogoList,
    var currentLogoId: Int = 0,

    // Time picker
    var isTimePickerVisible : Boolean = false,
    var currentTimerFor: Int = 1,

    // Time start and reminder
    var routineStartTimeHour: Int = 0,
    var routineStartTimeMin: Int = 0,
    var routineReminderTimeHour: Int = 0,
    var routineReminderTimeMin: Int = 0,
    val notifTimeInMillis: Long = 0L,

    // Notification settings
    var isNotifyMeOn: Int= 0,
    var notificationText: String = "",
    var currentNotificationStyleId: Int = 1,
    var notifStyleList: List<RoutineNotifStylePojo> = allRoutineNotifStyle,
    var selectedNotifStyle: Int = 1,

    //Permissions
    var isNotifPermGranted: Boolean = false,
    var isNotifWarningVisible: Boolean = false,
    var isFullScreenIntentGranted: Boolean = true,
)
