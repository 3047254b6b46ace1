/*
 * Builds the life goals database once, upgraded by a registered migration, and exposes two DAOs
 * drawn from it, along with the repositories that wrap them. Injecting a repository interface
 * resolves through its DAO provider to the shared database, so goals and goal reflections live in
 * one database file.
 */
package com.quadelio.mementomori.di

import android.content.Context
import androidx.room.Room
import com.quadelio.mementomori.data.Goals.GoalReflectionReflection.GoalReflectionRepoInterface
import com.quadelio.mementomori.data.Goals.LifeGoalsDao
import com.quadelio.mementomori.data.Goals.LifeGoalsDataBase
import com.quadelio.mementomori.data.Goals.LifeGoalsRepoInterface
import com.quadelio.mementomori.data.Goals.LifeGoalsRepository
import com.quadelio.mementomori.data.Goals.goalReflection.GoalReflectionDao
import com.quadelio.mementomori.data.Goals.goalReflection.GoalReflectionRepository
import com.quadelio.mementomori.data.dbMigration.lifeGoals.MIGRATION_LIFE_GOALS_1_2
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object GoalsModule {

    @Provides
    @Singleton
    fun provideGoalsDatabase(@ApplicationContext appContext: Context): LifeGoalsDataBase {

        return Room.databaseBuilder(
            appContext.applicationContext,
            LifeGoalsDataBase::class.java,
            "lifeGoals_database"
        )
            .addMigrations(MIGRATION_LIFE_GOALS_1_2)
            .build()
    }

    @Provides
    fun provideGoalsDao(db: LifeGoalsDataBase): LifeGoalsDao {
        return db.lifeGoalsDao()
    }

    /**
     * Unscoped, so each injection point gets a new LifeGoalsRepository, though all of them wrap
     * DAOs of the same database.
     */
    @Provides
    fun provideLifeGoalsRepo(dao: LifeGoalsDao): LifeGoalsRepoInterface {
        return LifeGoalsRepository(dao)
    }

    @Provides
    fun provideGoalReflectionDao( db : LifeGoalsDataBase) : GoalReflectionDao{
        return db.goalReflectionDao()
    }

    /**
     * Consumers ask for GoalReflectionRepoInterface and receive GoalReflectionRepository built on
     * the reflection DAO.
     */
    @Provides
    fun provideRepo(dao: GoalReflectionDao) : GoalReflectionRepoInterface {
        return GoalReflectionRepository(dao)
    }
}
