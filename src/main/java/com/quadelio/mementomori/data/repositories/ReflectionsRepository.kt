/*
 * Hands reflection writes, lookups and chart data to one injected DAO unchanged. Writes are
 * suspend functions. Reads are fixed at construction: the lists come as Flow, and the random picks
 * and the count come as LiveData, so callers must consume the two kinds differently.
 */
package com.quadelio.mementomori.data.repositories

import androidx.lifecycle.LiveData
import com.quadelio.mementomori.data.daos.ReflectionsDao
import com.quadelio.mementomori.data.entities.ReflectionsEntity
import com.quadelio.mementomori.data.pojo.UnwindReflectionChart
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ReflectionsRepository @Inject constructor(private val reflectionsDao: ReflectionsDao) {

    suspend fun addReflection(reflectionsEntity: ReflectionsEntity){
        reflectionsDao.addReflection(reflectionsEntity)
    }

    suspend fun deleteReflection(reflectionsEntity: ReflectionsEntity){
        reflectionsDao.deleteReflection(reflectionsEntity)
    }

    suspend fun editReflection(reflectionsEntity: ReflectionsEntity){
        reflectionsDao.editReflection(reflectionsEntity)
    }

    /**
     * Takes no argument, so whatever the DAO's delete-all removes goes in one call, with no filter
     * applied here.
     */
    suspend fun deleteAllReflections(){
        reflectionsDao.deleteAllReflections()
    }

    fun getDailyUnwindById(id: Int): Flow<ReflectionsEntity> {
        return reflectionsDao.getDailyUnwindById(id)
    }

    val readAllReflections: Flow<List<ReflectionsEntity>> = reflectionsDao.readAllReflections()

    /**
     * Rows arrive already shaped as UnwindReflectionChart by the DAO, and no grouping happens in
     * this class.
     */
    val readAllReflectionsGroupedByDate: Flow<List<UnwindReflectionChart>> = reflectionsDao.readAllReflectionsGroupedByDate()

    val readRandomReflection: LiveData<ReflectionsEntity> = reflectionsDao.readRandomReflection()

    val readRandomLikedReflection: LiveData<ReflectionsEntity> = reflectionsDao.readRandomLikedReflection()

    val countReflections: LiveData<Int> = reflectionsDao.countReflections()
}
