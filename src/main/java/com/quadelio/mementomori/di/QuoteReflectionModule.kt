/*
 * Supplies the quote reflection database as a single instance with one registered migration, and
 * its DAO on each request.
 */
package com.quadelio.mementomori.di

import android.content.Context
import androidx.room.Room
import com.quadelio.mementomori.data.daos.QuoteReflectionDao
import com.quadelio.mementomori.data.databases.QuoteReflectionDatabase
import com.quadelio.mementomori.data.dbMigration.journals.MIGRATION_QUOTE_REFLECTION_1_2
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object QuoteReflectionModule {

    @Provides
    @Singleton
    fun providerQuoteReflectionDatabase(@ApplicationContext appContext: Context): QuoteReflectionDatabase {

        // Existing installs on the older schema are upgraded by this migration the first time the
        // database is opened; any version change it does not bridge has no path, and the open
        // fails.
        return Room.databaseBuilder(
            appContext.applicationContext,
            QuoteReflectionDatabase::class.java,
            "quote_reflection_database"
        )
            .addMigrations(MIGRATION_QUOTE_REFLECTION_1_2)
            .build()
    }

    @Provides
    fun provideQuoteReflectionDao(db: QuoteReflectionDatabase): QuoteReflectionDao {
        return db.quoteReflectionDao()
    }
}
