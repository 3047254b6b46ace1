/*
 * Exposes the goals table to the goal screens as LiveData and saves new goals off the main thread.
 * A GoalsRepository built over the database's goals DAO supplies every stream. The view model
 * holds each stream as a property, so observers share the same LiveData across configuration
 * changes.
 */
package com.quadelio.mementomori.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.databases.GoalsDatabase
import com.quadelio.mementomori.data.entities.GoalsEntity
import com.quadelio.mementomori.data.repositories.GoalsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The goal screens' view model over the goals database: one list per goal area, and saving. */
class GoalsViewModel(application: Application) : AndroidViewModel(application) {

    private val goalsRepository =
        GoalsRepository(GoalsDatabase.getGoalsDatabaseInstance(application).goalsDao())
    val readAllGoals: LiveData<List<GoalsEntity>?> = goalsRepository.readAllGoals
    /**
     * Each single-area stream holds a GoalsEntity or null, so observers must handle null when no
     * row matches.
     */
    val readCareerGoals: LiveData<GoalsEntity?> = goalsRepository.readCareerGoals
    val readContributionGoals: LiveData<GoalsEntity?> = goalsRepository.readContributionGoals
    val readFinancialGoals: LiveData<GoalsEntity?> = goalsRepository.readFinancialGoals
    val readHealthGoals: LiveData<GoalsEntity?> = goalsRepository.readHealthGoals
    val readPersonalGoals: LiveData<GoalsEntity?> = goalsRepository.readPersonalGoals
    val readRecreationalGoals: LiveData<GoalsEntity?> = goalsRepository.readRecreationalGoals
    val readRelationshipGoals: LiveData<GoalsEntity?> = goalsRepository.readRelationshipGoals
    val readRandomAllGoals: LiveData<GoalsEntity?> = goalsRepository.readRandomAllGoals

    fun addGoal(goalsEntity: GoalsEntity) {
        // The insert runs on the IO dispatcher in viewModelScope; clearing the view model cancels
        // it if it is still pending.
        viewModelScope.launch(Dispatchers.IO) { goalsRepository.addGoal(goalsEntity) }
    }
}
