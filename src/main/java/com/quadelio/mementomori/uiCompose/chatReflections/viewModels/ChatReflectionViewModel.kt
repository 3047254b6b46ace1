/*
 * Holds the state for a list screen of stoic chat reflections and for a screen that composes a new
 * one, using a repository for stored entries and shared preferences for display settings. The list
 * screen reads _uiState and the compose screen reads _uiStateStoicNew. refreshScreen loads the
 * settings and starts two collectors: one copies the repository's entries into the full list, and
 * the other combines that list with the search text to build the filtered list. Add, edit and
 * delete only call the repository, so the lists change only when readAllChatReflections emits
 * again.
 */
package com.quadelio.mementomori.uiCompose.chatReflections.viewModels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.chatReflections.uiStates.StoicChatListUiStates
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatReflectionViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val repository: ChatReflectionRepository
): ViewModel() {

    /**
     * The file is opened in private mode under a fixed name, and every PreferenceWizard call in
     * this class reads or writes through it.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    private val _uiState = MutableStateFlow(StoicChatListUiStates())
    val uiState = _uiState.asStateFlow()

    private val _uiStateStoicNew = MutableStateFlow(StoicReflectionsNewUIState())
    val uiStateStoicNew = _uiStateStoicNew.asStateFlow()

    private val _isSearching: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSearching = _isSearching.asStateFlow()

    private val _prvFilteredChatReflectionList: MutableStateFlow<List<ChatReflectionEntity>> = MutableStateFlow(emptyList())
    val filteredChatReflectionList: StateFlow<List<ChatReflectionEntity>> = _prvFilteredChatReflectionList.asStateFlow()

    private val _prvAllChatReflectionList: MutableStateFlow<List<ChatReflectionEntity>> = MutableStateFlow(emptyList())
    val allChatReflectionList: StateFlow<List<ChatReflectionEntity>> = _prvAllChatReflectionList.asStateFlow()

    private val _searchText = MutableStateFlow("")
    val searchText: StateFlow<String> = _searchText.asStateFlow()


    private var allChatReflectionsJob: Job? = null
    private var searchedChatReflectionsJob: Job? = null

    /**
     * The full list feeds the search flow, so search results stay empty until the repository
     * emits. Each call replaces the collectors of the call before.
     */
    fun refreshScreen(){
        getCurrentBg()
        getCarouselView()
        getAllChatReflections()
        getSearchedChatReflections()
    }

    fun toggleCarouselView(){
        // The new value is saved to preferences before the state changes, so a later
        // getCarouselView call reads back the same value the screen now shows.
        val newValue = !_uiState.value.isCarouselView
        PreferenceWizard.updateStoicChatReflectionCarouselViewVisibility(sharedPref, newValue)
        _uiState.update { it.copy(
            isCarouselView = newValue
        ) }
    }

    fun getCarouselView(){
        _uiState.update { it.copy(
            isCarouselView = PreferenceWizard.getStoicChatReflectionCarouselViewVisibility(sharedPref)
        ) }
    }

    fun getCurrentBg(){
        val currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
        _uiState.update { it.copy(
            currentBg = currentBg
        ) }
        // The same background goes into both states so both screens show one scene.
        _uiStateStoicNew.value = _uiStateStoicNew.value.copy(
            currentBg = currentBg
        )
    }


    /**
     * id defaults to 0, so a call that passes no id, such as a close, resets btmSheetId to 0.
     */
    fun toggleBtmSheet(state: Boolean, id: Int = 0){
        _uiState.update { it.copy(isBtmSheetOpened = state, btmSheetId = id) }
    }

    fun updateCurrentClickedJournal(journal: ChatReflectionEntity){
        _uiState.update { it.copy(currentJournal = journal) }
    }


    fun updateStoicData(stoicName: String, stoicResponse: String){
        _uiStateStoicNew.value = _uiStateStoicNew.value.copy(
            stoicName = stoicName,
            stoicResponse = stoicResponse
        )
    }

    fun updateUserReflection(userReflection: String){
        _uiStateStoicNew.value = _uiStateStoicNew.value.copy(
            userReflection = userReflection
        )
    }

    fun toggleBtmSheetNew(state: Boolean, btmSheetId: Int = 0){
        _uiStateStoicNew.value = _uiStateStoicNew.value.copy(
            isBtmSheetVisible = state,
            btmSheetId = btmSheetId,
        )
    }

    fun changingIsSearching(isSearch: Boolean){

        _isSearching.update { isSearch }
        // Clearing the text makes the search collector emit an empty filtered list, so old results
        // do not stay visible after search is closed.
        if(!isSearch){
            _searchText.value = ""
        }

    }

    fun onSearchTextChange(text: String){
        _searchText.value = text
    }

    fun getAllChatReflections(){
        // Cancelling the previous job keeps a single collector. Without it, each refresh would add
        // another coroutine that writes the same flows.
        allChatReflectionsJob?.cancel()
        allChatReflectionsJob = viewModelScope.launch(Dispatchers.IO) {
            repository.readAllChatReflections
                .collect { journals ->
                    _prvAllChatReflectionList.value = journals
                    // totalChatReflections counts the full list and is not affected by the search
                    // text.
                    _uiState.update { it.copy(
                        totalChatReflections = journals.size
                    ) }
                }
        }
    }

    fun getSearchedChatReflections(){
        searchedChatReflectionsJob?.cancel()
        searchedChatReflectionsJob = viewModelScope.launch(Dispatchers.IO) {

            // Both sources are StateFlows that always hold a value, so combine emits at once with
            // the current pair. After that it emits again whenever either the text or the full
            // list changes.
            searchText.combine(
                allChatReflectionList
            ){ text, chatReflections ->
                if(text.isEmpty()){
                    emptyList()
                }else{
                    chatReflections.filter { doesMatchSearchQuery(it, text) }
                }
            }
                .collect{ journals ->
                    _prvFilteredChatReflectionList.value = journals
                }

        }
    }

    /**
     * Matches when the query appears anywhere in the philosopher response or the user reflection,
     * ignoring case. For example, "Virtue" matches a response reading "on virtue and fate". An
     * empty query never reaches this check because of the guard above.
     */
    private fun doesMatchSearchQuery(chatReflectionEntity: ChatReflectionEntity,query: String): Boolean{

        val matchingCombinations = listOf(
            chatReflectionEntity.philosopherResponse,
            chatReflectionEntity.userReflection
        )

        return matchingCombinations.any{
            it.contains(query, ignoreCase = true)
        }

    }

    fun editChatReflection(chatReflectionEntity: ChatReflectionEntity){
        // The write runs in its own coroutine on the IO dispatcher, and this method returns before
        // it finishes. No result is passed back to the caller.
        viewModelScope.launch(Dispatchers.IO) {
            repository.editChatReflection(chatReflectionEntity)
        }
    }

    fun addChatReflection(chatReflectionEntity: ChatReflectionEntity){
        viewModelScope.launch(Dispatchers.IO) {
            repository.addChatReflection(chatReflectionEntity)
        }
    }

    fun deleteChatReflection(chatReflectionEntity: ChatReflectionEntity){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteChatReflection(chatReflectionEntity)
        }
    }


    /**
     * Each compose-screen setter replaces one field in a copy of the current state and leaves the
     * others as they were.
     */
    fun updateFocusedTextFieldId(id: Int){
        _uiStateStoicNew.value = _uiStateStoicNew.value.copy(
            focusedTextFieldId = id
        )
    }

    fun updateUrlTitle(title: String){
        _uiStateStoicNew.value = _uiStateStoicNew.value.copy(
            urlTitle = title
        )
    }

    fun updateUrlLink(link: String){
        _uiStateStoicNew.value = _uiStateStoicNew.value.copy(
            urlLink = link
        )
    }



}
