/*
 * Room access to the goals table: inserts replace rows by key, LiveData reads return all goals,
 * the first goal of a category or a random one, and deletes remove one or all rows.
 */
package com.quadelio.mementomori.data.daos

import androidx.room.SkipQueryVerification
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.quadelio.mementomori.data.entities.GoalsEntity

/**
 * Room skips build-time checks of these queries against the schema, so SQL errors show only when
 * run. In the category reads, LIKE matches the name case-insensitively for ASCII text, while the
 * random reads use exact =. Every single-goal LiveData holds only the first row returned, or null
 * if none match.
 */
@SkipQueryVerification
@Dao
interface GoalsDao{
    /**
     * On a key clash the old row is deleted and the new one inserted, so saving an edited goal
     * with its id overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addGoal(goalsEntity: GoalsEntity)

    /**
     * Room emits an empty list, not null, when the table has no rows.
     */
    @Query("SELECT * from goals ORDER BY id ASC")
    fun readAllGoals(): LiveData<List<GoalsEntity>?>

    //career
    @Query("SELECT * FROM goals WHERE goalCategory LIKE 'Career' ORDER BY id ASC")
    fun readCareerGoals(): LiveData<GoalsEntity?>

    //contribution
    @Query("SELECT * FROM goals WHERE goalCategory LIKE 'Contribution' ORDER BY id ASC")
    fun readContributionGoals(): LiveData<GoalsEntity?>

    //financial
    @Query("SELECT * FROM goals WHERE goalCategory LIKE 'Financial' ORDER BY id ASC")
    fun readFinancialGoals(): LiveData<GoalsEntity?>

    //health
    @Query("SELECT * FROM goals WHERE goalCategory LIKE 'Health' ORDER BY id ASC")
    fun readHealthGoals(): LiveData<GoalsEntity?>

    // personal
    @Query("SELECT * FROM goals WHERE goalCategory LIKE 'Personal' ORDER BY id ASC")
    fun readPersonalGoals(): LiveData<GoalsEntity?>

    //recreational
    @Query("SELECT * FROM goals WHERE goalCategory LIKE 'Recreational' ORDER BY id ASC")
    fun readRecreationalGoals(): LiveData<GoalsEntity?>

    //relationship
    @Query("SELECT * FROM goals WHERE goalCategory LIKE 'Relationship' ORDER BY id ASC")
    fun readRelationshipGoals(): LiveData<GoalsEntity?>

    //Random all read
    @Query("SELECT * FROM goals ORDER BY RANDOM() LIMIT 1")
    fun readRandomAllGoals(): LiveData<GoalsEntity?>

    //Random Career
    @Query("SELECT * FROM goals WHERE goalCategory = 'Career' ORDER BY RANDOM() LIMIT 1")
    fun readRandomCareerGoals(): LiveData<GoalsEntity?>

    //Random Contribution
    @Query("SELECT * FROM goals WHERE goalCategory = 'Contribution' ORDER BY RANDOM() LIMIT 1")
    fun readRandomContributionGoals(): LiveData<GoalsEntity?>

    //Random Financial
    @Query("SELECT * FROM goals WHERE goalCategory = 'Financial' ORDER BY RANDOM() LIMIT 1")
    fun readRandomFinancialGoals(): LiveData<GoalsEntity?>

    //Random Health
    @Query("SELECT * FROM goals WHERE goalCategory = 'Health' ORDER BY RANDOM() LIMIT 1")
    fun readRandomHealthGoals(): LiveData<GoalsEntity?>

    //Random Recreational
    @Query("SELECT * FROM goals WHERE goalCategory = 'Recreational' ORDER BY RANDOM() LIMIT 1")
    fun readRandomRecreationalGoals(): LiveData<GoalsEntity?>

    //Random Relationship
    @Query("SELECT * FROM goals WHERE goalCategory = 'Relationship' ORDER BY RANDOM() LIMIT 1")
    fun readRandomRelationshipGoals(): LiveData<GoalsEntity?>

    /**
     * Matches the row by primary key; the other fields of the passed object are not used for
     * matching.
     */
    @Delete
    suspend fun deleteGoal(goalsEntity: GoalsEntity)

    /**
     * Empties the table in one statement; restoreGoals can refill it from a list.
     */
    @Query("DELETE FROM goals")
    suspend fun deleteAllGoals()

    @Query("SELECT COUNT(*) FROM goals")
    fun getGoalsCount(): LiveData<Int>

    // Replaces entries with the same primary key on conflict
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun restoreGoals(goalsEntity: List<GoalsEntity>)
}
