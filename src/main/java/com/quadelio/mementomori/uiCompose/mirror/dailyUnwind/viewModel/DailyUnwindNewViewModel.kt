/*
 * Holds the state of a multi-page daily unwind reflection screen as one immutable
 * DailyUnwindNewUiStates value inside a MutableStateFlow, which it exposes read-only as uiState.
 * Each update method replaces the whole value with a copy that changes a single field, so every
 * change reaches collectors as a new emission. refreshScreen copies the background scene and the
 * infinite-user flag out of shared preferences, and it relies on the init block having opened them
 * first. addReflection hands a finished entity to the repository on the IO dispatcher and leaves
 * the UI state untouched.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.entities.ReflectionsEntity
import com.quadelio.mementomori.data.pojo.UnwindReflectionEmotion
import com.quadelio.mementomori.data.repositories.ReflectionsRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.mirror.uiStates.DailyUnwindNewUiStates
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DailyUnwindNewViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val reflectionsRepository: ReflectionsRepository
): ViewModel() {

    /**
     * Starts from the default-constructed state. Only this class writes it; screens read it
     * through uiState.
     */
    private val _uiState: MutableStateFlow<DailyUnwindNewUiStates> = MutableStateFlow(
        DailyUnwindNewUiStates()
    )

    /**
     * Declared lateinit but assigned in init during construction, so it is set before any method
     * can run.
     */
    lateinit var sharedPref: SharedPreferences

    init {
        // Uses the application context, so this handle does not keep a screen alive. Reads only
        // see values written to a preferences file of this same name.
        sharedPref = context.getSharedPreferences(
            "MEMENTO_MORI_SHARED_PREFERENCES",
            Context.MODE_PRIVATE
        )
    }

    fun refreshScreen() {
        // Both values are read when the call is made, not observed. The screen has to call this
        // again to pick up preference changes made elsewhere.
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref),
            isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref)
        )
    }
    fun updateCurrentPage(currentPage: Int) {
        _uiState.value = _uiState.value.copy(currentPage = currentPage)
    }

    fun updatePromptDescriptionText(descriptionText: String) {
        _uiState.value = _uiState.value.copy(descriptionText = descriptionText)
    }

    fun updateWin1Text(win1: String) {
        _uiState.value = _uiState.value.copy(win1 = win1)
    }

    fun updateWin2Text(win2: String) {
        _uiState.value = _uiState.value.copy(win2 = win2)
    }

    fun updateWin3Text(win3: String) {
        _uiState.value = _uiState.value.copy(win3 = win3)
    }

    fun updatePromptTitle(title: String) {
        _uiState.value = _uiState.value.copy(titleText = title)
    }

    /**
     * Writes the same dateOfReflection field as updateDateOfReflection, so whichever of the two
     * runs last wins.
     */
    fun updateDateText(dateOfEntry: String) {
        _uiState.value = _uiState.value.copy(dateOfReflection = dateOfEntry)
    }

    fun updateActOfLoveText(actOfLoveText: String) {
        _uiState.value = _uiState.value.copy(actOfLoveText = actOfLoveText)
    }

    fun updatePriorityDescriptionText(priorityDescriptionText: String) {
        _uiState.value = _uiState.value.copy(priorityDescriptionText =  priorityDescriptionText)
    }

    fun updateEmotionText(emotion: UnwindReflectionEmotion) {
        _uiState.value = _uiState.value.copy(emotionText = emotion)
    }

    fun updateEmotionCircleBgColor(circleBgColor: String) {
        _uiState.value = _uiState.value.copy(emotionCircleBgColor =  circleBgColor)
    }

    /**
     * True opens the date picker dialog and false closes it. The flag stays set until the screen
     * calls this again.
     */
    fun showDatePicker(datePickerState: Boolean) {
        _uiState.value = _uiState.value.copy(isDatePickerDialogOpen =  datePickerState)
    }

    fun updateSetbackSolution(setbackText: String){
        _uiState.value = _uiState.value.copy(setBackSolutionText = setbackText)
    }

    /** Pagination Prompt 3 Part 1  Options (Yes, No) */
    fun updatePrompt4P1BtnYes(prompt4P1BtnYes: Boolean) {
        // Yes and No are separate fields. Setting one does not clear the other, so an either-or
        // choice needs both calls.
        _uiState.value = _uiState.value.copy(prompt4P1BtnYes =  prompt4P1BtnYes)
    }

    fun updatePrompt4P1BtnNo(prompt4P1BtnNo: Boolean) {
        _uiState.value = _uiState.value.copy(prompt4P1BtnNo =  prompt4P1BtnNo)
    }


    /** Pagination Prompt 3 Part 2  Visible */
    fun updatePrompt4P2Visible(isPrompt4P2Visible: Boolean) {
        _uiState.value = _uiState.value.copy(isPrompt4P2Visible =  isPrompt4P2Visible)
    }

    /** Pagination Prompt 4 Part 1  Options (Yes, No) */
    fun updatePrompt5P1BtnYes(prompt5P1BtnYes: Boolean) {
        // Same pattern as the earlier Yes/No pair: each flag changes on its own.
        _uiState.value = _uiState.value.copy(prompt5P1BtnYes =  prompt5P1BtnYes)
    }

    fun updatePrompt5P1BtnNo(prompt5P1BtnNo: Boolean) {
        _uiState.value = _uiState.value.copy(prompt5P1BtnNo =  prompt5P1BtnNo)
    }

    /** Pagination Prompt 4 Part 2  Options (Yes, No) */
    fun updatePrompt5P2BtnYes(prompt5P2BtnYes: Boolean) {
        _uiState.value = _uiState.value.copy(prompt5P2BtnYes =  prompt5P2BtnYes)
    }

    fun updatePrompt5P2BtnNo(prompt5P2BtnNo: Boolean) {
        _uiState.value = _uiState.value.copy(prompt5P2BtnNo =  prompt5P2BtnNo)
    }


    /** Pagination Prompt 4 Part 2  Visible */
    fun updateIsPrompt5P2Visible(isPrompt5P2Visible: Boolean) {
        _uiState.value = _uiState.value.copy(isPrompt5P2Visible =  isPrompt5P2Visible)
    }

    /** Pagination Prompt 4 Part 3  Note Optional */
    fun updateIsPrompt5P3NoteVisible(isPrompt5P3NoteVisible: Boolean) {
        _uiState.value = _uiState.value.copy(isPrompt5P3NoteVisible =  isPrompt5P3NoteVisible)
    }

    /** Pagination Prompt 4 Part 3  Setback Quote Visible */
    fun updateIsPrompt5P3SetbackQuote(isPrompt5P3SetbackQuote: Boolean) {
        _uiState.value =  _uiState.value.copy(isPrompt5P3SetbackQuote = isPrompt5P3SetbackQuote)
    }

    /** Alert Dialog */
    fun showAlertDialog(isAlertDialogVisible: Boolean) {
        // Like the date picker, the dialog stays open until this is called with false.
        _uiState.value = _uiState.value.copy(isAlertDialogVisible = isAlertDialogVisible)
    }


    /**
     *   Reflection Entity
     */
    fun updateDateOfReflection(dateOfReflection: String) {
        _uiState.value = _uiState.value.copy(dateOfReflection = dateOfReflection)
    }



    /**
     * Property initializers and init run in source order, so _uiState already exists here.
     * asStateFlow wraps the same flow, so every update above shows up through this view.
     */
    val uiState: StateFlow<DailyUnwindNewUiStates> = _uiState.asStateFlow()


    fun addReflection(reflectionsEntity: ReflectionsEntity){
        // The insert runs off the main thread. Nothing is written back to the UI state, so the
        // screen gets no completion or error signal. Because viewModelScope is cancelled when the
        // ViewModel is cleared, a pending insert can be cut short.
        viewModelScope.launch(Dispatchers.IO) {
            reflectionsRepository.addReflection(reflectionsEntity)
        }
    }

}
