/*
 * Moves quote_reflection_table from version 1 to 2 by adding an integer likeFlag column that holds
 * 0 in every existing row.
 */
package com.quadelio.mementomori.data.dbMigration.journals

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_QUOTE_REFLECTION_1_2 = object : Migration(1,2){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE quote_reflection_table ADD COLUMN likeFlag INTEGER NOT NULL DEFAULT 0")

    }
}
