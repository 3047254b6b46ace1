/*
 * Room DAO for the lifeGoals table. Inserts replace rows whose primary key already exists. Most
 * reads return a Flow, which re-emits after the table changes. Deletes remove one row or the whole
 * table.
 */
package com.quadelio.mementomori.data.Goals

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LifeGoalsDao {

    /**Create*/
    /*ADD NEW RECORD*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLifeGoal(lifeGoalsEntity: LifeGoalsEntity): Long

    /**
     * Bulk insert of a whole list with REPLACE, so an id already present is overwritten instead of
     * aborting the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun restoreLifeGoals(lifeGoalsEntity: List<LifeGoalsEntity>)

    /**Read*/
    /*READ ATTRIBUTES:
     *  - ALL RECORDS
     *  - THROUGH ID
     *  - WITH FILTER*/
    @Query("SELECT * FROM lifeGoals")
    fun readAllLifeGoals(): Flow<List<LifeGoalsEntity>>

    /**
     * Returns a plain List, not a Flow, so it is a one-shot read and must run off the main thread.
     */
    @Query("SELECT * FROM lifeGoals WHERE reminderStatus == 1")
    fun readAllGoalsWithActiveAlarm(): List<LifeGoalsEntity>

    @Query("SELECT * FROM lifeGoals WHERE id == :id")
    fun getLifeGoalByID(id:Int): Flow<LifeGoalsEntity>

    /*Filtered*/
    @Query("SELECT * FROM lifeGoals WHERE goalType == 1 ORDER BY endYear ASC, endMonth ASC, endDay ASC")
    fun readCareerLifeGoals(): Flow<List<LifeGoalsEntity>>

    /**
     * Each goalType query sorts by endYear first, then month, then day. So month 12 of one year
     * comes before month 1 of the next, putting the nearest deadline first.
     */
    @Query("SELECT * FROM lifeGoals WHERE goalType == 2 ORDER BY  endYear ASC, endMonth ASC, endDay ASC")
    fun readFinancialLifeGoals(): Flow<List<LifeGoalsEntity>>

    @Query("SELECT * FROM lifeGoals WHERE goalType == 3 ORDER BY  endYear ASC, endMonth ASC, endDay ASC")
    fun readRelationalLifeGoals(): Flow<List<LifeGoalsEntity>>

    @Query("SELECT * FROM lifeGoals WHERE goalType == 4 ORDER BY  endYear ASC, endMonth ASC, endDay ASC")
    fun readSocietalLifeGoals(): Flow<List<LifeGoalsEntity>>

    @Query("SELECT * FROM lifeGoals WHERE goalType == 5 ORDER BY  endYear ASC, endMonth ASC, endDay ASC")
    fun readHealthLifeGoals(): Flow<List<LifeGoalsEntity>>

    @Query("SELECT * FROM lifeGoals WHERE goalType == 6 ORDER BY  endYear ASC, endMonth ASC, endDay ASC")
    fun readRecreationalLifeGoals(): Flow<List<LifeGoalsEntity>>

    /**
     * Picks one goalStatus 3 row at random, and picks again each time Room reruns the query.
     */
    @Query("SELECT * FROM lifeGoals WHERE goalStatus == 3 ORDER BY RANDOM() LIMIT 1")
    fun readRandomActiveGoal(): Flow<LifeGoalsEntity>

    @Query("SELECT * FROM lifeGoals ORDER BY RANDOM() LIMIT 1")
    fun readRandomAllGoals(): Flow<LifeGoalsEntity>

    @Query("SELECT * FROM lifeGoals WHERE priorityStatus == 1 ORDER BY RANDOM() LIMIT 1")
    fun readRandomStarredGoal(): Flow<LifeGoalsEntity>

    @Query("SELECT * FROM lifeGoals WHERE goalType == :goalType ORDER BY RANDOM() LIMIT 1")
    fun readRandomGoalByGoalType(goalType: Int): Flow<LifeGoalsEntity>


    /**Delete*/
    @Delete
    suspend fun deleteLifeGoal(lifeGoalsEntity: LifeGoalsEntity)

    /**
     * Empties the table in one statement, unlike deleteLifeGoal, which matches a single row by
     * primary key.
     */
    @Query("DELETE FROM lifeGoals")
    suspend fun deleteAllLifeGoals()


}
