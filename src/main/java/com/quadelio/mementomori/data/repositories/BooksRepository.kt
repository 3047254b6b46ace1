/*
 * Exposes book titles, the page count, section text and read status from BooksDao as LiveData,
 * Flow or a Paging PagingSource. The page count, the saved-title list and the random-book stream
 * are obtained once at construction and shared by every observer. The filtered title list, section
 * reads and paging sources are requested from the DAO again on each call. The suspending writes
 * pass their entities to the DAO unchanged.
 */
package com.quadelio.mementomori.data.repositories

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import com.quadelio.mementomori.data.books.BookIndexPojo
import com.quadelio.mementomori.data.books.BookReadStatusPartialEntity
import com.quadelio.mementomori.data.daos.BooksDao
import com.quadelio.mementomori.data.entities.BooksEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BooksRepository @Inject constructor(
    private val booksDao: BooksDao
) {
    val countAllPages: LiveData<Int> = booksDao.countAllPages()
    val readSavedTitleList: LiveData<List<BookIndexPojo>> = booksDao.readSavedTitleList()
    val readRandomBookEntity: Flow<BooksEntity?> = booksDao.readRandomBookEntity()

    fun readBookTitleList(
        bookFilter: String
    ): LiveData<List<BookIndexPojo>> {
        return booksDao.readBookTitleList(bookFilter)
    }

    // Read Book Section Text
    fun readBookSectionText(bookTitle: String, sectionNumber: Int): Flow<List<BooksEntity?>> {
        return booksDao.readBookSectionText(bookTitle, sectionNumber)
    }

    // Read Paged Book Section Text
    fun readPagedBookSectionText(
        bookTitle: String,
        sectionNumber: Int
    ): PagingSource<Int, BooksEntity> {
        return booksDao.readPagedBookSectionText(bookTitle, sectionNumber)
    }

    // Read Paged Saved Book Section Text
    fun readPagedSavedBookSectionText(bookTitle: String): PagingSource<Int, BooksEntity> {
        return booksDao.readPagedSavedBookSectionText(bookTitle)
    }

    // Read Saved Book Section Text
    fun readSavedBookSectionText(bookTitle: String): LiveData<List<BooksEntity?>> {
        return booksDao.readSavedBookSectionText(bookTitle)
    }

    // Add Books
    suspend fun addBooks(booksEntity: List<BooksEntity>) {
        booksDao.addBooks(booksEntity)
    }

    // Update Book
    suspend fun updateBookRow(booksEntity: BooksEntity) {
        booksDao.updateBookRow(booksEntity)
    }

    suspend fun updateBookLastRead(bookReadStatus: BookReadStatusPartialEntity) {
        booksDao.updateBookLastRead(bookReadStatus)
    }
}
