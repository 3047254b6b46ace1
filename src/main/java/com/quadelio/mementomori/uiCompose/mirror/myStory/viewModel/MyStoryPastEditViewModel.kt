/*
 * Backs a screen that edits an existing story, keeping all of its fields in one immutable state
 * object inside a StateFlow. getMyStoryById must run first: it collects the stored entity from the
 * repository, copies its setup, lesson, details, title and date into the editable text fields, and
 * keeps the entity itself in currentEntity. The setters then replace the state with one-field
 * copies as the user types. editMyStoryReflection passes the edited entity back to the repository
 * on a background dispatcher.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.entities.TimelineEntity
import com.quadelio.mementomori.data.repositories.TimelineRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.mirror.uiStates.MyStoryEditUiStates

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyStoryPastEditViewModel @Inject constructor(@ApplicationContext context: Context,
                                                   private val timelineRepository: TimelineRepository
) : ViewModel() {
    /**
     * Same preferences file as the new-story view model; only refreshScreen reads it here.
     */
    var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * Private writable flow; the screen collects the read-only uiState, which starts at the
     * defaults of MyStoryEditUiStates.
     */
    private val _uiState = MutableStateFlow(MyStoryEditUiStates())
    val uiState = _uiState.asStateFlow()

    fun refreshScreen() {
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref),
            isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref)
        )
    }

    fun toggleBtmSheet(state: Boolean) {
        _uiState.value = _uiState.value.copy(isBtmSheetOpened = state)
    }

    fun toggleAlertDialog(state: Boolean) {
        _uiState.value = _uiState.value.copy(isAlertDialogVisible = state)
    }

    fun showDatePicker(isVisible: Boolean) {
        _uiState.value = _uiState.value.copy(isDatePickerVisible = isVisible)
    }

    fun updateCurrentPage(currentPage: Int) {
        _uiState.value = _uiState.value.copy(currentPage = currentPage)
    }

    fun updatePromptTitle(title: String) {
        _uiState.value = _uiState.value.copy(editTitleText = title)
    }

    fun updateLessonText(lesson: String) {
        _uiState.value = _uiState.value.copy(editLessonText = lesson)
    }

    fun updateSetUpText(setUp: String) {
        _uiState.value = _uiState.value.copy(setUpText = setUp)
    }

    /**
     * The save is launched without waiting: it runs in viewModelScope on the IO dispatcher, and
     * nothing in uiState records whether it finished.
     */
    fun editMyStoryReflection(timelineEntity: TimelineEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            timelineRepository.editStory(timelineEntity)
        }
    }

    fun updatePromptDetail(detail: String) {
        _uiState.value = _uiState.value.copy(promptEditDetailText = detail)
    }

    fun updateMyStoryEditDate(date: String) {
        _uiState.value = _uiState.value.copy(editDateText = date)
    }

    fun showMonthYearPicker(state: Boolean) {
        _uiState.value = _uiState.value.copy(isMonthYearPickerVisible = state)
    }

    fun showYearPicker(state: Boolean) {
        _uiState.value = _uiState.value.copy(isYearPickerVisible = state)
    }

    /**
     * The collector keeps running until viewModelScope is cancelled, so every later emission of
     * the flow overwrites the five text fields, including text the user has already changed;
     * calling this twice leaves two collectors writing the same state.
     */
    fun getMyStoryById(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            timelineRepository.getMyStoryById(id).collect() { timelineEntity ->
                _uiState.value = _uiState.value.copy(
                    setUpText = timelineEntity.setup,
                    editLessonText = timelineEntity.lesson,
                    promptEditDetailText = timelineEntity.details,
                    editTitleText = timelineEntity.title,
                    editDateText = timelineEntity.dateOfEntry,
                    currentEntity = timelineEntity
                )
            }
        }
    }

}
