/*
 * Moves highlighted_text_database from version 1 to 2 by adding two integer columns, chapterNumber
 * and startPosition, each holding 0 in rows already stored.
 */
package com.quadelio.mementomori.data.dbMigration.books

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_HIGHLIGHT_TEXT_1_2 = object : Migration(1,2){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE highlighted_text_database ADD COLUMN chapterNumber INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE highlighted_text_database ADD COLUMN startPosition INTEGER NOT NULL DEFAULT 0")

    }
}
