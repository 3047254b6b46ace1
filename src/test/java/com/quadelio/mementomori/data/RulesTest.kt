/*
 * Checks rules of the stoic exercise and prompt journal repositories on their seeded databases:
 * liked exercises, themes, the prompt count and a paged prompt list that updates. The paging test
 * feeds a PagingDataPresenter, which ignores events and only tracks its size, from the use case's
 * flow on the IO dispatcher. It then polls that size with timeouts.
 */
package com.quadelio.mementomori.data

import android.app.Application
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.quadelio.mementomori.data.entities.promptJournal.PromptEntity
import com.quadelio.mementomori.data.repositories.PromptJournalRepository
import com.quadelio.mementomori.data.repositories.StoicExerciseRepository
import com.quadelio.mementomori.di.PromptJournalModule
import com.quadelio.mementomori.di.StoicExerciseModule
import com.quadelio.mementomori.uiCompose.promptJournal.AllPromptsPagedUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RulesTest {

    /** Liking an exercise puts it, and only it, in the liked list; themes split the shipped six. */
    @Test
    fun likedExercisesAndThemes() = runBlocking {
        val db = StoicExerciseModule.provideStoicExercisesDatabase(RuntimeEnvironment.getApplication())
        val repository = StoicExerciseRepository(StoicExerciseModule.provideStoicExercisesDao(db))
        // Two of the seeded exercises carry the desire theme.
        assertEquals(2, repository.readDesireStoicExercises.first().size)
        val exercise = repository.readAssentStoicExercises.first().first()
        // The save runs on the IO dispatcher, and the liked list is read only after it returns.
        withContext(Dispatchers.IO) { repository.saveStoicExercise(exercise.copy(likeFlag = 1)) }
        assertEquals(listOf(exercise.title), repository.readLikedStoicExercises.first().map { it.title })
        db.close()
    }

    /** The prompt count follows the shipped prompts and the ones the user adds. */
    @Test
    fun promptCount() = runBlocking {
        val db = PromptJournalModule.providePromptJournalDatabase(RuntimeEnvironment.getApplication())
        val repository = PromptJournalRepository(PromptJournalModule.providePromptDao(db), PromptJournalModule.providePromptJournalDao(db))
        // There are four seeded prompts before the insert and five after it, so the count flow
        // must re-read after an upsert.
        assertEquals(4, repository.readAllPromptsCount.first())
        repository.upsertPrompt(com.quadelio.mementomori.data.entities.promptJournal.PromptEntity(prompt = "What am I avoiding?"))
        assertEquals(5, repository.readAllPromptsCount.first())
        db.close()
    }

    /** The paged prompts follow a prompt added while they are shown. */
    @Test
    fun pagedPromptsFollowAnAddedPrompt() = runBlocking {
        val db = PromptJournalModule.providePromptJournalDatabase(RuntimeEnvironment.getApplication())
        val repository = PromptJournalRepository(PromptJournalModule.providePromptDao(db), PromptJournalModule.providePromptJournalDao(db))
        val shown = object : PagingDataPresenter<PromptEntity>(Dispatchers.IO) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<PromptEntity>) {}
        }
        // collectLatest hands each new PagingData to the presenter and drops the previous one when
        // the source invalidates after an insert.
        val paging = launch(Dispatchers.IO) { AllPromptsPagedUseCase(repository).call().collectLatest(shown::collectFrom) }
        // Polls every 50 ms until the presenter holds the four seeded prompts; withTimeout fails
        // the test after five seconds instead of letting it hang.
        withTimeout(5_000) { while (shown.size != 4) delay(50) }
        repository.upsertPrompt(PromptEntity(prompt = "What am I avoiding?"))
        withTimeout(5_000) { while (shown.size != 5) delay(50) }
        // runBlocking waits for its child jobs, and this collection never completes on its own, so
        // without the cancel the test would not finish.
        paging.cancel()
        db.close()
    }
}
