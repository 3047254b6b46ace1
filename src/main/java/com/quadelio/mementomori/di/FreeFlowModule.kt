/*
 * Supplies the free flow database and its DAO, and also binds CoroutineDispatcher to the IO
 * dispatcher for the whole component.
 */
package com.quadelio.mementomori.di

import android.content.Context
import androidx.room.Room
import com.quadelio.mementomori.data.daos.FreeFlowDao
import com.quadelio.mementomori.data.databases.FreeFlowDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object FreeFlowModule {

    @Provides
    @Singleton
    fun provideFreeFlowDatabase(@ApplicationContext appContext: Context): FreeFlowDatabase {

        return Room.databaseBuilder(
            appContext.applicationContext,
            FreeFlowDatabase::class.java,
            "free_flow_database"
        )
            .build()
    }

    @Provides
    fun provideFreeFlowDao(db: FreeFlowDatabase): FreeFlowDao {
        return db.freeFlowDao()
    }

    /**
     * Any unqualified CoroutineDispatcher injection resolves to Dispatchers.IO, the pool for
     * blocking disk and database work; another unqualified binding of this type would be a
     * duplicate.
     */
    @Provides
    @Singleton
    fun provideDispatchers() : CoroutineDispatcher = Dispatchers.IO
}
