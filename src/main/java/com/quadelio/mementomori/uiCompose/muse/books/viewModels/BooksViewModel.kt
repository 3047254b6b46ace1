/*
 * Backs the book screens with two kinds of state. A StateFlow of BookIndexUiStates holds the
 * header, the background and the last-read section. LiveData streams from BooksRepository deliver
 * title lists and section text. When bookFilter or bookSectionTextFilter gets a new value,
 * switchMap stops observing the old repository query and starts a new one. Both readBookTitleList
 * and readSavedBookSectionText follow bookFilter, so one setBookFilter call drives both.
 * Repository writes run on Dispatchers.IO inside viewModelScope, which ties them to the view
 * model's lifetime.
 */
package com.quadelio.mementomori.uiCompose.muse.books.viewModels

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.books.BookIndexPojo
import com.quadelio.mementomori.data.books.BookReadSectionTextPojo
import com.quadelio.mementomori.data.books.BookReadStatusPartialEntity
import com.quadelio.mementomori.data.entities.BooksEntity
import com.quadelio.mementomori.data.repositories.BooksRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.muse.uiStates.BookIndexUiStates

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BooksViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val booksRepository: BooksRepository
) : ViewModel() {

    private val _uiState: MutableStateFlow<BookIndexUiStates> =
        MutableStateFlow(BookIndexUiStates())
    val uiState: StateFlow<BookIndexUiStates> = _uiState.asStateFlow()

    // Last read section number per book title
    val bookSharedPref: SharedPreferences = context.getSharedPreferences(
        "BOOKS_SECTION_SHARED_PREF",
        Context.MODE_PRIVATE
    )
    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES",
        Context.MODE_PRIVATE
    )



    val countAllPages: LiveData<Int> = booksRepository.countAllPages

    val readSavedTitleList: LiveData<List<BookIndexPojo>> =
        booksRepository.readSavedTitleList

    /**
     * Starts empty, so any switchMap built on it emits nothing until setBookFilter posts a value.
     */
    var bookFilter: MutableLiveData<String> = MutableLiveData()
    var bookSectionTextFilter: MutableLiveData<BookReadSectionTextPojo> = MutableLiveData()
    val readBookTitleList: LiveData<List<BookIndexPojo>> =
        bookFilter.switchMap {
            booksRepository.readBookTitleList(it)
        }

    var readBookSectionText: LiveData<List<BooksEntity>> =
        bookSectionTextFilter.switchMap {
            // The repository returns a Flow here. It is turned into LiveData and its null entries
            // are dropped, so observers receive only non-null rows.
            booksRepository.readBookSectionText(it.bookTitle, it.sectionNumber)
                .asLiveData().map { list -> list.filterNotNull() }
        }


    var readSavedBookSectionText: LiveData<List<BooksEntity>> =
        bookFilter.switchMap {
            booksRepository.readSavedBookSectionText(it).map { list -> list.filterNotNull() }
        }

    fun getCurrentBg() {
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
        )
    }


    /**
     * Falls back to 0 when this title has no saved entry. For example, a book never opened gives
     * lastRead = 0.
     */
    fun getLastRead(bookTitle: String) {
        _uiState.value = _uiState.value.copy(
            lastRead = bookSharedPref.getInt(bookTitle, 0)
        )
    }

    fun updateLastReadPref(
        bookTitle: String,
        sectionNumber: Int
    ) {
        // apply() writes in the background. The UI state below is updated at once, without waiting
        // for the write to reach disk.
        val bsPref = bookSharedPref.edit()
        bsPref.putInt(bookTitle, sectionNumber)
        bsPref.apply()
        _uiState.value = _uiState.value.copy(
            lastRead = sectionNumber
        )
    }

    /**
     * The defaults are empty strings, so a call with no arguments clears both the title and the
     * author.
     */
    fun updateHeader(title: String = "", author: String = "") {
        _uiState.value = _uiState.value.copy(title = title, author = author)
    }

    fun setSectionFilter(newFilter: BookReadSectionTextPojo) {
        // postValue hands the value to the main thread. If two values are posted before it runs,
        // only the later one reaches the switchMap.
        bookSectionTextFilter.postValue(newFilter)
    }

    fun setBookFilter(newFilter: String) {
        bookFilter.postValue(newFilter)
    }

    fun addBooks(booksEntity: List<BooksEntity>) {

        // The insert runs off the main thread. The caller returns before the write finishes, so
        // new rows show up only through the observed queries.
        viewModelScope.launch(Dispatchers.IO) {
            booksRepository.addBooks(booksEntity)
        }
    }

    fun updateBookRow(
        booksEntity: BooksEntity
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            booksRepository.updateBookRow(booksEntity)
        }
    }

    fun updateBookLastRead(
        bookReadStatus: BookReadStatusPartialEntity
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            booksRepository.updateBookLastRead(bookReadStatus)
        }
    }
}
