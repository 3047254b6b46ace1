/*
 * Room database at schema version 1 that keeps PromptEntity and PromptJournalEntity in one file,
 * with one DAO for each.
 */
package com.quadelio.mementomori.data.databases

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.daos.promptJournal.PromptDao
import com.quadelio.mementomori.data.daos.promptJournal.PromptJournalDao
import com.quadelio.mementomori.data.entities.promptJournal.PromptEntity
import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity

@Database(
    entities = [PromptEntity::class, PromptJournalEntity::class],
    version = 1,
    exportSchema = true
)
abstract class PromptJournalDatabase : RoomDatabase() {
    abstract fun promptJournalDao(): PromptJournalDao
    abstract fun promptDao(): PromptDao
}
