/*
 * Tests GoalDetailsViewModel against a database from GoalsModule's providers. Two goals are added
 * through the repository and the view model is pointed at the "Financial" type. The test then
 * waits for the first non-loading UI state and checks its four counts.
 */
package com.quadelio.mementomori.muse

import android.app.Application
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.data.Goals.LifeGoalsRepository
import com.quadelio.mementomori.di.GoalsModule
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalDetailsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoalDetailsViewModelTest {

    /** A category's goals reach the screen state with the counts its header and tabs show. */
    @Test
    fun categoryGoalsFillTheScreenState() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = GoalsModule.provideGoalsDatabase(app)
        val repository = GoalsModule.provideLifeGoalsRepo(GoalsModule.provideGoalsDao(db)) as LifeGoalsRepository
        // Statuses 1 and 2 and priorities 1 and 0 must split two goals into one starred, one
        // active and one done.
        repository.addLifeGoal(goal("Save for a bike", goalStatus = 1, priority = 1))
        repository.addLifeGoal(goal("Pay off the card", goalStatus = 2, priority = 0))
        val viewModel = GoalDetailsViewModel(app, repository)

        viewModel.updateGoalType("Financial")
        // first with a predicate skips the loading state, and withTimeout makes a state that never
        // loads fail after 10 seconds.
        val state = withTimeout(10_000) { viewModel.uiState.first { !it.isLoading } }

        assertEquals(listOf(2, 1, 1, 1), listOf(state.allGoalsCount, state.starredGoalsCount, state.activeGoalsCount, state.doneGoalsCount))
        db.close()
    }

    /**
     * Every other constructor argument is the same for both goals, so they differ only in title,
     * status and priority.
     */
    private fun goal(title: String, goalStatus: Int, priority: Int) = LifeGoalsEntity(
        0, title, 2, goalStatus, priority, 1, 6, 2024, 1, 9, 2024, 0, 1, 9, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1
    )
}
