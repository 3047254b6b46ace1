/*
 * Adds an integer likeFlag column to reflections_table at version 2, with 0 filled into rows that
 * already exist.
 */
package com.quadelio.mementomori.data.dbMigration.journals

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_REFLECTIONS_1_2 = object : Migration(1,2){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE reflections_table ADD COLUMN likeFlag INTEGER NOT NULL DEFAULT 0")

    }
}
