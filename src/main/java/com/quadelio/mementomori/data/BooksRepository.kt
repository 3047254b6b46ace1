/*
 * Passes every call straight to BooksDao and adds no logic of its own. The page count and the
 * saved-title list are LiveData created once when the repository is built. The other reads create
 * a new LiveData on each call. The writes are suspend functions.
 */
package com.quadelio.mementomori.data

import androidx.lifecycle.LiveData
import com.quadelio.mementomori.data.books.BookReadStatusPartialEntity

class BooksRepository(private val booksDao: BooksDao) {

    /**
     * Created once, this LiveData re-emits whenever Room sees the books table change while it is
     * observed.
     */
    val countAllPages = booksDao.countAllPages()

    fun readBookTitleList(bookFilter: String): LiveData<MutableList<BookIndexPojo>> {
        return booksDao.readBookTitleList(bookFilter)
    }

    fun readBookSectionText(bookTitle: String, sectionNumber: Int): LiveData<MutableList<BooksEntity>> {
        return booksDao.readBookSectionText(bookTitle, sectionNumber)
    }

    val readSavedTitleList = booksDao.readSavedTitleList()

    fun readSavedBookSectionText(bookTitle: String): LiveData<MutableList<BooksEntity>>{
        return booksDao.readSavedBookSectionText(bookTitle)
    }

    suspend fun addBooks(booksEntity: MutableList<BooksEntity>) {
        booksDao.addBooks(booksEntity)
    }

    suspend fun updateBookRow(booksEntity: BooksEntity) {
        booksDao.updateBookRow(booksEntity)
    }

    suspend fun updateBookLastRead(bookReadStatus: BookReadStatusPartialEntity) {
        booksDao.updateBookLastRead(bookReadStatus)
    }
}
