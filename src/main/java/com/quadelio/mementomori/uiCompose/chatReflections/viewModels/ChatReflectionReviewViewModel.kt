/*
 * Holds the state for reviewing one chat reflection and passes edits and deletions to the
 * repository. Each setter replaces the whole immutable state through copy and changes only its own
 * field. The background comes from shared preferences, and the reflection comes from a repository
 * flow.
 */
package com.quadelio.mementomori.uiCompose.chatReflections.viewModels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChatReflectionReviewViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val repository: ChatReflectionRepository
): ViewModel() {

    private val _uiState = MutableStateFlow(ChatReflectionReviewUiState())
    val uiState : StateFlow<ChatReflectionReviewUiState> = _uiState.asStateFlow()
    /**
     * Opened once at construction; getCurrentBg passes it to PreferenceWizard to read the active
     * background scene.
     */
    var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    fun getCurrentBg() {
        _uiState.value = _uiState.value.copy(currentBg = PreferenceWizard.getActiveBgScene(sharedPref))
    }

    fun toggleBtmSheet(state: Boolean) {
        _uiState.value = _uiState.value.copy(isBottomSheetVisible = state)
    }

    fun toggleAlertDialog(state: Boolean) {
        _uiState.value = _uiState.value.copy(isAlertDialogVisible = state)
    }

    fun editChatReflection(chatReflectionEntity: ChatReflectionEntity) {
        // Runs on the IO dispatcher within viewModelScope, so the call returns at once and the
        // write is cancelled if the view model is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            repository.editChatReflection(chatReflectionEntity)
        }
    }

    fun deleteChatReflection(chatReflectionEntity: ChatReflectionEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteChatReflection(chatReflectionEntity)
        }
    }

    fun getChatReflectionById(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Collection stays active until viewModelScope ends, so each later emission replaces
            // currentChatReflection; each call starts its own collector.
            repository.getChatReflectionById(id).collect {
                _uiState.value = _uiState.value.copy(currentChatReflection = it)
            }
        }
    }

}
