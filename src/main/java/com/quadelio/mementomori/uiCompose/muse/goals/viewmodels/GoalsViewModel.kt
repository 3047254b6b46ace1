/*
 * Reads goal records through a GoalsRepository built over the DAO from GoalsDatabase and
 * republishes its two LiveData streams for observers.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.quadelio.mementomori.data.daos.GoalsDao
import com.quadelio.mementomori.data.databases.GoalsDatabase
import com.quadelio.mementomori.data.entities.GoalsEntity
import com.quadelio.mementomori.data.repositories.GoalsRepository

class GoalsViewModel(application: Application) : AndroidViewModel(application) {

    val goalsDao: GoalsDao = GoalsDatabase.getGoalsDatabaseInstance(application).goalsDao()
    val readAllGoals: LiveData<List<GoalsEntity>?>
    val readRandomAllGoals: LiveData<GoalsEntity?>
    private val goalsRepository: GoalsRepository = GoalsRepository(goalsDao)

    /**
     * This block runs after the property initializers above it, so goalsRepository is already set.
     * Moving the block above the goalsRepository declaration would read the repository before it
     * is assigned.
     */
    init {
        readAllGoals = goalsRepository.readAllGoals
        readRandomAllGoals = goalsRepository.readRandomAllGoals
    }
}
