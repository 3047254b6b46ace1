/*
 * Room access to dailyUnwindTable: suspend insert, edit and delete calls, Flow reads of single
 * rows, the newest-first list and per-date counts for a chart, plus LiveData random picks and a
 * count. The chart query groups on characters 1 to 4 of date and on characters 6 and 7 joined by a
 * slash to character 12. For a date laid out as yyyy-MM-ddThh, that gives yyyy and MM/h, with one
 * count per pair.
 */
package com.quadelio.mementomori.data.daos

import androidx.room.SkipQueryVerification
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.quadelio.mementomori.data.entities.ReflectionsEntity
import com.quadelio.mementomori.data.pojo.UnwindReflectionChart

import kotlinx.coroutines.flow.Flow

@Dao
interface ReflectionsDao{
    /**
     * A row with an existing key is skipped silently.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addReflection(reflectionsEntity: ReflectionsEntity)

    @Update
    suspend fun editReflection(reflectionsEntity: ReflectionsEntity)

    @Query("SELECT * FROM dailyUnwindTable WHERE id = :id")
    fun getDailyUnwindById(id: Int): Flow<ReflectionsEntity>

    @Query("SELECT * From dailyUnwindTable ORDER BY date DESC")
    fun readAllReflections(): Flow<List<ReflectionsEntity>>

    // reflection counts grouped by date keys
    @SkipQueryVerification
    @Query("SELECT substr(date,1, 4) AS dateKeyPrimary, substr(date,6, 2) || '/' || substr(date,12, 1) AS dateKeySecondary,  COUNT(*) AS reflectionCount FROM dailyUnwindTable GROUP BY dateKeyPrimary, dateKeySecondary")
    fun readAllReflectionsGroupedByDate(): Flow<List<UnwindReflectionChart>>

    @Query("SELECT * FROM dailyUnwindTable ORDER BY RANDOM() LIMIT 1")
    fun readRandomReflection(): LiveData<ReflectionsEntity>

    @Query("SELECT * FROM dailyUnwindTable WHERE rLikeFlag LIKE 1 ORDER BY RANDOM() LIMIT 1")
    fun readRandomLikedReflection(): LiveData<ReflectionsEntity>

    @Delete
    suspend fun deleteReflection(reflectionsEntity: ReflectionsEntity)

    /**
     * Removes every row in one statement; the LiveData count then drops to 0.
     */
    @Query("DELETE FROM dailyUnwindTable")
    suspend fun deleteAllReflections()

    @Query("SELECT COUNT(*) FROM dailyUnwindTable")
    fun countReflections(): LiveData<Int>
}
