/*
 * Provides the mementos database as one shared instance, prepopulated from an asset, and the DAO
 * obtained from it.
 */
package com.quadelio.mementomori.di

import android.content.Context
import androidx.room.Room
import com.quadelio.mementomori.data.daos.MementoDao
import com.quadelio.mementomori.data.databases.MementoDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object MementoModule {

    @Provides
    @Singleton
    fun provideMementoDatabase(@ApplicationContext appContext: Context): MementoDatabase {

        // The asset fills the database only when the file is first created, so entries added to
        // the asset later do not reach devices that already have the file.
        return Room.databaseBuilder(
            appContext.applicationContext,
            MementoDatabase::class.java,
            "mementos_db"
        )
            .createFromAsset("mementos_db.db")
            .addMigrations()
            .build()
    }

    @Provides
    fun provideMementoDao(db: MementoDatabase): MementoDao {
        return db.mementoDao()
    }
}
