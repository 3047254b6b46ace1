/*
 * Takes the routine database from version 4 to 5. routine_table gains routineIntervalType, set to
 * 1 for stored routines, and routine_log_table is rebuilt so that routineLogDate becomes TEXT.
 */
package com.quadelio.mementomori.data.dbMigration.routines

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_ROUTINE_4_5 = object : Migration(4,5){
    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("ALTER TABLE routine_table ADD COLUMN routineIntervalType INT NOT NULL DEFAULT 1")

        //change the type of routineLogDate to TEXT; the logged rows are copied over, their dates as text
        database.execSQL("CREATE TABLE 'routine_log_table_new' ('routineLogId' INTEGER NOT NULL, 'routineId' INTEGER NOT NULL, 'routineLogDate' TEXT NOT NULL, 'routineDoneFlag' INTEGER NOT NULL, 'routineHabitDoneCount' INTEGER NOT NULL,'routineHabitTotalCount' INTEGER NOT NULL,'userMoodPreRoutine' INTEGER NOT NULL,'userMoodPostRoutine' INTEGER NOT NULL, PRIMARY KEY('routineLogId'))")
        // SELECT * works only because both tables have the same eight columns in the same order;
        // TEXT affinity stores copied integers as text, so 5 becomes '5'.
        database.execSQL("INSERT INTO 'routine_log_table_new' SELECT * FROM 'routine_log_table'")
        database.execSQL("DROP TABLE IF EXISTS 'routine_log_table'")
        database.execSQL("ALTER TABLE 'routine_log_table_new' RENAME TO 'routine_log_table'")
    }
}
