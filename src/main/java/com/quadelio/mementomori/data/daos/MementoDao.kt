/*
 * Room access to mementosTable, where mementoState works as a 0/1 on-off flag set by title; reads
 * list the titles with that flag, the active rows, one random active row, or the rows of a filter
 * type.
 */
package com.quadelio.mementomori.data.daos

import androidx.room.SkipQueryVerification
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert

import com.quadelio.mementomori.data.entities.MementoCustomizeListPojo
import com.quadelio.mementomori.data.entities.MementoEntity

import kotlinx.coroutines.flow.Flow

@SkipQueryVerification
@Dao
interface MementoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addMemento(mementoEntity: List<MementoEntity>)

    @Upsert
    fun upsertMemento(mementoEntity: MementoEntity)

    /**
     * Aliases mementoState as ordering and sorts descending, so rows with state 1 come before
     * those with 0.
     */
    @Query("SELECT title, mementoState as ordering FROM mementosTable ORDER BY ordering DESC")
    fun readAllMementos(): LiveData<List<MementoCustomizeListPojo>>

    @Query("SELECT * FROM mementosTable WHERE id = :id")
    fun getMementoById(id: Int): Flow<MementoEntity?>

    /**
     * LIKE makes the match ASCII case-insensitive and treats % or _ in the title as wildcards, so
     * it can flag more than one row; uncheckMemento does the same with 0.
     */
    @Query("UPDATE mementosTable SET mementoState = 1 WHERE title LIKE :mementoSelectedTitle")
    fun checkMementoTitle(mementoSelectedTitle: String)

    @Update
    fun saveMemento(mementoEntity: MementoEntity)

    @Query("UPDATE mementosTable SET mementoState = 0 WHERE title LIKE :mementoSelectedTitle")
    fun uncheckMemento(mementoSelectedTitle: String)

    @Query("SELECT * FROM mementosTable WHERE mementoState LIKE '1' ORDER BY imageReference ASC")
    fun readActiveMementos(): Flow<List<MementoEntity>>

    @Query("SELECT * FROM mementosTable WHERE mementoState LIKE '1' ORDER BY RANDOM() LIMIT 1")
    fun readRandomActiveMemento(): Flow<MementoEntity?>

    @Query("SELECT * FROM mementosTable WHERE mementoFilter LIKE :mementoFilter ORDER BY title ASC")
    fun readFilteredMementoType(mementoFilter: String): LiveData<List<MementoEntity>>
}
