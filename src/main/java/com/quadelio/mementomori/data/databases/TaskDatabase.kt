/*
 * Room database for tasks and task lists, stored in task_database at schema version 2. One
 * instance is kept per process and built lazily from the application context.
 */
package com.quadelio.mementomori.data.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.daos.TaskDao
import com.quadelio.mementomori.data.entities.TaskEntity
import com.quadelio.mementomori.data.entities.TaskListEntity

@Database(
    entities = [TaskEntity::class, TaskListEntity::class],
    version = 2,
    exportSchema = true
)
abstract class TaskDatabase : RoomDatabase() {
    abstract fun taskDao(): TaskDao

    companion object{
        @Volatile
        private var INSTANCE: TaskDatabase? = null

        fun getTaskDatabaseInstance(context: Context): TaskDatabase {
            //if INSTANCE is not null, return it, if it is, create a new one
            return INSTANCE ?: synchronized(this) { //this is the synchronized block
                // Checks INSTANCE again under the lock; if another thread set it in the meantime,
                // that instance is reused and stored back unchanged.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    TaskDatabase::class.java,
                    "task_database"
                ).build()

                INSTANCE = instance
                instance
            }
        }
    }
}
