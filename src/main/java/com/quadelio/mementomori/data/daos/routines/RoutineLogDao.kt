/*
 * Stores routine logs in routine_log_table. Unlike the other routine DAOs, its insert uses
 * REPLACE, so logging again with an existing key overwrites the stored log.
 */
package com.quadelio.mementomori.data.daos.routines

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quadelio.mementomori.data.entities.routines.RoutineLogEntity
import kotlinx.coroutines.flow.Flow

@Dao interface RoutineLogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertRoutineLog(routineLog: RoutineLogEntity)

    @Delete
    suspend fun deleteRoutineLog(routineLog: RoutineLogEntity)

    @Query("SELECT COUNT(*) FROM routine_log_table")
    fun readAllRoutineLogCount(): Flow<Int>

    @Update
    suspend fun updateRoutineLog(routineLog: RoutineLogEntity)

    /**
     * Latest routineLogDate first, ordered by how SQLite compares the stored values.
     */
    @Query("SELECT * FROM routine_log_table ORDER BY routineLogDate DESC")
    fun readAllRoutineLog(): Flow<List<RoutineLogEntity>>
}
