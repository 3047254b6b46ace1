/*
 * Declares the Room queries over the books table, where each row is one chapter with a
 * userReadStatus. The index queries group rows by section and book and count total and read
 * chapters into BookIndexPojo. The text queries return full BooksEntity rows. Reads come back as
 * LiveData, the updates are plain calls, and the bulk insert suspends.
 */
package com.quadelio.mementomori.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.quadelio.mementomori.data.books.BookReadStatusPartialEntity

@Dao
interface BooksDao {
    /**
     * A chapter counts as read when userReadStatus is at least 100, and the quoted '100' is
     * compared as a number because the column has integer affinity. For example, a section with
     * statuses 100, 40 and 120 gives totalChapters 3 and readChapters 2.
     */
    @Query(
        "SELECT sectionNumber, sectionTitle, bookTitle, author, count(sectionNumber) AS " +
            "totalChapters, " + "sum(CASE WHEN userReadStatus >= '100' \n" +
            "then 1 else 0 end) as readChapters FROM books WHERE bookTitle = :bookFilter group " +
            "by sectionNumber, bookTitle order by sectionNumber"
    )
    fun readBookTitleList(bookFilter: String?): LiveData<MutableList<BookIndexPojo>>

    @Query("select * from books where bookTitle = :bookFilter and sectionNumber = :filter")
    fun readBookSectionText(
        bookFilter: String?, filter: Int
    ): LiveData<MutableList<BooksEntity>>

    /**
     * Uses the same grouping, but the WHERE keeps only rows above 99, so totalChapters and
     * readChapters both count just those rows and come out equal.
     */
    @Query(
        "SELECT sectionNumber, sectionTitle, bookTitle, author, count(sectionNumber) AS " +
            "totalChapters, " + "sum(CASE WHEN userReadStatus >= '100' \n" +
            "then 1 else 0 end) as readChapters FROM books WHERE userReadStatus > '99' group " +
            "by sectionNumber, bookTitle order by sectionNumber"
    )
    fun readSavedTitleList(): LiveData<MutableList<BookIndexPojo>>

    @Query("select * from books where bookTitle = :bookFilter and userReadStatus > '99'")
    fun readSavedBookSectionText(bookFilter: String?): LiveData<MutableList<BooksEntity>>

    /**
     * Adds 1 for each row at 100 or more and 0 for each row below 100, so rows with a null status
     * add nothing.
     */
    @Query(
        "select sum (CASE WHEN userReadStatus >= '100' then 1\n" +
            "           WHEN userReadStatus < '100' then 0 end) \n" +
            "from books"
    )
    fun countAllPages(): LiveData<Int>

    /**
     * Counts the ids of rows above 99, because the CASE yields null otherwise and count skips
     * nulls.
     */
    @Query("select count (CASE WHEN userReadStatus > '99' then id end) from books;")
    fun countSavedPages(): LiveData<Int>

    /**
     * Writes only the columns present in BookReadStatusPartialEntity and finds the row by its
     * primary key.
     */
    @Update(entity = BooksEntity::class)
    fun updateBookLastRead(bookReadStatus: BookReadStatusPartialEntity)

    @Update
    fun updateBookRow(booksEntity: BooksEntity)

    @Insert
    suspend fun addBooks(booksEntity: MutableList<BooksEntity>)

}
