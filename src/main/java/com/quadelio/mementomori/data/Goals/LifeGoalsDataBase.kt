package com.quadelio.mementomori.data.Goals

import com.quadelio.mementomori.data.Goals.goalReflection.GoalReflectionEntity
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.Goals.goalReflection.GoalReflectionDao

/**
 * The schema is fixed at version 1 with no migrations; changing entity columns requires a version
 * bump and a migration, or Room fails on open.
 */
@Database(entities = arrayOf(LifeGoalsEntity::class, GoalReflectionEntity::class), version = 1, exportSchema = false)
abstract class LifeGoalsDataBase: RoomDatabase(){

    /*Places the DAOs*/
    abstract fun lifeGoalsDao(): LifeGoalsDao
    abstract fun goalReflectionDao(): GoalReflectionDao

    companion object{
        /*for singleton creation*/
        @Volatile
        private var INSTANCE: LifeGoalsDataBase? = null

        /*Get the instance of the database
        * if there actually is an instance created, just return the instance
        * If there is not an instance, build one inside a synchronized block and store it
        * */
        fun getInstance(context: Context):LifeGoalsDataBase{
            // Double-checked locking: the outer check skips the lock once built, the inner one
            // stops two threads racing past a null from building separate databases. @Volatile
            // makes the stored instance visible to other threads.
            return INSTANCE ?: synchronized(this){
                INSTANCE ?: buildDatabase(context).also{ INSTANCE = it}
            }
        }

        /*singleton creation*/
        private fun buildDatabase(context: Context): LifeGoalsDataBase {
            /*Instance Builder*/
            /* Initialize/get the actual room database instance */
            return Room.databaseBuilder(
                context,
                LifeGoalsDataBase::class.java,
                "lifeGoals_database")
                .build()

        }
    }
}
