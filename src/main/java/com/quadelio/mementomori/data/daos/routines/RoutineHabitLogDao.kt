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

    @Query("SELECT COUNT(*) FROM routineHabitLog_table")
    fun readAllRoutineHabitLogsCount(): Flow<Int>

    @Query("SELECT * FROM routineHabitLog_table ORDER BY logDate DESC")
    fun readAllRoutineHabitLogs(): Flow<List<RoutineHabitLogEntity>>

    @Delete
    suspend fun deleteRoutineHabitLog(ritualRoutineHabitLog: RoutineHabitLogEntity)

    @Update
    suspend fun updateRoutineHabitLog(ritualRoutineHabitLog: RoutineHabitLogEntity)

    /**
     * The date test sits in the LEFT JOIN's ON clause, not in a WHERE, so a routine habit with no
     * log on selectedDate still appears with logCount 0, logMinutes 0 and isLoggedForDate 0. The
     * INNER JOIN drops rows whose habit is missing from habit_table. selectedDate is compared as
     * text, so it must match the stored logDate exactly. Two logs for one habit and date give two
     * rows.
     */
    @Query(
        """
        SELECT 
            routineHabit_table.habitId AS habitId,
            routineHabit_table.routineId AS routineId,
            habit_table.habitName AS habitName,
            habit_table.targetMinutes AS habitTargetMinutes,
            habit_table.targetCount AS habitTargetCount,
            routineHabit_table.targetMinutes AS routineHabitTargetMinutes,
            routineHabit_table.targetCount AS routineHabitTargetCount,
            COALESCE(routineHabitLog_table.logCount, 0) AS logCount,
            COALESCE(routineHabitLog_table.logMinutes, 0) AS logMinutes,
            CASE
                WHEN routineHabitLog_table.logId IS NOT NULL THEN 1
                ELSE 0
            END AS isLoggedForDate
        FROM routineHabit_table
        INNER JOIN habit_table ON habit_table.habitId = routineHabit_table.habitId
        LEFT JOIN routineHabitLog_table 
            ON routineHabitLog_table.habitId = routineHabit_table.habitId 
            AND routineHabitLog_table.logDate = :selectedDate
    """
    )
    fun readAllRoutineHabitStatusOfTheDay(selectedDate:String): Flow<List<RoutineHabitStatusPojo>>
}
