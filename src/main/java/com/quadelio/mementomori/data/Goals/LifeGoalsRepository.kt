/*
 * Wraps the goals DAO behind LifeGoalsRepoInterface, adding per-category list streams and
 * random-goal reads that the view model turns into LiveData. The list flows are taken from the DAO
 * once, when the repository is built. Every other call is passed straight to the DAO. Inserts and
 * the interface's random and by-id reads switch to Dispatchers.IO. deleteAll and deleteLifeGoal do
 * not switch, so they run on the caller's dispatcher.
 */
package com.quadelio.mementomori.data.Goals

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class LifeGoalsRepository @Inject constructor(
    private val lifeGoalsDao: LifeGoalsDao) : LifeGoalsRepoInterface {

    /**
     * Built once at construction, so every collector of this repository instance shares the same
     * DAO flow object.
     */
    override val readAllLifeGoals = lifeGoalsDao.readAllLifeGoals();

    val readHealthLifeGoals = lifeGoalsDao.readHealthLifeGoals();

    val readCareerLifeGoals = lifeGoalsDao.readCareerLifeGoals();

    val readFinancialLifeGoals = lifeGoalsDao.readFinancialLifeGoals();

    val readRecreationalLifeGoals = lifeGoalsDao.readRecreationalLifeGoals();

    val readRelationalLifeGoals = lifeGoalsDao.readRelationalLifeGoals();

    val readSocietalLifeGoals = lifeGoalsDao.readSocietalLifeGoals();

    fun readRandomAllGoals(): Flow<LifeGoalsEntity> {
        return lifeGoalsDao.readRandomAllGoals();
    }

    /**
     * goalType goes to the DAO unchanged, with no range check here.
     */
    fun readRandomGoalByGoalType(goalType: Int): Flow<LifeGoalsEntity> {
        return lifeGoalsDao.readRandomGoalByGoalType(goalType)
    }

    override suspend fun getAllLifeGoals(): List<LifeGoalsEntity> {
        return emptyList();
    }

    /**
     * The id the DAO returns for the new row is converted with toInt() before being returned to
     * the caller.
     */
    override suspend fun addLifeGoal(lifeGoalsEntity: LifeGoalsEntity): Int {
        return withContext(Dispatchers.IO) {
            val storedId = lifeGoalsDao.addLifeGoal(lifeGoalsEntity)
            return@withContext storedId.toInt()
        }
    }

    /**
     * No withContext here, so the caller picks the thread; the view model launches this on
     * Dispatchers.IO.
     */
    override suspend fun deleteAll() {
        lifeGoalsDao.deleteAllLifeGoals();
    }

    override suspend fun deleteLifeGoal(lifeGoalsEntity: LifeGoalsEntity) {
        lifeGoalsDao.deleteLifeGoal(lifeGoalsEntity)
    }

    /**
     * withContext wraps only the call that creates the Flow; collecting it happens later, outside
     * this block.
     */
    override suspend fun getLifeGoalById(id: Int): Flow<LifeGoalsEntity> {
        return withContext(Dispatchers.IO) { lifeGoalsDao.getLifeGoalByID(id); }
    }

    override suspend fun getRandomFromAllGoals(): Flow<LifeGoalsEntity> {
        return withContext(Dispatchers.IO) { lifeGoalsDao.readRandomAllGoals(); }
    }

    override suspend fun getRandomFromActiveGoals(): Flow<LifeGoalsEntity> {
        return withContext(Dispatchers.IO) { lifeGoalsDao.readRandomActiveGoal(); }
    }

    override suspend fun getRandomFromStarredGoals(): Flow<LifeGoalsEntity> {
        return withContext(Dispatchers.IO) { lifeGoalsDao.readRandomStarredGoal(); }
    }
}
