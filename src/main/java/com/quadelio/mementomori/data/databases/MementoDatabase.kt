/*
 * Room database for MementoEntity at schema version 3, kept as one instance per process. The first
 * build copies mementos_db.db from the app assets into the mementos_db file.
 */
package com.quadelio.mementomori.data.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.daos.MementoDao
import com.quadelio.mementomori.data.entities.MementoEntity

@Database(
    entities = [MementoEntity::class],
    version =3,
    exportSchema = true
)
abstract class MementoDatabase : RoomDatabase(){
    abstract fun mementoDao(): MementoDao

    companion object {
        @Volatile
        private var INSTANCE: MementoDatabase? = null

        fun getInstance(context: Context): MementoDatabase {
            // The second INSTANCE check under the lock stops two threads from both building.
            // createFromAsset copies the asset only when no database file exists yet.
            return INSTANCE ?: synchronized(this) {
                // Same file and asset as MementoModule's database.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    MementoDatabase::class.java,
                    "mementos_db"
                ).createFromAsset("mementos_db.db").build().also { INSTANCE = it }
            }
        }
    }
}
