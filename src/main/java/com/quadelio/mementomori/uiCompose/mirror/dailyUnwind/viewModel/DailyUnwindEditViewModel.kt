/*
 * Holds the editing state of one daily unwind reflection screen and passes the edited entry back
 * to the repository. All screen state is one immutable object kept in a MutableStateFlow. Every
 * update method replaces it with a copy that changes one or two fields, and the screen observes
 * the read-only uiState. getDailyUnwindById fills the state from the repository's flow, and
 * refreshScreen adds the background and status read from shared preferences. editReflection saves
 * whatever entity the caller builds; it does not read currentEntity itself.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.entities.ReflectionsEntity
import com.quadelio.mementomori.data.pojo.UnwindReflectionEmotion
import com.quadelio.mementomori.data.pojo.getListOfDailyUnwindReflectionEmotions
import com.quadelio.mementomori.data.repositories.ReflectionsRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.mirror.uiStates.DailyUnwindEditUiStates

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The context has no val, so it is used only while the fields are initialised, to open the
 * preferences file, and is not kept afterwards.
 */
class DailyUnwindEditViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val dailyUnwindRepository: ReflectionsRepository
) : ViewModel() {
    /**
     * Only this class writes the state; the screen gets the read-only view below, so every change
     * goes through one of these methods.
     */
    private val _uiState: MutableStateFlow<DailyUnwindEditUiStates> =
        MutableStateFlow(DailyUnwindEditUiStates())
    val uiState: StateFlow<DailyUnwindEditUiStates> = _uiState.asStateFlow()

    /**
     * Opened once at construction; because it is a var, refreshScreen uses whatever instance it
     * holds at the moment of the call.
     */
    var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * The preference values are copied once per call and not watched, so call this again after the
     * background or status preference changes.
     */
    fun refreshScreen() {
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref),
            isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref)
        )
    }

    fun toggleBtmSheet(state: Boolean) {
        _uiState.value = _uiState.value.copy(isBottomSheetVisible = state)
    }

    fun toggleAlertDialog(state: Boolean) {
        _uiState.value = _uiState.value.copy(isAlertDialogVisible = state)
    }

    fun updateCurrentPage(currentPage: Int) {
        _uiState.value = _uiState.value.copy(currentPage = currentPage)
    }

    fun updatePromptDescriptionText(descriptionText: String) {
        _uiState.value = _uiState.value.copy(descriptionText =  descriptionText)
    }

    fun updateWin1Text(win1: String){
        _uiState.value = _uiState.value.copy(win1 = win1)
    }

    fun updateWin2Text(win2: String){
        _uiState.value = _uiState.value.copy(win2 = win2)
    }

    fun updateWin3Text(win3: String){
        _uiState.value = _uiState.value.copy(win3 = win3)
    }

    fun updatePromptTitle(title: String){
        _uiState.value = _uiState.value.copy(titleText = title)
    }

    /**
     * Writes the same dateOfReflection field as updateDateOfReflection below; whichever runs last
     * decides the value.
     */
    fun updateDateText(dateOfEntry: String){
        _uiState.value = _uiState.value.copy(dateOfReflection = dateOfEntry)
    }

    fun updateActOfLoveText(actOfLoveText: String){
        _uiState.value = _uiState.value.copy(actOfLoveText = actOfLoveText)
    }

    fun updatePriorityDescriptionText(priorityDescriptionText: String){
        _uiState.value = _uiState.value.copy(priorityDescriptionText = priorityDescriptionText)
    }

    fun updateEmotionText(emotion: UnwindReflectionEmotion){
        _uiState.value = _uiState.value.copy(emotionText = emotion)
    }

    fun updateSetbackSolution(setbackText: String){
        _uiState.value = _uiState.value.copy(setBackSolutionText = setbackText)
    }

    /**
     * The Yes and No flags are separate fields and setting one never clears the other, so the
     * caller must set both to keep only one selected.
     */
    fun updatePrompt4P1BtnYes(prompt4P1BtnYes: Boolean){
        _uiState.value = _uiState.value.copy(prompt4P1BtnYes = prompt4P1BtnYes)
    }

    fun updatePrompt4P1BtnNo(prompt4P1BtnNo: Boolean){
        _uiState.value = _uiState.value.copy(prompt4P1BtnNo = prompt4P1BtnNo)
    }

    fun updatePrompt4P2Visible(isPrompt4P2Visible: Boolean){
        _uiState.value = _uiState.value.copy(isPrompt4P2Visible = isPrompt4P2Visible)
    }

    fun updatePrompt5P1BtnYes(prompt5P1BtnYes: Boolean){
        _uiState.value = _uiState.value.copy(prompt5P1BtnYes = prompt5P1BtnYes)
    }

    fun updatePrompt5P1BtnNo(prompt5P1BtnNo: Boolean){
        _uiState.value = _uiState.value.copy(prompt5P1BtnNo = prompt5P1BtnNo)
    }

    fun updatePrompt5P2BtnYes(prompt5P2BtnYes: Boolean){
        _uiState.value = _uiState.value.copy(prompt5P2BtnYes = prompt5P2BtnYes)
    }

    fun updatePrompt5P2BtnNo(prompt5P2BtnNo: Boolean){
        _uiState.value = _uiState.value.copy(prompt5P2BtnNo = prompt5P2BtnNo)
    }

    fun updateIsPrompt5P2Visible(isPrompt5P2Visible: Boolean){
        _uiState.value = _uiState.value.copy(isPrompt5P2Visible = isPrompt5P2Visible)
    }

    fun updateIsPrompt5P3NoteVisible(isPrompt5P3NoteVisible: Boolean){
        _uiState.value = _uiState.value.copy(isPrompt5P3NoteVisible = isPrompt5P3NoteVisible)
    }

    fun updateIsPrompt5P3SetbackQuote(isPrompt5P3SetbackQuote: Boolean){
        _uiState.value = _uiState.value.copy(isPrompt5P3SetbackQuote = isPrompt5P3SetbackQuote)
    }

    fun updateDateOfReflection(dateOfReflection: String){
        _uiState.value = _uiState.value.copy(dateOfReflection = dateOfReflection)
    }

    /**
     * Passing false closes the picker, so this one method both opens and dismisses it.
     */
    fun showDatePicker(datePickerState: Boolean){
        _uiState.value = _uiState.value.copy(isDatePickerDialogOpen = datePickerState)
    }

    /**
     * Stored as given; the string is not parsed or checked here.
     */
    fun updateEmotionCircleBgColor(circleBgColor: String){
        _uiState.value = _uiState.value.copy(emotionCircleBgColor = circleBgColor)
    }

    /**
     * Returns at once; the write runs on the IO dispatcher, nothing about its success or failure
     * reaches the state, and the job is cancelled if the ViewModel is cleared first.
     */
    fun editReflection(reflectionsEntity: ReflectionsEntity){
        viewModelScope.launch(Dispatchers.IO) {
            dailyUnwindRepository.editReflection(reflectionsEntity)
        }
    }

    // Loads the stored entry into the edit state; an unknown emotion falls back to the first one.
    fun getDailyUnwindById(id: Int) {
        // The collection stays active for the ViewModel's lifetime, and each call starts another
        // collector.
        viewModelScope.launch {
            // flowOn moves only the repository's upstream work to IO; the block below runs on
            // viewModelScope's dispatcher. Every new emission runs it again and overwrites the
            // text fields, replacing anything typed since the last load.
            dailyUnwindRepository.getDailyUnwindById(id).flowOn(Dispatchers.IO).collect{
                // currentPage is reset to 0 on each load, and the raw entity is kept as
                // currentEntity. Fields not named here, such as the prompt button flags,
                // visibility flags and background, keep their current values.
                _uiState.value = _uiState.value.copy(
                    dateOfReflection = it.date,
                    win1 = it.win1,
                    win2 = it.win2,
                    win3 = it.win3,
                    currentPage = 0,
                    emotionText = getListOfDailyUnwindReflectionEmotions().find { emotions ->
                        emotions.emotionAsString == it.emotion
                    } ?: getListOfDailyUnwindReflectionEmotions()[0],
                    priorityDescriptionText = it.priorityDescription,
                    descriptionText = it.description,
                    setBackSolutionText = it.setBackSolution,
                    actOfLoveText = it.actForLovedOnes,
                    currentEntity = it,
                    titleText = it.title
                )
            }
        }
    }

}
