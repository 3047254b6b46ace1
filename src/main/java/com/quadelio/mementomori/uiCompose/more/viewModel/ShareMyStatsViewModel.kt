/*
 * Gathers the figures shown on a stats-sharing screen. Per-type entry counts come from the
 * repositories as LiveData, with two Flow-based counts converted through asLiveData. Streaks,
 * session count, card background and rendered bitmaps are written into a single StateFlow of
 * ShareMyStatsUiStates. Those StateFlow fields stay at their defaults until the screen calls the
 * matching get or update method.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionRepository
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.repositories.FreeFlowRepository
import com.quadelio.mementomori.data.repositories.PromptJournalRepository
import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository
import com.quadelio.mementomori.data.repositories.ReflectionsRepository
import com.quadelio.mementomori.data.repositories.TimelineRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.more.uiStates.ShareMyStatsUiStates
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ShareMyStatsViewModel @Inject constructor(
    private val context: Context,
    private val reflectionsRepository: ReflectionsRepository,
    private val freeFlowRepository: FreeFlowRepository,
    private val quoteReflectionRepository: QuoteReflectionRepository,
    private val timelineRepository: TimelineRepository,
    private val promptJournalRepository: PromptJournalRepository,
    private val chatReflectionRepository: ChatReflectionRepository,
) : ViewModel() {

    var freeFlowCount: LiveData<Int> = freeFlowRepository.countFreeFlows
    var timeLineCount: LiveData<Int> = timelineRepository.countStories
    var unwindCount: LiveData<Int> = reflectionsRepository.countReflections
    var quoteReflectionCount: LiveData<Int> = quoteReflectionRepository.countAllData
    /**
     * asLiveData collects the underlying flow only while the LiveData has active observers, so the
     * count updates only while something is watching it.
     */
    var promptJournalsCount: LiveData<Int> = promptJournalRepository.readAllPromptJournalsCount.asLiveData()
    var chatReflectionsCount: LiveData<Int> = chatReflectionRepository.readChatReflectionsCount.asLiveData()
    /**
     * Each write replaces the whole state with a copy that changes one field, so fields set by
     * earlier calls are kept.
     */
    private val _uiState = MutableStateFlow(ShareMyStatsUiStates())
    val uiState: StateFlow<ShareMyStatsUiStates> = _uiState.asStateFlow()

    /**
     * Streak counts, session count and the active scene index are read from this private
     * preferences file through PreferenceWizard.
     */
    var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    fun updateImageBitmap(image : ImageBitmap){
        _uiState.value = _uiState.value.copy(imageBitMap = image)
    }
    fun updateImageWithTextBitmap(image : ImageBitmap){
        _uiState.value = _uiState.value.copy(imageWithTextBitMap = image)
    }

    /**
     * Reads the streak once, at call time; later changes to the preferences are not reflected
     * until this is called again.
     */
    fun getCurrentStreak(){
        _uiState.value = _uiState.value.copy(currentStreakCount = PreferenceWizard.getCurrentStreak(sharedPref))

    }
    fun getLongestStreak(){
        _uiState.value = _uiState.value.copy(longestStreakCount = PreferenceWizard.getLongestStreak(sharedPref))

    }
    fun getMementoSessionsCount(){
        _uiState.value = _uiState.value.copy(mementosSessionsCount  = PreferenceWizard.getAskToRateUs(sharedPref))

    }

    fun currentCardImg(){
        // The stored scene number is used as an index into customSceneList; an index outside the
        // list throws, and a null imagePath throws through the !! operator.
        _uiState.value = _uiState.value.copy(cardBgImage = customSceneList[PreferenceWizard.getActiveBgScene(sharedPref)].imagePath!!)
    }

}
