/*
 * Forwards book reflection reads and writes to BookReflectionDao with no caching or changes of its
 * own. The two random-reflection streams are taken from the DAO once, when the repository is
 * built, so all callers share those Flow objects. The full-list and by-id reads get a new Flow
 * from the DAO on each call.
 */
package com.quadelio.mementomori.data.repositories

import com.quadelio.mementomori.data.daos.BookReflectionDao
import com.quadelio.mementomori.data.entities.BookReflectionEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class BookReflectionRepository @Inject constructor(
    private val bookReflectionDao: BookReflectionDao,
    val dispatcher: CoroutineDispatcher
) {
    val readRandomBookReflection: Flow<BookReflectionEntity?> =
        bookReflectionDao.readRandomBookReflection()
    val readRandomLikedBookReflection: Flow<BookReflectionEntity?> =
        bookReflectionDao.readRandomLikedBookReflection()

    suspend fun getAllBookReflectionJournals(): Flow<List<BookReflectionEntity>> =
        withContext(dispatcher) {
            return@withContext bookReflectionDao.readAllBookReflections()
        }

    suspend fun addBookReflection(bookReflectionEntity: BookReflectionEntity) {
        return bookReflectionDao.addBookReflection(bookReflectionEntity)
    }

    fun updateBookReflection(bookReflectionEntity: BookReflectionEntity) {
        return bookReflectionDao.updateBookReflection(bookReflectionEntity)
    }

    suspend fun deleteBookReflection(bookReflectionEntity: BookReflectionEntity) {
        return bookReflectionDao.deleteBookReflection(bookReflectionEntity)
    }

    fun getBookReflectionById(id: Int): Flow<BookReflectionEntity> {
        return bookReflectionDao.getBookReflectionById(id)
    }
}
