/*
 * Holds the state of a screen for writing a new story as one immutable state object inside a
 * StateFlow. Every setter replaces that object with a copy that changes one field, so collectors
 * always see a complete snapshot. refreshScreen pulls the background scene and the infinite-user
 * flag from shared preferences. addMyStory hands a finished entity to the repository on a
 * background dispatcher without touching the state.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.entities.TimelineEntity
import com.quadelio.mementomori.data.repositories.TimelineRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.mirror.uiStates.MyStoryNewUiStates

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyStoryNewViewModel @Inject constructor(@ApplicationContext context: Context, private val timelineRepository: TimelineRepository) :
    ViewModel() {

    /**
     * Kept private so only this class writes to it; the screen reads the read-only view below, and
     * StateFlow skips emitting a value equal to the current one.
     */
    private val _uiState = MutableStateFlow(MyStoryNewUiStates())
    val uiState = _uiState.asStateFlow()

    /**
     * Opened under the same file name as the edit screen's view model, so both read the same
     * stored background and flag.
     */
    var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * Not run at construction, so until it is called currentBg and isUserInfinite hold the
     * defaults of MyStoryNewUiStates; it must be called again to reflect later preference changes.
     */
    fun refreshScreen() {
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref),
            isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref)
        )
    }

    fun updateCurrentPage(currentPage: Int) {
        _uiState.value = _uiState.value.copy(currentPage = currentPage)
    }

    fun toggleBtmSheet(state: Boolean) {
        _uiState.value = _uiState.value.copy(isBtmSheetOpened = state)
    }

    fun showMonthYearPicker(state: Boolean) {
        _uiState.value = _uiState.value.copy(isMonthYearPickerVisible = state)
    }

    fun showYearPicker(state: Boolean) {
        _uiState.value = _uiState.value.copy(isYearPickerVisible = state)
    }

    fun showDatePicker(datePickerState: Boolean) {
        _uiState.value = _uiState.value.copy(isDatePickerDialogOpen = datePickerState)
    }

    fun showAlertDialog(isVisible: Boolean) {
        _uiState.value = _uiState.value.copy(isAlertDialogVisible = isVisible)
    }

    fun updateTitleLabel(labelTitle: String) {
        _uiState.value = _uiState.value.copy(labelTitle = labelTitle)
    }

    fun updatePromptImage(image: Int) {
        _uiState.value = _uiState.value.copy(promptImageIcon = image)
    }

    fun updatePromptDetail(detail: String) {
        _uiState.value = _uiState.value.copy(detailText = detail)
    }

    fun updatePromptTitle(title: String) {
        _uiState.value = _uiState.value.copy(titleText = title)
    }

    fun updateDateText(dateOfEntry: String) {
        _uiState.value = _uiState.value.copy(dateTextState = dateOfEntry)
    }

    fun updateLessonText(lesson: String) {
        _uiState.value = _uiState.value.copy(lessonText = lesson)
    }

    fun updateSetUpText(setUp: String) {
        _uiState.value = _uiState.value.copy(setUpText = setUp)
    }

    /**
     * Runs in viewModelScope on the IO dispatcher, so the coroutine is cancelled if the view model
     * is cleared first, and nothing in uiState records when or whether the write finished.
     */
    fun addMyStory(timelineEntity: TimelineEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            timelineRepository.addStory(timelineEntity)
        }
    }
}
