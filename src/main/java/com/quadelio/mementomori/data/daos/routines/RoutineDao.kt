/*
 * Keeps routines in routine_table. The count and the list are Flows, and the insert uses IGNORE,
 * so a routine with an existing key is kept as stored. The active-alarm read returns a plain list
 * and blocks, so it must run off the main thread.
 */
package com.quadelio.mementomori.data.daos.routines

import androidx.room.SkipQueryVerification
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import kotlinx.coroutines.flow.Flow

@SkipQueryVerification
@Dao
interface RoutineDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun upsertRoutine(routine: RoutineEntity)

    @Delete
    suspend fun deleteRoutine(routine: RoutineEntity)

    @Query("SELECT COUNT(*) FROM routine_table")
    fun readAllRoutineCount(): Flow<Int>

    /**
     * Newest createdAt first; this table names the column in camel case, unlike created_at in
     * habit_table.
     */
    @Query("SELECT * FROM routine_table ORDER BY createdAt DESC")
    fun readAllRoutine(): Flow<List<RoutineEntity>>

    @Update
    suspend fun updateRoutine(routine: RoutineEntity)

    // for alarm
    @Query("SELECT * FROM routine_table WHERE alarm_isActive =  1")
    fun readAllRoutinesWithActiveAlarm(): List<RoutineEntity>
}
