/*
 * Forwards stoic exercise writes and queries to one injected DAO, adding no logic. Every read is a
 * Flow built once at construction, so each caller shares the same object. The readers come in
 * pairs of a full list and a random single pick: one pair is unfiltered, and one pair each covers
 * liked exercises and the desire, assent and action groups.
 */
package com.quadelio.mementomori.data.repositories

import com.quadelio.mementomori.data.daos.StoicExerciseDao
import com.quadelio.mementomori.data.entities.StoicExerciseEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StoicExerciseRepository @Inject constructor(private val stoicExerciseDao: StoicExerciseDao) {

    /**
     * Inserts a whole list in one suspend call, unlike saveStoicExercise, which sends a single
     * entity.
     */
    suspend fun addStoicExercises(stoicExerciseEntity: List<StoicExerciseEntity>) {
        stoicExerciseDao.addStoicExercises(stoicExerciseEntity)
    }

    suspend fun saveStoicExercise(stoicExerciseEntity: StoicExerciseEntity) {
        stoicExerciseDao.saveStoicExercise(stoicExerciseEntity)
    }

    fun getStoicExerciseById(id: Int): Flow<StoicExerciseEntity> {
        // The DAO method is named stoicExerciseById, and this function exposes it under the
        // get-prefixed name. Each call returns a new Flow from the DAO.
        return stoicExerciseDao.stoicExerciseById(id)
    }

    val readAllStoicExercises: Flow<List<StoicExerciseEntity>> = stoicExerciseDao.readAllStoicExercises()

    val readRandomStoicExercise: Flow<StoicExerciseEntity> = stoicExerciseDao.readRandomStoicExercise()

    val readLikedStoicExercises: Flow<List<StoicExerciseEntity>> = stoicExerciseDao.readLikedStoicExercises()

    val readDesireStoicExercises: Flow<List<StoicExerciseEntity>> = stoicExerciseDao.readDesireStoicExercises()

    val readAssentStoicExercises: Flow<List<StoicExerciseEntity>> = stoicExerciseDao.readAssentStoicExercises()

    val readActionStoicExercises: Flow<List<StoicExerciseEntity>> = stoicExerciseDao.readActionStoicExercises()

    val readRandomLikedStoicExercise: Flow<StoicExerciseEntity> = stoicExerciseDao.readRandomLikedStoicExercise()

    val readRandomDesireStoicExercise: Flow<StoicExerciseEntity> = stoicExerciseDao.readRandomDesireStoicExercise()

    val readRandomAssentStoicExercise: Flow<StoicExerciseEntity> = stoicExerciseDao.readRandomAssentStoicExercise()

    val readRandomActionStoicExercise: Flow<StoicExerciseEntity> = stoicExerciseDao.readRandomActionStoicExercise()
}
