/*
 * Links habits to routines through routine_habit_table; each read is a Flow that Room re-runs
 * whenever the table changes.
 */
package com.quadelio.mementomori.data.daos.routines

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quadelio.mementomori.data.entities.routines.RoutineHabitEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RoutineHabitDao {
    /**
     * IGNORE keeps the stored link when the primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun upsertHabitToRoutine(ritualHabit: RoutineHabitEntity)

    @Delete
    suspend fun deleteHabitFromRoutine(ritualHabit: RoutineHabitEntity)

    @Query("SELECT COUNT(*) FROM routine_habit_table")
    fun readAllRoutineHabitsCount(): Flow<Int>

    /**
     * There is no ORDER BY, so rows come in whatever order SQLite returns.
     */
    @Query("SELECT * FROM routine_habit_table")
    fun readAllRoutineHabits(): Flow<List<RoutineHabitEntity>>

    @Update
    suspend fun updateHabitInRoutine(ritualHabit: RoutineHabitEntity)

    /**
     * Room updates the whole list inside one transaction, finding each row by its primary key.
     */
    @Update
    suspend fun updateRoutineHabitsList(routineHabitList: List<RoutineHabitEntity>)
}
