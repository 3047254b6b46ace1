/*
 * Backs a screen that edits two daily notification times, relax and rise, through one StateFlow of
 * CornerEditNotificationUiStates. refreshScreen loads stored times, switches and background from
 * shared preferences. The single-field setters then replace the state with a copy, so collectors
 * always get a new value. Edits reach preferences only when updateDetail runs. Scheduling and
 * cancelling are passed to NotificationWizard with the same preferences and context.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.quadelio.mementomori.kosmikwizard.NotificationWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.more.uiStates.CornerEditNotificationUiStates
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EditNotificationTimerScreenViewModel @Inject constructor(var context: Context) :
    ViewModel() {
    /**
     * Only this class writes the state. Every write replaces the whole value with a copy of the
     * current one.
     */
    private val _uiState = MutableStateFlow(CornerEditNotificationUiStates())
    val uiState: StateFlow<CornerEditNotificationUiStates> = _uiState.asStateFlow()
    /**
     * MoreCustomReminderViewModel opens a file with the same name, so values stored by either view
     * model are visible to both.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES",
        Context.MODE_PRIVATE
    )

    /**
     * Overwrites the seven listed fields with stored values, so any time or switch edits not yet
     * saved are lost. Other fields, such as the picker flags, keep their current values.
     */
    fun refreshScreen() {
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref),
            relaxHr24 = PreferenceWizard.getRelaxNotifTimeHour24(sharedPref),
            riseHr24 = PreferenceWizard.getQuoteNotifTimeHour24(sharedPref),
            relaxMin = PreferenceWizard.getRelaxNotifTimeMin(sharedPref),
            riseMin = PreferenceWizard.getQuoteNotifTimeMin(sharedPref),
            isRiseSwitchOn = PreferenceWizard.getQuoteNotificationStatus(sharedPref),
            isRelaxSwitchOn = PreferenceWizard.getRelaxNotificationStatus(sharedPref),
        )
    }

    /**
     * Changes only the in-memory state. Storage is untouched until updateDetail is called.
     */
    fun relaxHr24(relaxHr24: Int) {
        _uiState.value = _uiState.value.copy(
            relaxHr24 = relaxHr24,
        )
    }

    fun relaxMin(relaxMin: Int) {
        _uiState.value = _uiState.value.copy(
            relaxMin = relaxMin,
        )
    }

    fun riseHr24(riseHr24: Int) {
        _uiState.value = _uiState.value.copy(
            riseHr24 = riseHr24,
        )
    }

    fun riseMin(riseMin: Int) {
        _uiState.value = _uiState.value.copy(
            riseMin = riseMin,
        )
    }

    /**
     * Built from stored values rather than the edited state, and the ints are not padded. For
     * example, hour 7 and minute 5 give " 7 5 ".
     */
    fun relaxText() {
        _uiState.value = _uiState.value.copy(
            relaxTimeText = " " + PreferenceWizard.getRelaxNotifTimeHour24(sharedPref) + " " + PreferenceWizard.getRelaxNotifTimeMin(
                sharedPref
            ) + " ",
        )
    }

    /**
     * Same format as relaxText but with no leading space: hour 7 and minute 5 give "7 5 ".
     */
    fun riseText() {
        _uiState.value = _uiState.value.copy(
            riseTimeText = "" + PreferenceWizard.getQuoteNotifTimeHour24(sharedPref) + " " + PreferenceWizard.getQuoteNotifTimeMin(
                sharedPref
            ) + " ",
        )
    }

    fun showRiseTimePicker(state: Boolean) {
        _uiState.value = _uiState.value.copy(
            showRiseTimePicker = state,
        )
    }

    /**
     * Passes this view model's preferences and context along. Any time this call uses comes from
     * storage, not from uiState.
     */
    fun setQuoteReminder() {
        NotificationWizard.setQuoteReminder(sharedPref, context)
    }

    fun cancelQuoteReminder() {
        NotificationWizard.cancelQuoteReminder(sharedPref, context)
    }

    fun setRelaxReminder() {
        NotificationWizard.setRelaxReminder(sharedPref, context)
    }

    fun cancelRelaxReminder() {
        NotificationWizard.cancelRelaxReminder(sharedPref, context)
    }

    fun showRelaxTimePicker(state: Boolean) {
        _uiState.value = _uiState.value.copy(
            showRelaxTimePicker = state,
        )
    }

    fun updateRelaxSwitchState(state: Boolean) {
        _uiState.value = _uiState.value.copy(
            isRelaxSwitchOn = state,
        )
    }

    fun showPermissionCard(state: Boolean) {
        _uiState.value = _uiState.value.copy(
            isPermissionCardVisible = state,
        )
    }

    fun updateRiseSwitchState(state: Boolean) {
        _uiState.value = _uiState.value.copy(
            isRiseSwitchOn = state,
        )
    }

    /**
     * Only a denial changes state, by showing the permission card. A grant leaves the card as it
     * is, and the permission name has no effect.
     */
    fun onPermissionResult(permission: String, isGranted: Boolean) {
        if (!isGranted) {
            _uiState.value = _uiState.value.copy(
                isPermissionCardVisible = true,
            )
        }
    }

    /**
     * Copies the four edited time fields from uiState into preferences. The switch states and
     * background are not written here.
     */
    fun updateDetail() {
        PreferenceWizard.updateQuoteNotifTimeHour24(sharedPref, uiState.value.riseHr24)
        PreferenceWizard.updateQuoteNotifTimeMin(sharedPref, uiState.value.riseMin)
        PreferenceWizard.updateRelaxNotifTimeHour24(sharedPref, uiState.value.relaxHr24)
        PreferenceWizard.updateRelaxNotifTimeMin(sharedPref, uiState.value.relaxMin)
    }
}
