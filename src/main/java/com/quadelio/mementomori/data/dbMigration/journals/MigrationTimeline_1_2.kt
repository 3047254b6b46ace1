/*
 * Moves timeline_table from version 1 to 2 by adding six text columns, each filled with an empty
 * string in rows already stored.
 */
package com.quadelio.mementomori.data.dbMigration.journals

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_TIMELINE_1_2 = object : Migration(1,2){
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite only accepts an added NOT NULL column when it has a non-null default, which is
        // why each column here has DEFAULT ''.
        database.execSQL("ALTER TABLE timeline_table ADD COLUMN dateOfEntry TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE timeline_table ADD COLUMN dateLastEdit TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE timeline_table ADD COLUMN year TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE timeline_table ADD COLUMN setup TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE timeline_table ADD COLUMN lesson TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE timeline_table ADD COLUMN sectionOfLife TEXT NOT NULL DEFAULT ''")

    }
}
