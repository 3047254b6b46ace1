package com.quadelio.mementomori.data.dbMigration.routines

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The tables at version 7 are those left by 4→5 (same schema identity), so a version-5 file needs
 * no change to open at 7.
 */
val MIGRATION_ROUTINE_5_7 = object : Migration(5,7){
    override fun migrate(database: SupportSQLiteDatabase) {
    }
}
