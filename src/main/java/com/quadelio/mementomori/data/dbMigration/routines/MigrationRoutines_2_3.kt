package com.quadelio.mementomori.data.dbMigration.routines

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_ROUTINE_2_3 = object : Migration(2,3){
    override fun migrate(database: SupportSQLiteDatabase) {


        // This removes only the rows with ids 1 to 9, keeping any user-added ones, before reseeding the same
        // nine defaults. Without it, reinserting ids 1 to 9 would violate the primary key.
        database.execSQL("DELETE FROM habit_table WHERE rowid BETWEEN 1 AND 9")


        database.execSQL("INSERT INTO habit_table VALUES (1,'Energizing Breath',0,1,1000)")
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
