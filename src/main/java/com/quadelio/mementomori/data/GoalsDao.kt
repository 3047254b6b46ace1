/*
 * Room data-access interface for goals_table, the only entity of the goals database. Reads return
 * LiveData, which Room re-queries whenever the table changes, so observers see inserts and deletes
 * without polling. Writes are suspend functions and must be called from a coroutine. Both insert
 * methods ignore conflicts, so a row that clashes with a stored one is skipped and the stored row
 * stays unchanged.
 */
package com.quadelio.mementomori.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadelio.mementomori.data.entities.GoalsEntity

/**
 * Room generates the implementation at build time, and GoalsDatabase.goalsDao() returns it.
 */
@Dao
interface GoalsDao {
    /** Inserts a goal row into the database, ignoring conflicts. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addGoal(goalsEntity: GoalsEntity)

    /** Reads all goals as a LiveData list ordered by id. */
    @Query("SELECT * FROM goals_table ORDER BY id ASC")
    fun readAllGoals(): LiveData<List<GoalsEntity>>


    /**
     * Matches the title column exactly against the argument. A single-entity LiveData emits null
     * when no row matches and the first row when several do; the other category lookups below
     * follow the same rule.
     */
    @Query("SELECT * FROM goals_table WHERE careerGoalTitle = :savedCareerTitlePrefKey")
    fun readCareerGoals(savedCareerTitlePrefKey: String): LiveData<GoalsEntity>

    @Query("SELECT * FROM goals_table WHERE contributionGoalTitle = :savedContributionTitlePrefKey")
    fun readContributionGoals(savedContributionTitlePrefKey: String): LiveData<GoalsEntity>

    @Query("SELECT * FROM goals_table WHERE healthGoalTitle = :savedHealthTitlePrefKey")
    fun readHealthGoals(savedHealthTitlePrefKey: String): LiveData<GoalsEntity>

    @Query("SELECT * FROM goals_table WHERE personalGoalTitle = :savedPersonalGrowthTitlePrefKey")
    fun readPersonalGoals(savedPersonalGrowthTitlePrefKey: String): LiveData<GoalsEntity>

    @Query("SELECT * FROM goals_table WHERE recreationalGoalTitle = :savedRecreationalTitlePrefKey")
    fun readRecreationalGoals(savedRecreationalTitlePrefKey: String): LiveData<GoalsEntity>

    @Query("SELECT * FROM goals_table WHERE relationshipGoalTitle = :savedRelationshipTitlePrefKey")
    fun readRelationshipGoals(savedRelationshipTitlePrefKey: String): LiveData<GoalsEntity>

    @Query("SELECT * FROM goals_table WHERE financialGoalTitle = :savedFinancialTitlePrefKey")
    fun readFinancialGoals(savedFinancialTitlePrefKey: String): LiveData<GoalsEntity>

    // read randoms from each category individually
    @Query("SELECT * FROM goals_table ORDER BY RANDOM() LIMIT 1")
    fun readRandomAllGoals(): LiveData<GoalsEntity>

    /**
     * Picks one random row whose contribution title is neither NULL nor empty, and emits null when
     * none qualifies. The RANDOM() order is evaluated again on each re-query, so any change to the
     * table can emit a different goal.
     */
    @Query("SELECT * FROM goals_table WHERE contributionGoalTitle IS NOT NULL AND contributionGoalTitle <> '' ORDER BY RANDOM() LIMIT 1")
    fun readRandomContributionGoals(): LiveData<GoalsEntity>

    @Query("SELECT * FROM goals_table WHERE careerGoalTitle IS NOT NULL AND careerGoalTitle <> '' ORDER BY RANDOM() LIMIT 1")
    fun readRandomCareerGoals(): LiveData<GoalsEntity>

    @Query("SELECT * FROM goals_table WHERE healthGoalTitle IS NOT NULL AND healthGoalTitle <> '' ORDER BY RANDOM() LIMIT 1")
    fun readRandomHealthGoals(): LiveData<GoalsEntity>

    @Query("SELECT * FROM goals_table WHERE financialGoalTitle IS NOT NULL AND financialGoalTitle <> '' ORDER BY RANDOM() LIMIT 1")
    fun readRandomFinancialGoals(): LiveData<GoalsEntity>

    /**
     * Unlike readRandomAllGoals, these category queries skip rows whose title in that column is
     * blank, so a row is only picked for categories it has filled in.
     */
    @Query("SELECT * FROM goals_table WHERE recreationalGoalTitle IS NOT NULL AND recreationalGoalTitle <> '' ORDER BY RANDOM() LIMIT 1")
    fun readRandomRecreationalGoals(): LiveData<GoalsEntity>

    @Query("SELECT * FROM goals_table WHERE relationshipGoalTitle IS NOT NULL AND relationshipGoalTitle <> '' ORDER BY RANDOM() LIMIT 1")
    fun readRandomRelationshipGoals(): LiveData<GoalsEntity>

    /** @param goalsEntity = the 'GoalsEntity.kt' class data.
     * the suspend function is for deleting a
     * particular goal in the database */
    @Delete
    suspend fun deleteGoal(goalsEntity: GoalsEntity)

    /** Deletes every row in the goals table. */
    @Query("DELETE FROM goals_table")
    suspend fun deleteAllGoals()

    /** Inserts a list of goals, ignoring conflicts. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun restoreGoals(goalsEntity: List<GoalsEntity>)
}
