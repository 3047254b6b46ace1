/*
 * Room access to stoicExerTable: exercises are inserted in bulk, read as Flows by id, by one of
 * three exerFilter values, by favorite flag or at random, and saved back with a blocking update.
 */
package com.quadelio.mementomori.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.quadelio.mementomori.data.entities.StoicExerciseEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface StoicExerciseDao{

    /**
     * Rows whose key already exists are skipped, so reloading the list keeps saved changes such as
     * stoicExerFavorite on existing rows.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addStoicExercises(stoicExerciseEntity: List<StoicExerciseEntity>)

    @Query("SELECT * FROM stoicExerTable WHERE id = :id")
    fun stoicExerciseById(id:Int): Flow<StoicExerciseEntity>

    /**
     * LIKE without wildcards matches 'desireStoic' case-insensitively for ASCII, so 'DesireStoic'
     * would match too; the assent and action reads work the same way.
     */
    @Query("SELECT * FROM stoicExerTable WHERE exerFilter LIKE 'desireStoic' ORDER BY title ASC")
    fun readDesireStoicExercises(): Flow<List<StoicExerciseEntity>>

    @Query("SELECT * FROM stoicExerTable WHERE exerFilter LIKE 'assentStoic' ORDER BY title ASC")
    fun readAssentStoicExercises(): Flow<List<StoicExerciseEntity>>

    @Query("SELECT * FROM stoicExerTable WHERE exerFilter LIKE 'actionStoic' ORDER BY title ASC")
    fun readActionStoicExercises(): Flow<List<StoicExerciseEntity>>

    /**
     * The Flow re-runs the query whenever the table changes, so a save elsewhere can cause a new
     * random exercise to be emitted.
     */
    @Query("SELECT * FROM stoicExerTable ORDER BY RANDOM() LIMIT 1")
    fun readRandomStoicExercise(): Flow<StoicExerciseEntity>

    @Query("SELECT * FROM stoicExerTable WHERE stoicExerFavorite LIKE 1 ORDER BY RANDOM() LIMIT 1")
    fun readRandomLikedStoicExercise(): Flow<StoicExerciseEntity>

    @Query("SELECT * FROM stoicExerTable WHERE stoicExerFavorite LIKE 1 ORDER BY title ASC")
    fun readLikedStoicExercises(): Flow<List<StoicExerciseEntity>>

    @Query("SELECT * FROM stoicExerTable ORDER BY title ASC")
    fun readAllStoicExercises(): Flow<List<StoicExerciseEntity>>

    /**
     * Blocking call matched by primary key; run it off the main thread.
     */
    @Update
    fun saveStoicExercise(stoicExerciseEntity: StoicExerciseEntity)

    @Query("SELECT * FROM stoicExerTable WHERE exerFilter LIKE 'desireStoic' ORDER BY RANDOM() LIMIT 1")
    fun readRandomDesireStoicExercise(): Flow<StoicExerciseEntity>

    @Query("SELECT * FROM stoicExerTable WHERE exerFilter LIKE 'assentStoic' ORDER BY RANDOM() LIMIT 1")
    fun readRandomAssentStoicExercise(): Flow<StoicExerciseEntity>

    @Query("SELECT * FROM stoicExerTable WHERE exerFilter LIKE 'actionStoic' ORDER BY RANDOM() LIMIT 1")
    fun readRandomActionStoicExercise(): Flow<StoicExerciseEntity>

}
