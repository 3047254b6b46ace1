/*
 * Opens the books database through its module, reads the index of a shipped book through the
 * repository and checks its sections and chapter counts. The await helper turns the repository's
 * LiveData into a plain value by observing it and pumping the main looper.
 */
package com.quadelio.mementomori.data

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.quadelio.mementomori.data.repositories.BooksRepository
import com.quadelio.mementomori.di.BooksModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BooksDatabaseTest {

    /** The index lists each section of the book once, with its chapter count. */
    @Test
    fun shippedBookYieldsItsIndex() {
        val db = BooksModule.provideBooksDatabase(RuntimeEnvironment.getApplication())
        val index = BooksRepository(BooksModule.provideBooksDao(db)).readBookTitleList("The Enchiridion").await()
        assertEquals(listOf(1 to 1, 2 to 2), index.map { it.sectionNumber to it.totalChapters })
        db.close()
    }
}

/** Observes until Room has delivered a value on the main looper. */
fun <T> LiveData<T>.await(): T {
    var value: T? = null
    observeForever { value = it }
    // It tries up to 500 times, idling the main looper and then sleeping 10 ms, which is about
    // five seconds, before failing with an error.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        value?.let { return it }
        Thread.sleep(10)
    }
    error("no value")
}
