/*
 * Builds the app's single routine database through Room and hands its DAOs to Hilt, which installs
 * this module in the application-wide singleton component. The database provider runs once per
 * component. On a brand-new database file its callback seeds three default routines, nine habits
 * and the rows linking them, while upgraded installs reach the current schema through the
 * migrations instead. Every DAO provider takes that one database instance, so all DAOs share its
 * connection and data. A last binding gives unscoped Context requests the application context.
 */
package com.quadelio.mementomori.di

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quadelio.mementomori.data.daos.routines.HabitDao
import com.quadelio.mementomori.data.daos.routines.RoutineDao
import com.quadelio.mementomori.data.daos.routines.RoutineHabitDao
import com.quadelio.mementomori.data.daos.routines.RoutineHabitLogDao
import com.quadelio.mementomori.data.daos.routines.RoutineLogDao
import com.quadelio.mementomori.data.databases.RoutineDatabase
import com.quadelio.mementomori.data.dbMigration.routines.MIGRATION_ROUTINE_1_2
import com.quadelio.mementomori.data.dbMigration.routines.MIGRATION_ROUTINE_2_3
import com.quadelio.mementomori.data.dbMigration.routines.MIGRATION_ROUTINE_3_4
import com.quadelio.mementomori.data.dbMigration.routines.MIGRATION_ROUTINE_4_5
import com.quadelio.mementomori.data.dbMigration.routines.MIGRATION_ROUTINE_5_7
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object RoutineHabitsModule {

    /**
     * Scoped as a singleton so every injection point shares one Room instance for this file rather
     * than opening competing instances on it.
     */
    @Provides
    @Singleton
    fun provideRitualHabitDatabase(
        @ApplicationContext appContext: Context
    ): RoutineDatabase {
        // Room ties the data to the file name "routineDatabase"; renaming it opens a new, empty
        // database and leaves user data behind. Existing installs are upgraded through the 1→2 to
        // 4→5 chain and 5→7, and a stored version with no path through it makes Room throw on open.
        return Room.databaseBuilder(appContext,
            RoutineDatabase::class.java, "routineDatabase"
            )
            .addCallback(object : RoomDatabase.Callback() {
                // Room calls this only when the database file is first created, after the schema
                // tables exist. It does not run on later opens or after a migration, so users who
                // upgrade from an older version never receive these seed rows, and any change here
                // reaches only new installs.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)

                    //Add the default routines, their habits and the links between them
                    //************* ROUTINE HABIT TABLE *****************//
                    //(See specific column information where we declare the RoutineHabit Entity)

                    db.execSQL(
                        "INSERT INTO routine_habit_table VALUES " +
                                "(1,1,1000," +
                                "1,0,0,0,0,0,0,0)"
                    )
                    db.execSQL(
                        "INSERT INTO routine_habit_table VALUES " +
                                "(1,2,1000," +
                                "1,0,0,0,0,0,0,0)"
                    )
                    db.execSQL(
                        "INSERT INTO routine_habit_table VALUES " +
                                "(1,3,1000," +
                                "1,0,0,0,0,0,0,0)"
                    )
                    db.execSQL(
                        "INSERT INTO routine_habit_table VALUES " +
                                "(2,4,1000," +
                                "1,0,0,0,0,0,0,0)"
                    )
                    db.execSQL(
                        "INSERT INTO routine_habit_table VALUES " +
                                "(2,5,1000," +
                                "1,0,0,0,0,0,0,0)"
                    )
                    db.execSQL(
                        "INSERT INTO routine_habit_table VALUES " +
                                "(3,6,1000," +
                                "1,0,0,0,0,0,0,0)"
                    )
                    db.execSQL(
                        "INSERT INTO routine_habit_table VALUES " +
                                "(3,7,1000," +
                                "1,0,0,0,0,0,0,0)"
                    )
                    db.execSQL(
                        "INSERT INTO routine_habit_table VALUES " +
                                "(3,8,1000," +
                                "1,0,0,0,0,0,0,0)"
                    )

                    //************* HABIT TABLE *****************//
                    //(See specific column information where we declare the Habit Entity)

                    db.execSQL(
                        "INSERT INTO habit_table VALUES " +
                                "(1,'Energizing Breath'," +
                                "0,1," +
                                "1000,'','',1,0,'','','','',0,'',0," +
                                "'',1,0,'','','2024/05/30')"
                    )
                    // In SQL a single quote inside a string literal is written twice, so this
                    // stores the name with one apostrophe; a lone quote would end the literal
                    // early and break the statement. Habit ids are fixed from 1 to 9 so the link
                    // rows above can refer to them, and a new database has no rows for them to
                    // collide with.
                    db.execSQL(
                        "INSERT INTO habit_table VALUES " +
                                "(2,'Today''s Quote'," +
                                "0,2," +
                                "1000,'','',1,0,'','','','',0,'',0," +
                                "'',1,0,'','','2024/05/30')"
                    )
                    db.execSQL(
                        "INSERT INTO habit_table VALUES " +
                                "(3,'Plan Your Day'," +
                                "0,2," +
                                "1000,'','',1,0,'','','','',0,'',0," +
                                "'',1,0,'','','2024/05/30')"
                    )
                    db.execSQL(
                        "INSERT INTO habit_table VALUES " +
                                "(4,'Focusing Breath'," +
                                "0,1," +
                                "1000,'','',1,0,'','','','',0,'',0," +
                                "'',1,0,'','','2024/05/30')"
                    )
                    db.execSQL(
                        "INSERT INTO habit_table VALUES " +
                                "(5,'Stoic Exercise'," +
                                "0,2," +
                                "1000,'','',1,0,'','','','',0,'',0," +
                                "'',1,0,'','','2024/05/30')"
                    )
                    db.execSQL(
                        "INSERT INTO habit_table VALUES " +
                                "(6,'Relaxing Breath'," +
                                "0,1," +
                                "1000,'','',1,0,'','','','',0,'',0," +
                                "'',1,0,'','','2024/05/30')"
                    )
                    db.execSQL(
                        "INSERT INTO habit_table VALUES " +
                                "(7,'Unwind Reflection'," +
                                "0,2," +
                                "1000,'','',1,0,'','','','',0,'',0," +
                                "'',1,0,'','','2024/05/30')"
                    )
                    db.execSQL(
                        "INSERT INTO habit_table VALUES " +
                                "(8,'Study Stoic Wisdom'," +
                                "0,2," +
                                "1000,'','',1,0,'','','','',0,'',0," +
                                "'',1,0,'','','2024/05/30')"
                    )
                    // Habit 9 gets no routine_habit row above, so it starts without a link to any
                    // default routine.
                    db.execSQL(
                        "INSERT INTO habit_table VALUES " +
                                "(9,'Drinking Water'," +
                                "0,1," +
                                "1000,'','',1,0,'','','','',0,'',0," +
                                "'',1,0,'','','2024/05/30')"
                    )

                    //************* ROUTINE TABLE *****************//
                    //(See specific column information where we declare the Routine Entity)

                    db.execSQL(
                        "INSERT INTO routine_table VALUES " +
                                "(1,'Morning Rise','',3,2,0," +
                                "1,1,8,0," +
                                "'',0,0,0,1,1," +
                                "1,0,1)"
                    )
                    // Routines keep fixed ids 1, 2 and 3, matching the leading values of the link
                    // rows inserted at the start of this callback.
                    db.execSQL(
                        "INSERT INTO routine_table VALUES " +
                                "(2,'Afternoon Refresh','',7,12,0," +
                                "1,1,14,0," +
                                "'',0,0,0,1,1," +
                                "1,0,1)"
                    )
                    db.execSQL(
                        "INSERT INTO routine_table VALUES " +
                                "(3,'Nightly Unwind','',20,18,0," +
                                "1,1,21,0," +
                                "'',0,0,0,1,1," +
                                "1,0,1)"
                    )
                }
            })
            .addMigrations(
                MIGRATION_ROUTINE_1_2,
                MIGRATION_ROUTINE_2_3,
                MIGRATION_ROUTINE_3_4,
                MIGRATION_ROUTINE_4_5,
                MIGRATION_ROUTINE_5_7,
            )
            .build()
    }

    /**
     * This and the following DAO providers are unscoped, so each injection calls the accessor
     * again, but always on the one singleton database.
     */
    @Provides
    fun provideRitualHabitDao(db: RoutineDatabase): RoutineHabitDao {
        return db.ritualHabitDao()
    }

    @Provides
    fun provideHabitDao(db: RoutineDatabase): HabitDao {
        return db.habitDao()
    }

    @Provides
    fun provideRoutineHabitLogDao(db: RoutineDatabase): RoutineHabitLogDao {
        return db.routineHabitLogDao()
    }

    @Provides
    fun provideRoutineDao(db: RoutineDatabase): RoutineDao {
        return db.routineDao()
    }

    @Provides
    fun provideRoutineLogDao(db: RoutineDatabase): RoutineLogDao {
        return db.routineLogDao()
    }

    /**
     * Binds plain, unqualified Context to the application context, using the Application that Hilt
     * supplies in the singleton component. Code asking for Context this way never gets an
     * Activity, so what it receives carries no activity theme or window.
     */
    @Provides
    fun provideContext(application: Application): Context = application.applicationContext
}
