/*
 * Keeps the reflection-edit screen's state in one MutableStateFlow, exposed read-only as uiState;
 * each setter swaps in a changed copy through update. Loading by id collects the repository's flow
 * on the IO dispatcher and refills the text fields from every emission. Saving passes the entity
 * to the repository. The background comes from shared preferences.
 */
package com.quadelio.mementomori.uiCompose.chatReflections.viewModels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatReflectionEditViewModel @Inject constructor(@ApplicationContext val context: Context, private val repository: ChatReflectionRepository) :ViewModel(){

    private val _uiState =  MutableStateFlow(ChatReflectionEditUiState())
    val uiState: StateFlow<ChatReflectionEditUiState> = _uiState.asStateFlow()

    /**
     * Read by getCurrentBg, opened from the application context in private mode.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE
    )

    /**
     * Since btmSheetId defaults to 0, a call such as toggleBtmSheet(false) also resets the stored
     * sheet id.
     */
    fun toggleBtmSheet(state: Boolean, btmSheetId: Int = 0){
        _uiState.update { it.copy(isBottomSheetVisible = state, btmSheetId = btmSheetId) }
    }

    fun getCurrentBg(){
        // Read from preferences on each call and not cached, so call again to pick up a changed
        // scene.
        val bg = PreferenceWizard.getActiveBgScene(sharedPref)
        _uiState.update { it.copy(currentBg = bg) }
    }

    fun toggleFullResponseAlertDialog(state: Boolean){
        _uiState.update { it.copy(isFullResponseAlertDialogVisible = state) }
    }

    fun toggleEditResponseAlertDialog(state: Boolean){
        _uiState.update { it.copy(isEditResponseAlertDialogVisible = state) }
    }

    fun updateReflection(text: String){
        _uiState.update { it.copy(reflection = text) }
    }

    fun updatePhilosopherResponse(text: String){
        _uiState.update { it.copy(philosopherResponse = text) }
    }

    fun updateEditResponseText(text: String){
        _uiState.update { it.copy(editResponseText = text) }
    }

    /**
     * Nothing about the outcome is written back to uiState, and the job ends if viewModelScope is
     * cancelled.
     */
    fun editChatReflection(chatReflectionEntity: ChatReflectionEntity){
        viewModelScope.launch (Dispatchers.IO){
            repository.editChatReflection(chatReflectionEntity)
        }
    }

    /**
     * Each call starts its own collector that runs until viewModelScope ends; each emission
     * overwrites unsaved edits, and a null entity blanks the fields.
     */
    fun getChatReflectionById(id: Int){
        viewModelScope.launch (Dispatchers.IO){
            repository.getChatReflectionById(id).collect { chatReflection ->
                _uiState.update { it.copy(currentChatReflection = chatReflection,
                    philosopherResponse = chatReflection?.philosopherResponse ?: "",
                    reflection = chatReflection?.userReflection ?: "",
                    philosopherName = chatReflection?.philosopherName ?: "",
                    editResponseText = chatReflection?.philosopherResponse ?: ""
                ) }
            }
        }
    }

    fun updateFocusedTextFieldId(id: Int){
        _uiState.update { it.copy(focusedTextFieldId = id) }
    }

    fun updateUrlTitle(title: String){
        _uiState.update { it.copy(urlTitle = title) }
    }

    fun updateUrlLink(link: String){
        _uiState.update { it.copy(urlLink = link) }
    }


}
