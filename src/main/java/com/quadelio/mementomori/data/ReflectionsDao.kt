/*
 * Declares the Room access to reflections_table. Suspend methods insert, update or delete rows.
 * LiveData methods re-run their query whenever the table changes. Inserting a row whose id already
 * exists replaces that row.
 */
package com.quadelio.mementomori.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ReflectionsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addReflection(reflectionsEntity: ReflectionsEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun editReflection(reflectionsEntity: ReflectionsEntity)

    @Delete
    suspend fun deleteReflection(reflectionsEntity: ReflectionsEntity)

    @Query("DELETE FROM reflections_table")
    suspend fun deleteAllReflections()

    /**
     * An empty table yields 0.
     */
    @Query("SELECT COUNT(id) from reflections_table")
    fun countReflections(): LiveData<Int>

    /**
     * Highest id first.
     */
    @Query("SELECT * FROM reflections_table ORDER BY id DESC")
    fun readAllReflections(): LiveData<List<ReflectionsEntity>>

    /**
     * Each re-run picks a new random row, so every table change may emit a different reflection,
     * and an empty table emits null.
     */
    @Query("SELECT * FROM reflections_table ORDER BY RANDOM() LIMIT 1")
    fun readRandomReflection(): LiveData<ReflectionsEntity>

    /**
     * Also emits null when no reflection has likeFlag = 1.
     */
    @Query("SELECT * FROM reflections_table WHERE likeFlag = 1 ORDER BY RANDOM() LIMIT 1")
    fun readRandomLikedReflection(): LiveData<ReflectionsEntity>

}
