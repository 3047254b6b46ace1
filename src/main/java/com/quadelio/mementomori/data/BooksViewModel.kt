/*
 * Gives the UI access to book data by taking the books DAO from the database singleton, wrapping
 * it in a repository and republishing the repository's LiveData. Two filters drive the reactive
 * queries through switchMap. A new book filter re-runs both the title list and the saved section
 * text query. A new section filter re-runs the section text query. Writes launch in viewModelScope
 * on the IO dispatcher, so callers get no result and pending work is cancelled when the view model
 * is cleared.
 */
package com.quadelio.mementomori.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.books.BookReadStatusPartialEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BooksViewModel(application: Application) : AndroidViewModel(application) {
    val booksDao = BooksDatabase.getInstance(application).booksDao()
    val booksRepository = BooksRepository(booksDao)
    val countAllPages: LiveData<Int> = booksRepository.countAllPages
    val readSavedTitleList: LiveData<MutableList<BookIndexPojo>> = booksRepository.readSavedTitleList

    /**
     * Until a filter gets its first value, the lists switchMapped from it emit nothing, so
     * observers see no data.
     */
    var bookFilter = MutableLiveData<String>()
    var bookSectionTextFilter = MutableLiveData<BookReadSectionTextPojo>()

    // book title, index, last read
    val readBookTitleList: LiveData<MutableList<BookIndexPojo>> = bookFilter.switchMap { bookFilter ->
        booksRepository.readBookTitleList(bookFilter)
    }

    // section text for the title and section number in the section filter
    var readBookSectionText: LiveData<MutableList<BooksEntity>> =
        bookSectionTextFilter.switchMap { filter ->
            booksRepository.readBookSectionText(filter.bookTitle, filter.sectionNumber)
        }

    // saved section text for the book in the book filter
    var readSavedBookSectionText: LiveData<MutableList<BooksEntity>> =
        bookFilter.switchMap { filter ->
            booksRepository.readSavedBookSectionText(filter)
        }

    fun setSectionFilter(newFilter: BookReadSectionTextPojo) {
        bookSectionTextFilter.postValue(newFilter)
    }

    /**
     * postValue hands the value to the main thread later, and two posts made before that runs
     * deliver only the last one.
     */
    fun setBookFilter(newFilter: String) {
        bookFilter.postValue(newFilter)
    }

    // CRUD functions
    fun addBooks(booksEntity: MutableList<BooksEntity>) {
        // Running on Dispatchers.IO keeps the database write off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            booksRepository.addBooks(booksEntity)
        }
    }

    fun updateBookRow(booksEntity: BooksEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            booksRepository.updateBookRow(booksEntity)
        }
    }

    fun updateBookLastRead(bookReadStatus: BookReadStatusPartialEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            booksRepository.updateBookLastRead(bookReadStatus)
        }
    }

}
