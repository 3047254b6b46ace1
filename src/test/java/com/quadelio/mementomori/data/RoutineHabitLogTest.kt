/*
 * Exercises the routine repository against the seeded routine database by logging a habit as done
 * for a date and by deleting a routine. The repository helper wires the repository from the
 * module's DAO providers and a dispatcher provider. Each test builds its own database and closes
 * it at the end.
 */
package com.quadelio.mementomori.data

import android.app.Application
import com.quadelio.mementomori.data.databases.RoutineDatabase
import com.quadelio.mementomori.data.entities.routines.RoutineHabitLogEntity
import com.quadelio.mementomori.data.repositories.routines.RoutineHabitRepository
import com.quadelio.mementomori.di.FreeFlowModule
import com.quadelio.mementomori.di.RoutineHabitsModule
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
class RoutineHabitLogTest {

    private fun repository(db: RoutineDatabase) = with(RoutineHabitsModule) {
        // Argument order must match the constructor: the ritual-habit, habit, habit-log, routine
        // and routine-log DAOs, then the dispatchers.
        RoutineHabitRepository(provideRitualHabitDao(db), provideHabitDao(db), provideRoutineHabitLogDao(db),
            provideRoutineDao(db), provideRoutineLogDao(db), FreeFlowModule.provideDispatchers())
    }

    /** The seeded routines link eight habits; logging habit 1 of routine 1 marks it done today. */
    @Test
    fun habitLoggedDoneForToday() = runBlocking {
        val db = RoutineHabitsModule.provideRitualHabitDatabase(RuntimeEnvironment.getApplication())
        val repository = repository(db)
        // A fixed date string is used for both the log and the read, so the test doesn't depend on
        // the clock.
        val today = "2024/06/01"
        repository.upsertRoutineHabitLog(
            RoutineHabitLogEntity(0, routineId = 1, routineHabitLogDate = today, habitId = 1, habitDoneFlag = 1)
        )
        val status = repository.readAllRoutineHabitStatusOfTheDay(today).first()
        // All eight seeded links come back for the day, including those without a log, and only
        // habit 1 carries the done flag.
        assertEquals(8, status.size)
        assertEquals(listOf(1), status.filter { it.habitDoneFlag == 1 }.map { it.habitId })
        db.close()
    }

    /** Deleting a seeded routine removes it from the routines read back. */
    @Test
    fun routineDeleted() = runBlocking {
        val db = RoutineHabitsModule.provideRitualHabitDatabase(RuntimeEnvironment.getApplication())
        val repository = repository(db)
        // Takes the first seeded routine, so at least one must exist.
        val routine = repository.readAllRoutine().first().first()
        repository.deleteRoutine(routine)
        assertEquals(false, repository.readAllRoutine().first().any { it.routineId == routine.routineId })
        db.close()
    }
}
