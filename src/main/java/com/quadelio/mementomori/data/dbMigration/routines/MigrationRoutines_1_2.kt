/*
 * Creates habit_table and routine_habit_log_table at routine version 2 and seeds habit_table with
 * nine default habits, ids 1 to 9, while the log table starts empty.
 */
package com.quadelio.mementomori.data.dbMigration.routines

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_ROUTINE_1_2 = object : Migration(1,2){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE 'habit_table' ('habitId' INTEGER NOT NULL, 'habitTitle' TEXT NOT NULL, 'habitSource' INTEGER NOT NULL, 'tagId' INTEGER NOT NULL, 'habitPosition' INTEGER NOT NULL , PRIMARY KEY('habitId'))")
        database.execSQL("CREATE TABLE 'routine_habit_log_table' ('routineHabitLogId' INTEGER NOT NULL, 'routineId' INTEGER NOT NULL, 'routineHabitLogDate' TEXT NOT NULL, 'habitId' INTEGER NOT NULL, 'habitDoneFlag' INTEGER NOT NULL, PRIMARY KEY('routineHabitLogId'))")

        // Values go in by column position, matching the CREATE TABLE order above: habitId,
        // habitTitle, habitSource, tagId, habitPosition; every seed row has habitSource 0 and
        // habitPosition 1000.
        database.execSQL("INSERT INTO habit_table VALUES (1,'Energizing Breath',0,1,1000)")
        // The doubled quote is how SQL escapes an apostrophe inside a string literal.
        database.execSQL("INSERT INTO habit_table VALUES (2,'Today''s Quote',0,2,1000)")
        database.execSQL("INSERT INTO habit_table VALUES (3,'Plan Your Day',0,2,1000)")
        database.execSQL("INSERT INTO habit_table VALUES (4,'Focusing Breath',0,1,1000)")
        database.execSQL("INSERT INTO habit_table VALUES (5,'Stoic Exercise',0,2,1000)")
        database.execSQL("INSERT INTO habit_table VALUES (6,'Relaxing Breath',0,1,1000)")
        database.execSQL("INSERT INTO habit_table VALUES (7,'Unwind Reflection',0,2,1000)")
        database.execSQL("INSERT INTO habit_table VALUES (8,'Study Stoic Wisdom',0,2,1000)")
        database.execSQL("INSERT INTO habit_table VALUES (9,'Drinking Water',0,1,1000)")


    }
}
