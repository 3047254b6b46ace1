/*
 * Keeps the editable state of the time-profile settings screen. It loads stored preferences into
 * an immutable UI state, changes that state through copy-based setters, and writes it all back in
 * saveDetails. The timer list holds shared mutable objects whose isActive and isAvailable flags
 * are flipped in place, while activeTimer holds an index into that list. Most setters that change
 * a saved value also raise isSaveBtnVisible. Until refreshScreen runs, uiState holds the
 * EditTimeProfileUiStates defaults.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.quadelio.mementomori.data.pojo.custom.CustomTimerPojo
import com.quadelio.mementomori.data.pojo.custom.customTimerList
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.myTime.uiStates.EditTimeProfileUiStates
import com.quadelio.mementomori.uiCompose.myTime.uiStates.overlayColorOptions
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class EditTimeProfileViewModel @Inject constructor(
    val context: Context
) : ViewModel() {

    /**
     * Assigned once in init; every read and write of stored settings in this class goes through it
     * via PreferenceWizard.
     */
    var sharedPref: SharedPreferences
    private val _uiState = MutableStateFlow(EditTimeProfileUiStates())
    val uiState = _uiState.asStateFlow()
    /**
     * Wraps customTimerList itself, so flag changes on its elements mutate those objects in place
     * without assigning a new list, and the StateFlow emits nothing for them.
     */
    private val _timersList = MutableStateFlow(customTimerList)
    val timersList = _timersList.asStateFlow()
    /**
     * A position in timersList, not a timerId; it is 0 until init reads the stored value.
     */
    private var _activeTimer = MutableStateFlow(0)
    val activeTimer = _activeTimer.asStateFlow()

    init {
        sharedPref = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        // The stored value is used as a list index by the next lines, so it must lie within 0
        // until the list size.
        _activeTimer.value = PreferenceWizard.getActiveTimer(sharedPref)
        // Only the stored active timer is flagged as active
        _timersList.value.filter { it.timerId == _timersList.value[activeTimer.value].timerId }
            .firstOrNull()?.isActive = true
        // Clears every other entry, so when timerIds are unique exactly one timer ends up active.
        _timersList.value.filter { it.timerId != _timersList.value[activeTimer.value].timerId }
            .forEach {
                it.isActive = false
            }
    }

    /**
     * Reads every stored setting and replaces the matching UI fields in a single copy, which also
     * clears isLoading.
     */
    fun refreshScreen() {
        val dob = PreferenceWizard.getDateOfBirth(sharedPref)
        val lifeSpan = PreferenceWizard.getLifeSpan(sharedPref)
        val showUnit = PreferenceWizard.getDeathClockUnitsVisibility(sharedPref)
        val activeDeathClock = getActiveDeathClock()
        val activeBgScene = PreferenceWizard.getActiveBgScene(sharedPref)
        val meditationText = PreferenceWizard.getMeditationText(sharedPref)
        val isMeditationVisibleInMyTime = PreferenceWizard.getMeditationTextVisibilityInMyTime(sharedPref)
        val isMeditationVisibleInOtherKeyScreens =
            PreferenceWizard.getMeditationTextVisibilityInOtherKeyScreens(sharedPref)
        // The stored color is turned into a position in overlayColorOptions: a match with the
        // third option gives 2, and a value matching none falls back to the first option, giving
        // 0.
        val overlayColorId = overlayColorOptions.find {
            it.sharedPrefVal == PreferenceWizard.getMyTimeBgColor(sharedPref)
        } ?: overlayColorOptions.first()
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            dob = dob,
            expectedLifeSpan = lifeSpan,
            activeTimer = activeDeathClock,
            isUnitVisible = showUnit,
            overlayColor = overlayColorOptions.indexOf(overlayColorId),
            isMeditationVisibleInMyTime = isMeditationVisibleInMyTime,
            isMeditationVisibleInOtherKeyScreens = isMeditationVisibleInOtherKeyScreens,
            meditationText = meditationText,
            bgImage = activeBgScene
        )
    }

    /**
     * Returns nothing despite its name. It records the stored flag and, when that flag is true,
     * marks every timer available; it never sets isAvailable back to false.
     */
    fun isUserInfinite() {
        val isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref)
        _uiState.value = _uiState.value.copy(
            isUserInfinite = isUserInfinite
        )

        if (isUserInfinite) {
            for (timer in _timersList.value) {
                timer.isAvailable = true
            }
        }
    }

    fun updateTimer(curItem: CustomTimerPojo) {
        // Picking the timer that is already active does nothing: no toast and no save button.
        if (!curItem.isActive) {
            _timersList.value.filter { it.timerId == curItem.timerId }
                .firstOrNull()?.isActive = true

            _timersList.value.filter { it.timerId != curItem.timerId }
                .forEach {
                    it.isActive = false
                }

            // indexOf compares with equals, and this index is what saveDetails stores; an item
            // missing from the list would give -1.
            _activeTimer.value = _timersList.value.indexOf(curItem)
            Toast.makeText(context, "\"Life Clock\" is changed", Toast.LENGTH_SHORT).show()
            showSaveBtn(true)
        }
    }

    /**
     * Reads the same stored value that init loads into _activeTimer. updateTimer does not change
     * uiState.activeTimer, so that field keeps the stored choice.
     */
    private fun getActiveDeathClock() = PreferenceWizard.getActiveTimer(sharedPref)

    fun updateMeditationLineCount(lineCount: Int) {
        _uiState.value = _uiState.value.copy(
            meditationLineCount = lineCount
        )
    }

    /**
     * Unlike setDOB, this does not show the save button.
     */
    fun setLifeSpan(lifeSpan: String) {
        _uiState.value = _uiState.value.copy(
            expectedLifeSpan = lifeSpan
        )
    }

    fun setDOB(dob: String) {
        _uiState.value = _uiState.value.copy(
            dob = dob,
            isSaveBtnVisible = true
        )
    }

    fun toggleBtmSheet(state: Boolean, btmSheetId: Int) {
        _uiState.value = _uiState.value.copy(
            isBtmSheetOpened = state,
            btmSheetId = btmSheetId
        )
    }

    fun showDatePicker(datePickerState: Boolean) {
        _uiState.value = _uiState.value.copy(
            isDatePickerDialogOpen = datePickerState
        )
    }

    fun changeActiveTab(currentTab: Int) {
        _uiState.value = _uiState.value.copy(
            activeTab = currentTab
        )
    }

    fun updateMeditationText(meditationText: String) {
        _uiState.value = _uiState.value.copy(
            meditationText = meditationText,
            isSaveBtnVisible = true
        )
    }

    fun updateMeditationVisibilityInMyTime(visibility: Boolean) {
        _uiState.value = _uiState.value.copy(
            isMeditationVisibleInMyTime = visibility,
            isSaveBtnVisible = true
        )
    }

    fun updateMeditationVisibilityInOtherScreens(visibility: Boolean) {
        _uiState.value = _uiState.value.copy(
            isMeditationVisibleInOtherKeyScreens = visibility,
            isSaveBtnVisible = true
        )
    }

    /**
     * Flips the current value rather than setting it, so two calls cancel out.
     */
    fun showUnit() {
        _uiState.value = _uiState.value.copy(
            isUnitVisible = !_uiState.value.isUnitVisible,
            isSaveBtnVisible = true
        )
    }

    fun showLifeExpectancyWarning(isVisible: Boolean) {
        _uiState.value = _uiState.value.copy(
            isLifeExpectancyWarningVisible = isVisible
        )
    }

    fun updateMeditationTextExtendedWarning(isVisible: Boolean) {
        _uiState.value = _uiState.value.copy(
            isMeditationTextExtentWarningVisible = isVisible
        )
    }

    fun showSaveBtn(isSaveBtnVisible: Boolean) {
        _uiState.value = _uiState.value.copy(
            isSaveBtnVisible = isSaveBtnVisible
        )
    }

    /**
     * Returns the stored date, not the edited uiState.dob.
     */
    fun getSelectedDate() = PreferenceWizard.getDateOfBirth(sharedPref)

    fun getNextColorOption() {
        // Keeps overlayColor within 0 to size minus 1, so the lookup in saveDetails stays in
        // range; at either end the call does nothing and the save button is left as it was.
        if (_uiState.value.overlayColor < overlayColorOptions.size - 1) {
            _uiState.value = _uiState.value.copy(
                overlayColor = _uiState.value.overlayColor + 1,
                isSaveBtnVisible = true
            )
        }
    }

    fun getPreviousColorOption() {
        if (_uiState.value.overlayColor > 0) {
            _uiState.value = _uiState.value.copy(
                overlayColor = _uiState.value.overlayColor - 1,
                isSaveBtnVisible = true
            )
        }
    }

    /**
     * Writes every edited field back through PreferenceWizard. It neither hides the save button
     * nor reloads uiState.
     */
    fun saveDetails() {
        PreferenceWizard.updateDeathClockUnitsVisibility(sharedPref, _uiState.value.isUnitVisible)
        PreferenceWizard.updateMeditationTextVisibilityInMyTime(
            sharedPref,
            _uiState.value.isMeditationVisibleInMyTime
        )
        PreferenceWizard.updateDateOfBirth(sharedPref, _uiState.value.dob)
        PreferenceWizard.updateMyTimeBgColor(
            sharedPref,
            overlayColorOptions[_uiState.value.overlayColor].sharedPrefVal
        )
        PreferenceWizard.updateMeditationTextVisibilityInOtherKeyScreens(
            sharedPref,
            _uiState.value.isMeditationVisibleInOtherKeyScreens
        )
        // Stores the index picked in updateTimer, or the one loaded in init if no timer was
        // picked.
        PreferenceWizard.editActiveTimer(sharedPref, activeTimer.value)
        PreferenceWizard.updateLifeSpan(sharedPref, _uiState.value.expectedLifeSpan)
        PreferenceWizard.updateMeditationText(sharedPref, _uiState.value.meditationText)
    }

    fun toggleAlertDialog(isAlertDialogVisible: Boolean) {
        _uiState.value = _uiState.value.copy(
            isAlertDialogVisible = isAlertDialogVisible
        )
    }
}
