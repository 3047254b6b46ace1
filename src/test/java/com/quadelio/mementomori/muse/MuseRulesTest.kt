/*
 * Builds the book list and chat view models directly on a bare Application, without launching any
 * screen. It checks that both read paid status from one stored flag: false while it is unset, and
 * true once it is set. Each read calls both refresh methods and then takes the values from their
 * uiState.
 */
package com.quadelio.mementomori.muse

import android.app.Application
import android.content.Context
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.chat.viewModels.ChatScreenViewModel
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MuseRulesTest {

    /** The book locks and the chat gate read one stored flag: off for a new user, on only once it is set. */
    @Test
    fun gatesFollowTheInfiniteFlag() {
        val app = RuntimeEnvironment.getApplication()
        val books = BookListViewModel(app)
        val chat = ChatScreenViewModel(app)
        // The first let only sequences the two refresh calls and drops their results. The pair is
        // read right after, so each refresh must update uiState before it returns.
        fun read() = books.isUserInfinite().let { chat.isUserInfinite() }
            .let { books.uiState.value.isUserInfinite to chat.uiState.value.isUserInfinite }

        assertEquals(false to false, read())
        // Only the books and chat state are refreshed by read, so this write shows up on the next
        // read.
        PreferenceWizard.editUserInfiniteStatus(app.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE), true)
        assertEquals(true to true, read())
    }
}
