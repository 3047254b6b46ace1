package com.quadelio.mementomori.data.daos.routines

import androidx.room.SkipQueryVerification
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quadelio.mementomori.data.entities.routines.RoutineHabitLogEntity
import com.quadelio.mementomori.data.pojo.RoutineHabitStatusPojo
import kotlinx.coroutines.flow.Flow

/**
 * REPLACE deletes a log with the same key and inserts this one.
 */
@SkipQueryVerification
@Dao interface RoutineHabitLogDao {
    // Upsert a log entry
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertRoutineHabitLog(log: RoutineHabitLogEntity)

    @Query("SELECT COUNT(*) FROM routine_habit_log_table")
    fun readAllRoutineHabitLogsCount(): Flow<Int>

    @Query("SELECT * FROM routine_habit_log_table ORDER BY routineHabitLogDate DESC")
    fun readAllRoutineHabitLogs(): Flow<List<RoutineHabitLogEntity>>

    @Delete
    suspend fun deleteRoutineHabitLog(ritualRoutineHabitLog: RoutineHabitLogEntity)

    @Update
    suspend fun updateRoutineHabitLog(ritualRoutineHabitLog: RoutineHabitLogEntity)

    /**
     * The date test sits in the LEFT JOIN's subquery, not in an outer WHERE, so a routine habit
     * with no log on selectedDate still appears, with habitDoneFlag and routineHabitLogId read as
     * 0. selectedDate is compared as text, so it must match the stored routineHabitLogDate exactly.
     * Two logs for one habit and date give two rows.
     */
    @Query(
        """
        SELECT a.*, b.habitDoneFlag, b.routineHabitLogId FROM routine_habit_table as A 
        LEFT JOIN (SELECT * FROM routine_habit_log_table WHERE routineHabitLogDate = :selectedDate) AS b ON a.routineId = b.routineId AND a.habitId = b.habitId
        ORDER BY a.habitPosition
    """
    )
    fun readAllRoutineHabitStatusOfTheDay(selectedDate:String): Flow<List<RoutineHabitStatusPojo>>
}
