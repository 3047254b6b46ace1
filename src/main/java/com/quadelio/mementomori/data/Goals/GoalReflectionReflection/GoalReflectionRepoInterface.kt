/*
 * Declares suspend operations to add, update and delete GoalReflectionEntity records, one at a
 * time or as lists. It also declares two reads that return Flow streams of lists, one for every
 * reflection and one filtered by goal.
 */
package com.quadelio.mementomori.data.Goals.GoalReflectionReflection

import com.quadelio.mementomori.data.Goals.goalReflection.GoalReflectionEntity

import kotlinx.coroutines.flow.Flow

interface GoalReflectionRepoInterface {
    suspend fun addGoalReflection(goalReflectionsEntity: GoalReflectionEntity)
    suspend fun getAllGoalReflections(): Flow<List<GoalReflectionEntity>>
    /**
     * goalId matches the goalId field stored on each entity.
     */
    suspend fun getGoalReflectionsByGoalId(goalId: Int): Flow<List<GoalReflectionEntity>>
    suspend fun deleteGoalReflection(goalReflectionsEntity: GoalReflectionEntity)
    suspend fun updateGoalReflection(goalReflectionsEntity: GoalReflectionEntity)

        suspend fun upsertGoalReflections(goalReflections: List<GoalReflectionEntity>)
        suspend fun addGoalReflections(goalReflections: List<GoalReflectionEntity>)
    suspend fun deleteGoalReflections(goalReflections: List<GoalReflectionEntity>)

}
