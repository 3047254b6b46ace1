/*
 * Declares Room access to highlighted_text_table: every row as a Flow in ascending id order, and
 * single-entity insert and delete as suspend calls.
 */
package com.quadelio.mementomori.data.highlightedText

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface HighlightedTextDao {

    @Query("select * from highlighted_text_table order by id ASC")
    fun readAllHighlightedText(): Flow<List<HighlightedTextEntity>>

    /**
     * A row with a conflicting key is skipped, not replaced.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addHighlightedText(highLightedText: HighlightedTextEntity)

    @Delete
    suspend fun deleteHighlightedText(highLightedText: HighlightedTextEntity)

}
