/*
 * Saves one reflection through the daily unwind repository and checks that the list of all
 * reflections then holds exactly its description.
 */
package com.quadelio.mementomori.data

import android.app.Application
import com.quadelio.mementomori.data.entities.ReflectionsEntity
import com.quadelio.mementomori.data.repositories.ReflectionsRepository
import com.quadelio.mementomori.di.DailyUnwindModule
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
class DailyUnwindTest {

    @Test
    fun savedReflectionIsListed() = runBlocking {
        val db = DailyUnwindModule.provideDailyUnwindDatabase(RuntimeEnvironment.getApplication())
        val repository = ReflectionsRepository(DailyUnwindModule.provideReflectionDao(db))
        // The assertion expects this to be the only reflection read back, so the freshly provided
        // database must hold none before it.
        repository.addReflection(
            ReflectionsEntity(0, "2024/05/30", "2024", 0L, "good", "A calm day.", "Walked", "", "",
                1, "Finish the report", 0, 0, "", "", "Thursday", 0)
        )
        // first() takes a single emission of the flow, read after addReflection has returned.
        assertEquals(listOf("A calm day."), repository.readAllReflections.first().map { it.description })
        db.close()
    }
}
