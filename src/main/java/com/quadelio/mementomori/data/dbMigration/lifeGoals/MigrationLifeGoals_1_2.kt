/*
 * Reshapes lifeGoals_table from version 1 to 2 and creates an empty goal_reflection_table. The old
 * table is rebuilt by copying its rows into a new table under renamed columns, dropping the
 * original and renaming the copy. The scheduling and reminder columns are then added one at a
 * time. Start and end defaults are read from the device clock when the migration runs, so all
 * existing goals share one start and one end. Order matters: the copy needs the old table, and the
 * new columns must go onto the renamed one.
 */
package com.quadelio.mementomori.data.dbMigration.lifeGoals

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.time.LocalDate

val MIGRATION_LIFE_GOALS_1_2 = object : Migration(1,2){
    override fun migrate(database: SupportSQLiteDatabase) {
        // The date is read once so that start and end come from the same day; the numbers are
        // written into the SQL as literal defaults, so they are not evaluated per row.
        val todaysDate = LocalDate.now()
        val todaysDay = todaysDate.dayOfMonth
        val todaysMonth = todaysDate.monthValue
        val todaysYear = todaysDate.year

        // plusDays handles month and year rollover; for example, a run on day 15 of month 1 in a
        // non-leap year gives end values 15 and 4, with the same year.
        val plus90days = todaysDate.plusDays(90)
        val plus90day = plus90days.dayOfMonth
        val plus90Month = plus90days.monthValue
        val plus90Year = plus90days.year

        //Columns we need to add
        val startDay = "startDay"
        val startMonth = "startMonth"
        val startYear = "startYear"

        val endDay = "endDay"
        val endMonth = "endMonth"
        val endYear = "endYear"

        // This val's name differs from the string it holds, and the column actually created is
        // countTimelineEdit.
        val VisitedTimelineEdit = "countTimelineEdit"
        val showInMyTime = "showInMyTime"
        val goalTimeHour24 = "goalTimeHour24"
        val goalTimeMinute = "goalTimeMinute"
        val reminderStatus = "reminderStatus"
        val remindEarlyByMinutes = "remindEarlyByMinutes"
        val doOnMon = "doOnMon"
        val doOnTue = "doOnTue"
        val doOnWed = "doOnWed"
        val doOnThu = "doOnThu"
        val doOnFri = "doOnFri"
        val doOnSat = "doOnSat"
        val doOnSun = "doOnSun"

        // The new table keeps only five columns, so any other column in the old lifeGoals_table is
        // lost when that table is dropped.
        database.execSQL("CREATE TABLE 'lifeGoals_table_new' ('id' INTEGER NOT NULL, 'title' TEXT NOT NULL, 'goalType' INTEGER NOT NULL,'goalStatus' INTEGER NOT NULL DEFAULT 0, 'priorityStatus' INTEGER NOT NULL DEFAULT 0,PRIMARY KEY('id'))")
        // Columns map by position, so goal becomes title, statusFlag becomes goalStatus and
        // priorityFlag becomes priorityStatus; this fails unless the old table has all five source
        // columns.
        database.execSQL("INSERT INTO lifeGoals_table_new (id,title,goalType,goalStatus,priorityStatus) SELECT id,goal,goalType,statusFlag,priorityFlag FROM lifeGoals_table")
        database.execSQL("DROP TABLE lifeGoals_table")
        database.execSQL("ALTER TABLE lifeGoals_table_new RENAME TO lifeGoals_table")

        database.execSQL("ALTER TABLE lifeGoals_table ADD COLUMN $startDay INT NOT NULL DEFAULT $todaysDay")
        database.execSQL("ALTER TABLE lifeGoals_table ADD COLUMN $startMonth INT NOT NULL DEFAULT $todaysMonth")
        database.execSQL("ALTER TABLE lifeGoals_table ADD COLUMN $startYear INT NOT NULL DEFAULT $todaysYear")
        database.execSQL("ALTER TABLE lifeGoals_table ADD COLUMN $endDay INT NOT NULL DEFAULT $plus90day")
        database.execSQL("ALTER TABLE lifeGoals_table ADD COLUMN $endMonth INT NOT NULL DEFAULT $plus90Month")
        database.execSQL("ALTER TABLE lifeGoals_table ADD COLUMN $endYear INT NOT NULL DEFAULT $plus90Year")
        database.execSQL("ALTER TABLE lifeGoals_table ADD COLUMN $VisitedTimelineEdit INT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE lifeGoals_table ADD COLUMN $showInMyTime INT NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE lifeGoals_table ADD COLUMN $goalTimeHour24 INT NOT NULL DEFAULT 9")
        database.execSQL("ALTER TABLE lifeGoals_table ADD COLUMN $goalTimeMinute INT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE lifeGoals_table ADD COLUMN $reminderStatus INT NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE lifeGoals_table ADD COLUMN $remindEarlyByMinutes INT NOT NULL DEFAULT 30")
        database.execSQL("ALTER TABLE lifeGoals_table ADD COLUMN $doOnMon INT NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE lifeGoals_table ADD COLUMN $doOnTue INT NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE lifeGoals_table ADD COLUMN $doOnWed INT NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE lifeGoals_table ADD COLUMN $doOnThu INT NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE lifeGoals_table ADD COLUMN $doOnFri INT NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE lifeGoals_table ADD COLUMN $doOnSat INT NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE lifeGoals_table ADD COLUMN $doOnSun INT NOT NULL DEFAULT 1")

        database.execSQL("CREATE TABLE 'goal_reflection_table' ('id' INTEGER NOT NULL, 'goalId' INTEGER NOT NULL, 'reflectionType' INTEGER NOT NULL,'promptId' INTEGER NOT NULL, 'prompt' TEXT NOT NULL, 'goalReflection' TEXT NOT NULL,'reflectionDay' INTEGER NOT NULL,'reflectionMonth' INTEGER NOT NULL,'reflectionYear' INTEGER NOT NULL,'isLiked' INTEGER NOT NULL,PRIMARY KEY('id'))")

    }
}
