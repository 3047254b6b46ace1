/*
 * Routes each goal-reflection read and write straight to GoalReflectionDao, wrapping every call in
 * withContext on the repository's dispatcher. Read methods hand back the DAO's Flow unchanged, and
 * write methods return whatever the DAO call returns. The dispatcher defaults to Dispatchers.IO
 * when none is supplied.
 */
package com.quadelio.mementomori.data.Goals.goalReflection

import com.quadelio.mementomori.data.Goals.GoalReflectionReflection.GoalReflectionRepoInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class GoalReflectionRepository @Inject constructor(
    private val goalReflectionDao: GoalReflectionDao,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO): GoalReflectionRepoInterface {
    /**
     * withContext covers only the call that builds the Flow, not the Flow's later collection.
     */
    override suspend fun getAllGoalReflections(): Flow<List<GoalReflectionEntity>> = withContext(dispatcher) {
        goalReflectionDao.getAllGoalReflections()
    }

    /**
     * The result type is inferred from the DAO method, so changing that method's return type
     * changes this signature too.
     */
    override suspend fun addGoalReflection(goalReflectionsEntity: GoalReflectionEntity) = withContext(dispatcher) {
        goalReflectionDao.addGoalReflection(goalReflectionsEntity)
    }

    override suspend fun addGoalReflections(goalReflections: List<GoalReflectionEntity>) = withContext(dispatcher) {
        goalReflectionDao.addGoalReflections(goalReflections)
    }

    override suspend fun upsertGoalReflections(goalReflections: List<GoalReflectionEntity>) = withContext(dispatcher) {
        goalReflectionDao.upsertGoalReflections(goalReflections)
    }

    override suspend fun updateGoalReflection(goalReflectionsEntity: GoalReflectionEntity) = withContext(dispatcher) {
        goalReflectionDao.updateGoalReflection(goalReflectionsEntity)
    }

    override suspend fun deleteGoalReflection(goalReflectionsEntity: GoalReflectionEntity) = withContext(dispatcher) {
        goalReflectionDao.deleteGoalReflection(goalReflectionsEntity)
    }

    override suspend fun deleteGoalReflections(goalReflections: List<GoalReflectionEntity>) = withContext(dispatcher) {
        goalReflectionDao.deleteGoalReflections(goalReflections)
    }

    /**
     * The goalId goes to the DAO unchecked.
     */
    override suspend fun getGoalReflectionsByGoalId(goalId: Int): Flow<List<GoalReflectionEntity>> =
        withContext(dispatcher) {
            goalReflectionDao.getGoalReflectionsByGoalId(goalId)
        }
}
