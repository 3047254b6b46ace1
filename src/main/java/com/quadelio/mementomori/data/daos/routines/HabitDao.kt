/*
 * Reads and writes habits in habit_table. Reads are Flows that Room re-runs on each change to the
 * table, and the insert uses IGNORE, so an existing key leaves the stored habit unchanged.
 */
package com.quadelio.mementomori.data.daos.routines

import androidx.room.SkipQueryVerification
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quadelio.mementomori.data.entities.routines.HabitEntity
import kotlinx.coroutines.flow.Flow

@SkipQueryVerification
@Dao
interface HabitDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun upsertHabit(habit: HabitEntity)

    @Delete
    suspend fun deleteHabit(ritualHabit: HabitEntity)

    @Query("SELECT COUNT(*) FROM habit_table")
    fun readAllHabitsCount(): Flow<Int>

    /**
     * Newest created_at first.
     */
    @Query("SELECT * FROM habit_table ORDER BY created_at DESC")
    fun readAllHabits(): Flow<List<HabitEntity>>

    @Update
    suspend fun updateHabit(ritualHabit: HabitEntity)
}
