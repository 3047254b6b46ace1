/*
 * Room access to freeFlowTable: suspend insert and delete, a blocking update, Flow reads by id or
 * newest date first, and LiveData for random picks and the count.
 */
package com.quadelio.mementomori.data.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.quadelio.mementomori.data.entities.FreeFlowEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface FreeFlowDao {
    /**
     * A row with an existing key is skipped silently.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addFreeFlow(freeFlowEntity: FreeFlowEntity)

    @Update
    fun editFreeFlow(freeFlowEntity: FreeFlowEntity)

    @Query("SELECT * FROM freeFlowTable WHERE id = :id")
    fun getFreeFlowById(id: Int): Flow<FreeFlowEntity>

    @Query("SELECT * FROM freeFlowTable ORDER BY date DESC")
    fun readAllFreeFlows(): Flow<List<FreeFlowEntity>>

    /**
     * The LiveData holds null while the table is empty, and each table change re-runs the query
     * and may pick another row.
     */
    @Query("SELECT * FROM freeFlowTable ORDER BY random() LIMIT 1")
    fun readRandomFreeFlow(): LiveData<FreeFlowEntity?>

    /**
     * fLike LIKE 1 keeps only rows whose flag reads exactly 1.
     */
    @Query("SELECT * FROM freeFlowTable WHERE fLike LIKE 1 ORDER BY random() LIMIT 1")
    fun readRandomLikedFreeFlow(): LiveData<FreeFlowEntity?>

    @Delete
    suspend fun deleteFreeFlow(freeFlowEntity: FreeFlowEntity)

    @Query("SELECT COUNT(*) FROM freeFlowTable")
    fun countFreeFlows(): LiveData<Int>

    @Query("SELECT * FROM freeFlowTable WHERE id = :id")
    fun getFreeFlowByID(id: Int): Flow<FreeFlowEntity>
}
