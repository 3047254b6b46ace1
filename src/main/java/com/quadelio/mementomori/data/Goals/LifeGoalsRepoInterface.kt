package com.quadelio.mementomori.data.Goals

import kotlinx.coroutines.flow.Flow

/**
 * Contract for life-goal storage. Random and by-id lookups return a Flow, so callers must collect
 * it to receive the goal. addLifeGoal returns the id the DAO reports for the stored goal, as an
 * Int.
 */
interface LifeGoalsRepoInterface {
    /**
     * Returns a random goal of all available goals from the database
     */
    suspend fun getRandomFromAllGoals(): Flow<LifeGoalsEntity>;

    /**
     * Returns a random goal of the starred goals from the database
     */
    suspend fun getRandomFromStarredGoals(): Flow<LifeGoalsEntity>;

    /**
     * Returns a random goal of the active goals from the database
     */
    suspend fun getRandomFromActiveGoals(): Flow<LifeGoalsEntity>;

    /**
     * Returns a list of all the life goals from the database
     */
    val readAllLifeGoals: Flow<List<LifeGoalsEntity>>;

    /**
     * Returns a  goal from the database using the LifeGoal id
     * @param id: The id of the LifeGoal as an Int
     */
    suspend fun getLifeGoalById(id: Int) : Flow<LifeGoalsEntity>;

    /**
     * Deletes a goal from the database
     * @param lifeGoalsEntity: The LifeGoal entity object to be deleted
     */
    suspend fun deleteLifeGoal(lifeGoalsEntity: LifeGoalsEntity);

    /**
     * Adds a goal to the database
     * @param lifeGoalsEntity: The LifeGoal entity object to be added
     */
    suspend fun addLifeGoal(lifeGoalsEntity: LifeGoalsEntity): Int;

    /**
     * Deletes all LifeGoals from the database
     */
    suspend fun deleteAll();

    /**
     * Returns a list of all life goals in the database
     */
    suspend fun getAllLifeGoals(): List<LifeGoalsEntity>;

}
