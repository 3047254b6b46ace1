/*
 * Defines the Room database for tasks and task lists and hands out one shared instance, built on
 * first use under a lock.
 */
package com.quadelio.mementomori.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [TaskEntity::class, TaskListEntity::class], version = 1, exportSchema = false)
abstract class TaskDatabase: RoomDatabase() {

    abstract fun taskDao(): TaskDao

    companion object {
        @Volatile
        private var INSTANCE: TaskDatabase? = null

        fun getTaskDatabaseInstance(context: Context): TaskDatabase {

            // Reads the @Volatile field once without locking, so calls after the first skip
            // synchronization.
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                // Checks again inside the lock so that two threads racing past the first check
                // build only one database.
                INSTANCE?.let { return it }
                // Using applicationContext keeps the database from holding on to a shorter-lived
                // context such as an Activity.
                val instance = Room.databaseBuilder(context.applicationContext, TaskDatabase::class.java, "task_database").build()
                INSTANCE = instance
                return instance
            }
        }
    }
}
