/*
 * Forwards memento reads and writes to MementoDao, including marking mementos checked or unchecked
 * by title. The customise list, the active list and the random active memento are taken once at
 * construction and shared. The type filter and the by-id read return a new stream on each call.
 */
package com.quadelio.mementomori.data.repositories

import androidx.lifecycle.LiveData
import com.quadelio.mementomori.data.daos.MementoDao
import com.quadelio.mementomori.data.entities.MementoCustomizeListPojo
import com.quadelio.mementomori.data.entities.MementoEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MementoRepository @Inject constructor(
    private val mementoDao: MementoDao
) {
    // All mementos
    val readAllMementos: LiveData<List<MementoCustomizeListPojo>> = mementoDao.readAllMementos()

    // Active mementos
    val readActiveMementos: Flow<List<MementoEntity>> = mementoDao.readActiveMementos()

    val readRandomActiveMemento: Flow<MementoEntity?> = mementoDao.readRandomActiveMemento()

    fun readFilteredMementoType(mementoFilter: String): LiveData<List<MementoEntity>> {
        return mementoDao.readFilteredMementoType(mementoFilter)
    }

    // Save Memento
    suspend fun saveMemento(mementoEntity: MementoEntity) {
        mementoDao.saveMemento(mementoEntity)
    }

    // Update Memento
    suspend fun upsertMemento(mementoEntity: MementoEntity) {
        return mementoDao.upsertMemento(mementoEntity)
    }

    /**
     * This is declared suspend even though it only returns a Flow, so callers must call it from a
     * coroutine before they can collect. The Flow may emit null.
     */
    suspend fun getMementoById(id: Int): Flow<MementoEntity?> {
        return mementoDao.getMementoById(id)
    }

    suspend fun uncheckMemento(mementoSelectedTitle: String) {
        mementoDao.uncheckMemento(mementoSelectedTitle)
    }

    suspend fun checkMementoTitle(mementoSelectedTitle: String) {
        mementoDao.checkMementoTitle(mementoSelectedTitle)
    }
}
