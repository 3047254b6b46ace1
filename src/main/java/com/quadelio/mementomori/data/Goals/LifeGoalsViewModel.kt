/*
 * Exposes the repository's goal streams to the UI as LiveData, one property per category plus all
 * goals, and forwards deletions to background coroutines. Each property is converted once when the
 * view model is built, so all observers share one LiveData. The random-goal methods build a new
 * LiveData on every call. Deletions are fire-and-forget launches in viewModelScope, so they return
 * before the delete runs and are cancelled if the view model is cleared first.
 */
package com.quadelio.mementomori.data.Goals

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LifeGoalsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val lifeGoalsRepository: LifeGoalsRepository) : ViewModel() {

    /**
     * asLiveData collects the repository flow only while this LiveData has active observers.
     */
    val readHealthLifeGoals: LiveData<List<LifeGoalsEntity>> = (lifeGoalsRepository.readHealthLifeGoals).asLiveData();

    val readCareerLifeGoals: LiveData<List<LifeGoalsEntity>> = (lifeGoalsRepository.readCareerLifeGoals).asLiveData();

    val readFinancialLifeGoals: LiveData<List<LifeGoalsEntity>> = (lifeGoalsRepository.readFinancialLifeGoals).asLiveData();

    val readRecreationalLifeGoals: LiveData<List<LifeGoalsEntity>> = (lifeGoalsRepository.readRecreationalLifeGoals).asLiveData();

    /**
     * This property is named Relationship, but it reads the repository's readRelationalLifeGoals.
     */
    val readRelationshipLifeGoals: LiveData<List<LifeGoalsEntity>> = (lifeGoalsRepository.readRelationalLifeGoals).asLiveData();

    val readSocietalLifeGoals: LiveData<List<LifeGoalsEntity>> = (lifeGoalsRepository.readSocietalLifeGoals).asLiveData();

    val readAllLifeGoals: LiveData<List<LifeGoalsEntity>> = (lifeGoalsRepository.readAllLifeGoals).asLiveData();

    /**
     * Each call starts a separate collection, so callers should keep and observe the returned
     * instance rather than call again.
     */
    fun readRandomAllLifeGoals(): LiveData<LifeGoalsEntity> {
        return lifeGoalsRepository.readRandomAllGoals().asLiveData();
    }

    fun readRandomGoalByGoalType(goalType: Int): LiveData<LifeGoalsEntity> {
        return lifeGoalsRepository.readRandomGoalByGoalType(goalType).asLiveData();
    }

    /**
     * Dispatchers.IO is given here because the repository's deleteAll does not switch context
     * itself.
     */
    fun deleteAllLifeGoal() {
        viewModelScope.launch (Dispatchers.IO) {
            lifeGoalsRepository.deleteAll();
        }
    }


    fun deleteLifeGoal(lifeGoalsEntity: LifeGoalsEntity) {
        viewModelScope.launch (Dispatchers.IO) {
            lifeGoalsRepository.deleteLifeGoal(lifeGoalsEntity)
        }
    }

}
