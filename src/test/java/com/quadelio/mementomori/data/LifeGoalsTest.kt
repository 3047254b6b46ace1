/*
 * Adds two life goals of different goal types and checks that reading a random goal of type 3
 * returns the only goal of that type.
 */
package com.quadelio.mementomori.data

import android.app.Application
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.data.Goals.LifeGoalsRepository
import com.quadelio.mementomori.di.GoalsModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LifeGoalsTest {

    @Test
    fun goalIsReadByType() = runBlocking {
        val db = GoalsModule.provideGoalsDatabase(RuntimeEnvironment.getApplication())
        // Cast to the concrete repository class, whose add and read methods the test calls.
        val repository = GoalsModule.provideLifeGoalsRepo(GoalsModule.provideGoalsDao(db)) as LifeGoalsRepository
        repository.addLifeGoal(goal("Walk every evening", goalType = 1))
        repository.addLifeGoal(goal("Save for a bike", goalType = 3))
        // Only one type-3 goal is stored, so the random pick has a single candidate and the result
        // is deterministic.
        assertEquals("Save for a bike", repository.readRandomGoalByGoalType(3).first().title)
        db.close()
    }

    private fun goal(title: String, goalType: Int) = LifeGoalsEntity(
        0, title, goalType, 0, 0, 1, 6, 2024, 1, 9, 2024, 0, 1, 9, 0, 1, 30, 1, 1, 1, 1, 1, 1, 1
    )
}
