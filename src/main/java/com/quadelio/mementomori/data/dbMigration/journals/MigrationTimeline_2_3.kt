/*
 * Takes timeline_table from version 2 to 3 by adding an integer likeFlag column, set to 0 in
 * existing rows.
 */
package com.quadelio.mementomori.data.dbMigration.journals

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_TIMELINE_2_3 = object : Migration(2,3){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE timeline_table ADD COLUMN likeFlag INTEGER NOT NULL DEFAULT 0")

    }
}
