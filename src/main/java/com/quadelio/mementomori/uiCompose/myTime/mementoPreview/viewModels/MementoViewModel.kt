/*
 * Exposes memento data from the repository to the UI and forwards edits back to it. Reads come as
 * LiveData (all, active, random, and filtered by a user-chosen type) and as a StateFlow copy of
 * the active mementos, which a coroutine started in init keeps up to date. Writes run on the IO
 * dispatcher inside viewModelScope, so they stop when the view model is cleared. UI state lives in
 * one StateFlow that is replaced with copies, and its preference-backed fields refresh only when
 * isUserInfinite or getCurrentBg is called.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.entities.MementoCustomizeListPojo
import com.quadelio.mementomori.data.entities.MementoEntity
import com.quadelio.mementomori.data.repositories.MementoRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.myTime.mementoCustomize.MementoCustomiseUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MementoViewModel @Inject constructor(

    @ApplicationContext val context: Context,
    private val mementoRepository: MementoRepository

) : ViewModel() {

    /**
     * Each setter below replaces the whole state with a copy, so fields it doesn't name keep their
     * previous values.
     */
    private val _uiState = MutableStateFlow(MementoCustomiseUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Private-mode preferences under a fixed name, from which PreferenceWizard reads the infinite
     * flag and the active background.
     */
    var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    //get all existing list of memento(active and inactive)
    val readAllMementos: LiveData<List<MementoCustomizeListPojo>> = mementoRepository.readAllMementos

    //read only active mementos and return as a LiveData
    private val readActiveMementosLiveData: LiveData<List<MementoEntity>> =
        mementoRepository.readActiveMementos.asLiveData()

    fun getReadActiveMementosLiveData(): LiveData<List<MementoEntity>> {
        return readActiveMementosLiveData
    }

    val _readActiveMementos = MutableStateFlow<List<MementoEntity>>(emptyList())
    val readActiveMementos = _readActiveMementos.asStateFlow()

    // read and return a random active memento
    val randomActiveMemento = mementoRepository.readRandomActiveMemento.asLiveData()

    // filter chosen by the user and the mementos matching it
    var mementoFilter: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * switchMap queries the repository again each time mementoFilter changes, and emits nothing
     * until a filter has been set.
     */
    var readFilteredMementoType: LiveData<List<MementoEntity>> =
        mementoFilter.switchMap {
            mementoRepository.readFilteredMementoType(it)
        }

    init {
        // mirror the active mementos into the StateFlow
        viewModelScope.launch() {
            // collect suspends for the life of viewModelScope and replaces the list on each
            // emission; before the first one, readActiveMementos holds an empty list.
            mementoRepository.readActiveMementos.collect() {
                _readActiveMementos.value = it
            }
        }
    }

    fun toggleBtmSheet(isBtmSheetVisible: Boolean, btmSheetID: Int) {
        _uiState.value = uiState.value.copy(
            isBtmSheetVisible = isBtmSheetVisible,
            btmSheetId = btmSheetID,
        )
    }

    fun mementoImage(image: Int) {
        _uiState.value = uiState.value.copy(
            mementoTitleImage = image
        )
    }

    // Mementos
    fun setMementoFilter(newFilter: String) {
        // postValue may be called from any thread, but if it is called twice before the main
        // thread runs, only the last value is delivered.
        mementoFilter.postValue(newFilter)
    }

    fun saveMemento(mementoEntity: MementoEntity) {
        // Fire-and-forget: the caller gets no result or error back from the repository call.
        viewModelScope.launch(Dispatchers.IO) {
            mementoRepository.saveMemento(mementoEntity)
        }
    }

    /* MementoCustomize */
    fun isUserInfinite() {
        // Reads the preference once, so a later change shows only after this is called again.
        _uiState.value = uiState.value.copy(
            isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref)
        )
    }

    fun getCurrentBg() {
        _uiState.value = uiState.value.copy(
            bgImage = PreferenceWizard.getActiveBgScene(sharedPref)
        )
    }

    fun upsertMemento(mementoEntity: MementoEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            mementoRepository.upsertMemento(mementoEntity)
        }
    }

    fun uncheckMemento(mementoSelectedTitle: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mementoRepository.uncheckMemento(mementoSelectedTitle)
        }
    }

    fun checkMementoTitle(mementoSelectedTitle: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mementoRepository.checkMementoTitle(mementoSelectedTitle)
        }
    }

    /* Display a short Toast */
    fun toast(message: String) {
        // Uses the application context, so no activity is needed; call it on a thread with a
        // Looper, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
