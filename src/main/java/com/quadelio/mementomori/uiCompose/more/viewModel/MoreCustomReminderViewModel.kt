/*
 * Backs the custom reminder screen with one StateFlow of MoreCustomReminderUiStates. Title,
 * message, time and switch are loaded from shared preferences by refreshScreen and edited in
 * memory by copy-based setters. saveReminderDetail writes them back. Alarms are set and cancelled
 * through a CustomAlarmService this view model creates itself, with the time, title and message
 * passed in as arguments rather than read from state.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.service.CustomAlarmService
import com.quadelio.mementomori.uiCompose.more.uiStates.MoreCustomReminderUiStates
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MoreCustomReminderViewModel @Inject constructor(
    @ApplicationContext val context: Context,
) : ViewModel() {
    /**
     * Only this class writes the state. Each setter replaces it with a copy that changes one
     * field.
     */
    private val _remindMeUiState = MutableStateFlow(MoreCustomReminderUiStates())
    val uiState: StateFlow<MoreCustomReminderUiStates> = _remindMeUiState.asStateFlow()
    /**
     * Each view model instance builds its own service from the injected application context.
     */
    val customAlarmService = CustomAlarmService(context)
    /**
     * The file name matches the one used by EditNotificationTimerScreenViewModel, so both view
     * models share the same stored values.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES",
        Context.MODE_PRIVATE
    )

    /**
     * Reloads title, message, due time and switch from storage, which discards any edits not yet
     * saved.
     */
    fun refreshScreen() {
        _remindMeUiState.value = _remindMeUiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref),
            // the second state flag is reset on every refresh
            false,
            reminderTitle = PreferenceWizard.getReminderTitle(sharedPref),
            reminderMsg = PreferenceWizard.getReminderMsg(sharedPref),
            dueMin = PreferenceWizard.getAlarmTimeMin(sharedPref),
            dueHr = PreferenceWizard.getAlarmTimeHour24(sharedPref),
            isSwitchOn = PreferenceWizard.getCustomReminderState(sharedPref),
        )
    }

    fun setReminderTitleText(title: String) {
        _remindMeUiState.value = _remindMeUiState.value.copy(
            reminderTitle = title,
        )
    }

    fun setReminderMsgText(msg: String) {
        _remindMeUiState.value = _remindMeUiState.value.copy(
            reminderMsg = msg,
        )
    }

    fun showTimerPicker(isVisible: Boolean) {
        _remindMeUiState.value = _remindMeUiState.value.copy(
            isTimePickerVisible = isVisible,
        )
    }

    fun showPermissionCard(state: Boolean) {
        _remindMeUiState.value = _remindMeUiState.value.copy(
            isPermissionCardVisible = state,
        )
    }

    /**
     * Despite the parameter name, the value is an Int hour stored as dueHr. It stays in memory
     * until saveReminderDetail runs.
     */
    fun updateHrText(hrText: Int) {
        _remindMeUiState.value = _remindMeUiState.value.copy(
            dueHr = hrText,
        )
    }

    fun updateMinText(minText: Int) {
        _remindMeUiState.value = _remindMeUiState.value.copy(
            dueMin = minText,
        )
    }

    /**
     * Uses stored values, not dueHr or dueMin, with no padding. For example, hour 9 and minute 5
     * give "9 5".
     */
    fun updateTime() {
        _remindMeUiState.value = _remindMeUiState.value.copy(
            timeText = "" + PreferenceWizard.getAlarmTimeHour24(sharedPref)
                    + " " + PreferenceWizard.getAlarmTimeMin(sharedPref),
        )
    }

    /**
     * Only recorded in state. setAlarm takes its time as a parameter instead of reading this
     * field.
     */
    fun updateTimeInMillis(time: Long) {
        _remindMeUiState.value = _remindMeUiState.value.copy(
            timeInMillis = time,
        )
    }

    /**
     * Reads the switch straight from its key, and a missing key gives false. refreshScreen instead
     * goes through PreferenceWizard.getCustomReminderState.
     */
    fun getSwitchState() {
        _remindMeUiState.value = _remindMeUiState.value.copy(
            isSwitchOn = sharedPref.getBoolean("PREF_CUSTOM_ALARM_STATUS_BOOLEAN", false),
        )
    }

    fun updateSwitchState(isSwitchOn: Boolean) {
        _remindMeUiState.value = _remindMeUiState.value.copy(
            isSwitchOn = isSwitchOn,
        )
    }

    /**
     * The arguments go straight to the service, so callers must supply the time, title and message
     * themselves.
     */
    fun setAlarm(time: Long, title: String, msg: String) {
        customAlarmService.setNextEightExactAlarms(time, title, msg)
    }

    fun cancelAlarm() {
        customAlarmService.cancelNextEightExactAlarms()
    }

    /**
     * Writes the five edited fields from uiState to storage. Until this runs, a later
     * refreshScreen restores the previously stored values.
     */
    fun saveReminderDetail() {
        PreferenceWizard.updateReminderTitle(sharedPref, uiState.value.reminderTitle)
        PreferenceWizard.updateReminderMsg(sharedPref, uiState.value.reminderMsg)
        PreferenceWizard.updateAlarmTimeMin(sharedPref, uiState.value.dueMin)
        PreferenceWizard.updateAlarmTimeTimeHour24(sharedPref, uiState.value.dueHr)
        PreferenceWizard.setCustomReminderState(sharedPref, uiState.value.isSwitchOn)
    }
}
