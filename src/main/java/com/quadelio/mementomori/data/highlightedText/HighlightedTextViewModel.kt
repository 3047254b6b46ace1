/*
 * Connects UI code to the highlighted text table through HighlightedTextRepo. On creation it
 * starts collecting the table's Flow and copies each emitted list into a StateFlow that begins
 * empty, so readers always have a current list. Writes are launched in viewModelScope on
 * Dispatchers.IO and return at once; the table's Flow then delivers the changed list back through
 * the same path.
 */
package com.quadelio.mementomori.data.highlightedText

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HighlightedTextViewModel(application: Application) : AndroidViewModel(application) {

    private val highlightedTextDao = HighlightedTextDatabase.getDatabaseInstance(application).highlightedTextDao()
    private val highlightedTextRepo = HighlightedTextRepo(highlightedTextDao)
    /**
     * Holds an empty list until the first database emission arrives.
     */
    private val _highLightedTextList: MutableStateFlow<List<HighlightedTextEntity>> =
        MutableStateFlow(emptyList())
    private var highLightedTextList: StateFlow<List<HighlightedTextEntity>> =
        _highLightedTextList.asStateFlow()
    private var readAllHighlightedText: Flow<List<HighlightedTextEntity>>

    init {
        // Collection runs until viewModelScope is cancelled when the view model is cleared.
        viewModelScope.launch {
            highlightedTextRepo.readAllHighlightedText.collectLatest { highlightedTextEntities ->
                _highLightedTextList.value = highlightedTextEntities
            }
        }
        readAllHighlightedText = highlightedTextRepo.readAllHighlightedText
    }

    fun getHighLightedTextList(): StateFlow<List<HighlightedTextEntity>> {
        return highLightedTextList
    }

    /**
     * Only changes what the getter returns; the collector in init keeps updating
     * _highLightedTextList.
     */
    fun setHighLightedTextList(highLightedTextList: StateFlow<List<HighlightedTextEntity>>) {
        this.highLightedTextList = highLightedTextList
    }

    fun getReadAllHighlightedText(): Flow<List<HighlightedTextEntity>> {
        return readAllHighlightedText
    }

    fun setReadAllHighlightedText(readAllHighlightedText: Flow<List<HighlightedTextEntity>>) {
        this.readAllHighlightedText = readAllHighlightedText
    }

    fun addHighlightedText(highlightedTextEntity: HighlightedTextEntity) {
        // Fire-and-forget: the caller gets no completion signal.
        viewModelScope.launch(Dispatchers.IO) {
            highlightedTextRepo.addHighlightedText(highlightedTextEntity)
        }
    }

    fun deleteHighlightedText(highlightedTextEntity: HighlightedTextEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            highlightedTextRepo.deleteHighlightedText(highlightedTextEntity)
        }
    }

}
