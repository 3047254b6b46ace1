/*
 * Takes timeline_table from version 3 to 4 by adding a text month column and an integer dateType
 * column, which existing rows get as 3.
 */
package com.quadelio.mementomori.data.dbMigration.journals

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_TIMELINE_3_4 = object : Migration(3,4){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE timeline_table ADD COLUMN month TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE timeline_table ADD COLUMN dateType INTEGER NOT NULL DEFAULT 3")
    }
}
