/*
 * Keeps the review screen's state in one StateFlow, and every change replaces it with a copy.
 * Loading a reflection by id starts a collection that keeps currentEntity and isLike in step with
 * the repository. Toggling the like flips isLike and writes it onto currentEntity on the IO
 * dispatcher, so a reflection must be loaded first for the toggle to be saved.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.entities.BookReflectionEntity
import com.quadelio.mementomori.data.repositories.BookReflectionRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BookReflectionReviewViewModel @Inject constructor(@ApplicationContext private val context: Context, private val bookReflectionRepository: BookReflectionRepository): ViewModel() {

    /**
     * Only this class writes state; screens read the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(BookReflectionReflectionUiStates())
    val uiState: StateFlow<BookReflectionReflectionUiStates> = _uiState.asStateFlow()

    /**
     * Declared before init, so it is already open when getCurrentBg runs during construction.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES",
        Context.MODE_PRIVATE)

    init {

        getCurrentBg()

    }
    fun getCurrentBg(){
        // Calling this again refreshes currentBg after the stored scene preference changes.
        _uiState.value = _uiState.value.copy(currentBg = PreferenceWizard.getActiveBgScene(sharedPref))

    }
    fun toggleBtmSheet(state:Boolean){
        _uiState.value = _uiState.value.copy(isBtmSheetVisible = state)
    }
    fun toggleAlertDialog(state: Boolean){
        _uiState.value = _uiState.value.copy(isAlertDialogVisible = state)

    }
    fun toggleLikeFlag(){

        // Flip between liked (1) and not liked (0), then persist the change
        _uiState.value = _uiState.value.copy(isLike = if (uiState.value.isLike == 1) 0 else 1)

        updateBookReflection()

    }

    fun updateBookReflection(){

        // Snapshot taken before launching, so the coroutine saves the isLike value from the time
        // of the call.
        val currentUiState = uiState.value

        // With no loaded entity nothing is saved, and a like toggle changes only the UI state.
        currentUiState.currentEntity?.let {
            viewModelScope.launch(Dispatchers.IO) {

                val updated = it.copy(likeFlag = currentUiState.isLike)

                bookReflectionRepository.updateBookReflection(updated)
            }
        }


    }

    fun deleteBookReflection(bookReflectionEntity: BookReflectionEntity){

        viewModelScope.launch(Dispatchers.IO) {
            bookReflectionRepository.deleteBookReflection(bookReflectionEntity)

        }

    }

    fun getBookReflectionById(id:Int){

        viewModelScope.launch(Dispatchers.IO) {
            // Runs until the flow ends or viewModelScope is cancelled; each emission replaces
            // currentEntity and sets isLike in state from the saved like flag.
            bookReflectionRepository.getBookReflectionById(id).collect{
                    // A null emission clears currentEntity but keeps the earlier isLike, so a 1
                    // stays 1.
                    entity -> _uiState.value = _uiState.value.copy(
                currentEntity = entity,
                isLike = entity?.likeFlag ?: _uiState.value.isLike
                )

            }
        }

    }





}
