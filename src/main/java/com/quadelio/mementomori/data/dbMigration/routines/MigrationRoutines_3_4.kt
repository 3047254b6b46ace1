/*
 * Moves the routine database from version 3 to 4. It adds columns to habit_table,
 * routine_habit_table and routine_habit_log_table, then creates routine_table and
 * routine_log_table and seeds three routines. Every added column is NOT NULL with a default, so
 * rows already stored take that default. routine_habit_table must already exist at version 3,
 * because ALTER TABLE fails on a missing table. The routine_table inserts come after its CREATE
 * TABLE because they rely on its column order.
 */
package com.quadelio.mementomori.data.dbMigration.routines

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_ROUTINE_3_4 = object : Migration(3,4){
    override fun migrate(database: SupportSQLiteDatabase) {
        //routine habits
        database.execSQL("ALTER TABLE habit_table ADD COLUMN habitSubTitle TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE habit_table ADD COLUMN habitDescription TEXT NOT NULL DEFAULT ''")
        // INT gives these columns INTEGER affinity in SQLite, the same as the INTEGER used in the
        // CREATE TABLE statements.
        database.execSQL("ALTER TABLE habit_table ADD COLUMN habitLogoId INT NOT NULL DEFAULT 1")

        database.execSQL("ALTER TABLE habit_table ADD COLUMN habitDuration INT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE habit_table ADD COLUMN habitStep1 TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE habit_table ADD COLUMN habitStep2 TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE habit_table ADD COLUMN habitStep3 TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE habit_table ADD COLUMN habitVisualizationNote TEXT NOT NULL DEFAULT ''")

        database.execSQL("ALTER TABLE habit_table ADD COLUMN habitTargetQuantity INT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE habit_table ADD COLUMN habitMeasurementUnit TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE habit_table ADD COLUMN habitMeasurementStep INT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE habit_table ADD COLUMN habitTips TEXT NOT NULL DEFAULT ''")

        database.execSQL("ALTER TABLE habit_table ADD COLUMN habitAudio INT NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE habit_table ADD COLUMN habitDoneTotalCount INT NOT NULL DEFAULT 0")

        database.execSQL("ALTER TABLE habit_table ADD COLUMN habitStartDate TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE habit_table ADD COLUMN habitLastDoneDate TEXT NOT NULL DEFAULT ''")

        // Unlike the other date columns, which default to an empty string, this one puts a fixed
        // date string into every existing habit row.
        database.execSQL("ALTER TABLE habit_table ADD COLUMN habitCreatedOnDate TEXT NOT NULL DEFAULT '2024/05/30'")

        // For existing rows, habitIntervalType and all seven doHabitOn flags start at 1.
        database.execSQL("ALTER TABLE routine_habit_table ADD COLUMN habitIntervalType INT NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE routine_habit_table ADD COLUMN doHabitOnMon INT NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE routine_habit_table ADD COLUMN doHabitOnTue INT NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE routine_habit_table ADD COLUMN doHabitOnWed INT NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE routine_habit_table ADD COLUMN doHabitOnThu INT NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE routine_habit_table ADD COLUMN doHabitOnFri INT NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE routine_habit_table ADD COLUMN doHabitOnSat INT NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE routine_habit_table ADD COLUMN doHabitOnSun INT NOT NULL DEFAULT 1")

        //Routine logs table
        database.execSQL("ALTER TABLE routine_habit_log_table ADD COLUMN habitNameOnDoneDate TEXT NOT NULL DEFAULT ''")
        // Existing log rows get habitDoneQuantity 1 and habitTargetQuantity 0, while
        // habitNameOnDoneDate and habitMeasurementUnit start empty.
        database.execSQL("ALTER TABLE routine_habit_log_table ADD COLUMN habitDoneQuantity INT NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE routine_habit_log_table ADD COLUMN habitTargetQuantity INT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE routine_habit_log_table ADD COLUMN habitMeasurementUnit TEXT NOT NULL DEFAULT ''")

        // routine - tables
        database.execSQL("CREATE TABLE 'routine_table' ('routineId' INTEGER NOT NULL, 'routineTitle' TEXT NOT NULL, 'routineSubTitle' TEXT NOT NULL, 'routineLogoId' INTEGER NOT NULL, 'routineStartHour24' INTEGER NOT NULL , 'routineStartMinute' INTEGER NOT NULL, 'routinePosition' INTEGER NOT NULL, 'routineNotificationFlag' INTEGER NOT NULL, 'routineNotificationHour24' INTEGER NOT NULL, 'routineNotificationMinute' INTEGER NOT NULL, 'routineNotificationText' TEXT NOT NULL, 'showMeditation' INTEGER NOT NULL, 'dndModeFlag' INTEGER NOT NULL, 'routineDoneTotalCount' INTEGER NOT NULL, 'routineDoneAudio' INTEGER NOT NULL, 'routineDoneAudioFlag' INTEGER NOT NULL, 'routineInteractionAudio' INTEGER NOT NULL, 'routineImageId' INTEGER NOT NULL, PRIMARY KEY('routineId'))")
        // routineLogDate is declared INTEGER here; the 4 to 5 migration rebuilds this table to
        // make that column TEXT.
        database.execSQL("CREATE TABLE 'routine_log_table' ('routineLogId' INTEGER NOT NULL, 'routineId' INTEGER NOT NULL, 'routineLogDate' INTEGER NOT NULL, 'routineDoneFlag' INTEGER NOT NULL, 'routineHabitDoneCount' INTEGER NOT NULL,'routineHabitTotalCount' INTEGER NOT NULL,'userMoodPreRoutine' INTEGER NOT NULL,'userMoodPostRoutine' INTEGER NOT NULL, PRIMARY KEY('routineLogId'))")

        // Values map by position to the 18 columns above, so Morning Rise gets routineId 1,
        // routineLogoId 3, routineStartHour24 8 and routineNotificationHour24 8, with both minutes
        // 0; every seed row sets its notification time equal to its start time, and
        // routinePosition and routineNotificationFlag to 1.
        database.execSQL("INSERT INTO routine_table VALUES (1,'Morning Rise','',3,8,0,1,1,8,0,'',0,0,0,1,1,1,0)")
        database.execSQL("INSERT INTO routine_table VALUES (2,'Afternoon Refresh','',7,12,0,1,1,12,0,'',0,0,0,1,1,1,0)")
        // Here routineStartHour24 and routineNotificationHour24 are both 18, and the 20 before
        // them goes to routineLogoId.
        database.execSQL("INSERT INTO routine_table VALUES (3,'Nightly Unwind','',20,18,0,1,1,18,0,'',0,0,0,1,1,1,0)")

    }
}
