/*
 * Exposes the exercise data as LiveData for the UI and runs writes in the background. The DAO
 * comes from the shared database instance and goes into a repository, and each read property
 * converts one repository Flow into LiveData. Writes are launched in viewModelScope on the IO
 * dispatcher, so they are cancelled with the ViewModel and return before the database work
 * finishes.
 */
package com.quadelio.mementomori.data.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.daos.StoicExerciseDao
import com.quadelio.mementomori.data.databases.StoicExercisesDatabase
import com.quadelio.mementomori.data.entities.StoicExerciseEntity
import com.quadelio.mementomori.data.repositories.StoicExerciseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class StoicExerciseViewModel(application: Application) : AndroidViewModel(application) {
    val stoicExerciseDao: StoicExerciseDao = StoicExercisesDatabase.getInstance(application).stoicExerciseDao()

    val repository: StoicExerciseRepository = StoicExerciseRepository(stoicExerciseDao)

    /**
     * asLiveData collects the Flow only while the LiveData has active observers, so the queries
     * run lazily once the UI observes them.
     */
    val readAllStoicExercises: LiveData<List<StoicExerciseEntity>> = repository.readAllStoicExercises.asLiveData()

    /**
     * listOfNotNull turns a null emission into an empty list and any other value into a
     * one-element list, so observers get the same list type as the other read properties.
     */
    val readRandomStoicExercises: LiveData<List<StoicExerciseEntity>> = repository.readRandomStoicExercise.map { listOfNotNull(it) }.asLiveData()

    val readLikedStoicExercises: LiveData<List<StoicExerciseEntity>> = repository.readLikedStoicExercises.asLiveData()

    val readDesireStoicExercises: LiveData<List<StoicExerciseEntity>> = repository.readDesireStoicExercises.asLiveData()

    val readAssentStoicExercises: LiveData<List<StoicExerciseEntity>> = repository.readAssentStoicExercises.asLiveData()

    val readActionStoicExercises: LiveData<List<StoicExerciseEntity>> = repository.readActionStoicExercises.asLiveData()

    val readRandomLikedStoicExercise: LiveData<StoicExerciseEntity> = repository.readRandomLikedStoicExercise.asLiveData()

    val readRandomDesireStoicExercise: LiveData<StoicExerciseEntity> = repository.readRandomDesireStoicExercise.asLiveData()

    val readRandomAssentStoicExercise: LiveData<StoicExerciseEntity> = repository.readRandomAssentStoicExercise.asLiveData()

    val readRandomActionStoicExercise: LiveData<StoicExerciseEntity> = repository.readRandomActionStoicExercise.asLiveData()

    /**
     * Although declared suspend, this only launches the insert and returns at once; callers cannot
     * wait for the insert to complete.
     */
    suspend fun addStoicExercises(stoicExerciseEntity: List<StoicExerciseEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addStoicExercises(stoicExerciseEntity)
        }
    }

    /**
     * Fire-and-forget: the caller is not told when the save finishes or whether it failed.
     */
    fun saveStoicExercise(stoicExerciseEntity: StoicExerciseEntity){
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveStoicExercise(stoicExerciseEntity)
        }
    }

}
