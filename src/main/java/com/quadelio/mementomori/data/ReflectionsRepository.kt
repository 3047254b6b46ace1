/*
 * Forwards all reflection reads and writes to the ReflectionsDao it is given. The LiveData
 * properties are fetched from the DAO once, when the repository is built. The suspend functions
 * must be called from a coroutine and simply delegate create, update and delete calls.
 */
package com.quadelio.mementomori.data

import androidx.lifecycle.LiveData

class ReflectionsRepository(private val reflectionsDao: ReflectionsDao) {

    // READ
    val readAllReflections: LiveData<List<ReflectionsEntity>> = reflectionsDao.readAllReflections()
    /**
     * The DAO query decides which row is random. This property holds the LiveData returned at
     * construction.
     */
    val readRandomReflection: LiveData<ReflectionsEntity> = reflectionsDao.readRandomReflection()
    val readRandomLikedReflection: LiveData<ReflectionsEntity> = reflectionsDao.readRandomLikedReflection()
    val countReflections: LiveData<Int> = reflectionsDao.countReflections()

    // CREATE
    suspend fun addReflection(reflectionsEntity: ReflectionsEntity){
        reflectionsDao.addReflection(reflectionsEntity)
    }

    // UPDATE
    suspend fun editReflection(reflectionsEntity: ReflectionsEntity){
        reflectionsDao.editReflection(reflectionsEntity)
    }

    // DELETE
    suspend fun deleteReflection(reflectionsEntity: ReflectionsEntity){
        reflectionsDao.deleteReflection(reflectionsEntity)
    }
    /**
     * Removes every row through the DAO in a single call.
     */
    suspend fun deleteAllReflections(){
        reflectionsDao.deleteAllReflections()
    }
}
