/*
 * Holds the screen state for reviewing a past story as one MyStoryReviewUiStates value in a
 * StateFlow that the UI observes. Each toggle or update call replaces that value with a copy that
 * has one field changed. Story loading, editing and deletion run on the IO dispatcher through the
 * timeline repository, and the loaded entity is written into the same state.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.entities.TimelineEntity
import com.quadelio.mementomori.data.repositories.TimelineRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.mirror.uiStates.MyStoryReviewUiStates
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MyStoryPastReviewViewModel @Inject constructor(
    private val timelineRepository: TimelineRepository,
    @ApplicationContext context: Context
) : ViewModel() {
    private val _uiState = MutableStateFlow(MyStoryReviewUiStates())
    val uiState: StateFlow<MyStoryReviewUiStates> = _uiState.asStateFlow()
    /**
     * Opened once at construction from the application context, then read by getCurrentBg to look
     * up the active background scene.
     */
    var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    fun getCurrentBg() {
        _uiState.update { it.copy(currentBg = PreferenceWizard.getActiveBgScene(sharedPref)) }
    }

    fun toggleBtmSheet(state: Boolean) {
        _uiState.update { it.copy(isBottomSheetVisible = state) }
    }

    fun toggleAlertDialog(state: Boolean) {
        _uiState.update { it.copy(isAlertDialogVisible = state) }
    }

    fun updateLikeFlag(isLike: Int) {
        _uiState.update { it.copy(isLike = isLike) }
    }

    /**
     * Launched without waiting, so no result or error is passed back into uiState.
     */
    fun deleteMyStory(timelineEntity: TimelineEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            timelineRepository.deleteStory(timelineEntity)
        }
    }
    fun editMyStory(timelineEntity: TimelineEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            timelineRepository.editStory(timelineEntity)
        }
    }

    fun getMyStoryById(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Collection lasts until viewModelScope is cancelled, so each new emission replaces
            // currentEntity. Calling again starts another collector alongside the first.
            timelineRepository.getMyStoryById(id).collect { entity ->
                _uiState.update { it.copy(currentEntity = entity) }
            }
        }
    }

}
