/*
 * Wraps GoalsDao and builds sixteen LiveData queries eagerly when the repository is constructed:
 * the full list, a count, one read per category, and a random pick both overall and for most
 * categories. Every property is created up front, so each GoalsRepository instance holds its own
 * set of LiveData objects. The constructor has no @Inject, so the class must be built by hand with
 * a GoalsDao.
 */
package com.quadelio.mementomori.data.repositories

import androidx.lifecycle.LiveData
import com.quadelio.mementomori.data.daos.GoalsDao
import com.quadelio.mementomori.data.entities.GoalsEntity

class GoalsRepository(
    private val goalsDao: GoalsDao
) {
    /**
     * The list itself is nullable, so observers must handle a null value as well as an empty list.
     */
    val readAllGoals: LiveData<List<GoalsEntity>?> = goalsDao.readAllGoals()
    val goalsCount: LiveData<Int> = goalsDao.getGoalsCount()
    val readCareerGoals: LiveData<GoalsEntity?> = goalsDao.readCareerGoals()
    val readContributionGoals: LiveData<GoalsEntity?> = goalsDao.readContributionGoals()
    val readFinancialGoals: LiveData<GoalsEntity?> = goalsDao.readFinancialGoals()
    val readHealthGoals: LiveData<GoalsEntity?> = goalsDao.readHealthGoals()
    val readPersonalGoals: LiveData<GoalsEntity?> = goalsDao.readPersonalGoals()
    val readRecreationalGoals: LiveData<GoalsEntity?> = goalsDao.readRecreationalGoals()
    val readRelationshipGoals: LiveData<GoalsEntity?> = goalsDao.readRelationshipGoals()
    val readRandomAllGoals: LiveData<GoalsEntity?> = goalsDao.readRandomAllGoals()
    val readRandomCareerGoals: LiveData<GoalsEntity?> = goalsDao.readRandomCareerGoals()
    val readRandomContributionGoals: LiveData<GoalsEntity?> = goalsDao.readRandomContributionGoals()
    val readRandomFinancialGoals: LiveData<GoalsEntity?> = goalsDao.readRandomFinancialGoals()
    val readRandomHealthGoals: LiveData<GoalsEntity?> = goalsDao.readRandomHealthGoals()
    val readRandomRecreationalGoals: LiveData<GoalsEntity?> = goalsDao.readRandomRecreationalGoals()
    val readRandomRelationshipGoals: LiveData<GoalsEntity?> = goalsDao.readRandomRelationshipGoals()

    suspend fun addGoal(goalsEntity: GoalsEntity) {
        goalsDao.addGoal(goalsEntity)
    }

    suspend fun deleteAll() {
        return goalsDao.deleteAllGoals()
    }
}
