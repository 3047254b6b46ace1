/*
 * Provides the quotes database, copied from a bundled asset, as one shared instance, plus its DAO
 * for injection.
 */
package com.quadelio.mementomori.di

import android.content.Context
import androidx.room.Room
import com.quadelio.mementomori.data.daos.QuotesDao
import com.quadelio.mementomori.data.databases.QuotesDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object QuotesModule {

    @Provides
    @Singleton
    fun provideQuotesDatabase(@ApplicationContext appContext: Context): QuotesDatabase {

        // The asset path is relative to the app's assets folder; if the asset is missing, opening
        // the database throws instead of creating an empty one.
        return Room.databaseBuilder(
            appContext.applicationContext,
            QuotesDatabase::class.java,
            "quotes_database"
        )
            .createFromAsset("quotes_database.db")
            .addMigrations()
            .build()
    }

    @Provides
    fun provideQuotesDao(db: QuotesDatabase): QuotesDao {
        return db.quotesDao()
    }

}
