/*
 * Room access to reflection_table. The Flow queries re-emit whenever the table changes and list
 * rows newest first, sorted by year, then month, then day.
 */
package com.quadelio.mementomori.data.Goals.goalReflection

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface GoalReflectionDao {

    //ADD
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addGoalReflection(goalReflection: GoalReflectionEntity)

    /**
     * REPLACE overwrites a row whose primary key already exists, where addGoalReflection's IGNORE
     * would skip it; addGoalReflections below behaves the same way.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertGoalReflections(goalReflectionList: List<GoalReflectionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addGoalReflections(goalReflectionList: List<GoalReflectionEntity>)

    //DELETE
    @Delete
    suspend fun deleteGoalReflection(goalReflection: GoalReflectionEntity)
    /**
     * Rows are matched by primary key, and an id with no row is skipped.
     */
    @Delete
    suspend fun deleteGoalReflections(goalReflection: List<GoalReflectionEntity>)
    //UPDATE
    @Update
    fun updateGoalReflection(goalReflection: GoalReflectionEntity)
    //GET
    @Query("SELECT * FROM reflection_table ORDER BY reflectionYear DESC, reflectionMonth DESC, reflectionDay DESC")
     fun getAllGoalReflections(): Flow<List<GoalReflectionEntity>>

    /**
     * Uses the same ordering as getAllGoalReflections, and emits an empty list for a goalId with
     * no rows.
     */
    @Query("SELECT * FROM reflection_table WHERE goalId = :goalId ORDER BY reflectionYear DESC, reflectionMonth DESC, reflectionDay DESC")
    fun getGoalReflectionsByGoalId(goalId: Int): Flow<List<GoalReflectionEntity>>

}
