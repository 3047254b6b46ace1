/*
 * Does for free-flow journal entries what the book reflection repository does for reflections, but
 * exposes the count and the random reads as LiveData. That LiveData is built once at construction
 * and shared by all observers. The by-id and full-list reads return a new Flow per call, and
 * writes go to FreeFlowDao unchanged.
 */
package com.quadelio.mementomori.data.repositories

import androidx.lifecycle.LiveData
import com.quadelio.mementomori.data.daos.FreeFlowDao
import com.quadelio.mementomori.data.entities.FreeFlowEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class FreeFlowRepository @Inject constructor(
    private val freeFlowDao: FreeFlowDao,
    val dispatcher: CoroutineDispatcher
) {
    val countFreeFlows: LiveData<Int> = freeFlowDao.countFreeFlows()
    val readRandomFreeFlow: LiveData<FreeFlowEntity?> = freeFlowDao.readRandomFreeFlow()
    val readRandomLikedFreeFlow: LiveData<FreeFlowEntity?> = freeFlowDao.readRandomLikedFreeFlow()

    /**
     * withContext moves only the creation of the Flow onto dispatcher, not the later collection of
     * it.
     */
    suspend fun getAllFreeFlowJournals(): Flow<List<FreeFlowEntity>> = withContext(dispatcher) {
        return@withContext freeFlowDao.readAllFreeFlows()
    }

    suspend fun addFreeFlow(freeFlowEntity: FreeFlowEntity) {
        return freeFlowDao.addFreeFlow(freeFlowEntity)
    }

    fun editFreeFlow(freeFlowEntity: FreeFlowEntity) {
        return freeFlowDao.editFreeFlow(freeFlowEntity)
    }

    suspend fun deleteFreeFlow(freeFlowEntity: FreeFlowEntity) {
        return freeFlowDao.deleteFreeFlow(freeFlowEntity)
    }

    fun getFreeFlowById(id: Int): Flow<FreeFlowEntity> {
        return freeFlowDao.getFreeFlowById(id)
    }
}
