/*
 * Gives the UI reflection data as LiveData and sends changes to the database off the main thread.
 * The init block gets the DAO from the shared database instance and wraps it in a
 * ReflectionsRepository. It then copies that repository's LiveData streams into the public fields,
 * which observers read directly. Each write method hands its call to the repository inside a
 * coroutine.
 */
package com.quadelio.mementomori.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReflectionsViewModel(application: Application) : AndroidViewModel(application) {

    private val reflectionsRepository : ReflectionsRepository
    val readAllReflections : LiveData<List<ReflectionsEntity>>
    val readRandomReflection : LiveData<ReflectionsEntity>
    val countAllReflections : LiveData<Int>
    val readRandomLikedReflection : LiveData<ReflectionsEntity>

    init {
        val reflectionDAO = ReflectionsDatabase.getReflectionsDatabaseInstance(application).reflectionsDao()
        // The repository has to exist before the four fields below are read from it, so this
        // assignment must come first.
        reflectionsRepository = ReflectionsRepository(reflectionDAO)

        readAllReflections = reflectionsRepository.readAllReflections
        readRandomReflection = reflectionsRepository.readRandomReflection
        countAllReflections = reflectionsRepository.countReflections
        readRandomLikedReflection = reflectionsRepository.readRandomLikedReflection
    }

    fun addReflection (reflectionsEntity: ReflectionsEntity) {
        // This runs on Dispatchers.IO so the database write stays off the main thread. The method
        // returns at once, and callers see the result only through the LiveData fields. The job is
        // cancelled if viewModelScope ends before it finishes.
        viewModelScope.launch (Dispatchers.IO) {
            reflectionsRepository.addReflection(reflectionsEntity)
        }
    }

    fun editReflection (reflectionsEntity: ReflectionsEntity) {
        viewModelScope.launch (Dispatchers.IO) {
            reflectionsRepository.editReflection(reflectionsEntity)
        }
    }

    fun deleteReflection (reflectionsEntity: ReflectionsEntity) {
        viewModelScope.launch (Dispatchers.IO) {
            reflectionsRepository.deleteReflection(reflectionsEntity)
        }
    }

    fun deleteAllReflections () {
        viewModelScope.launch (Dispatchers.IO) {
            reflectionsRepository.deleteAllReflections()
        }
    }

}
