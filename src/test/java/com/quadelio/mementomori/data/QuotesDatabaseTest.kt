/*
 * Opens the quotes database through its module and checks that the first emission of all quotes
 * includes a non-blank quote by Seneca. This shows shipped rows are present without any inserts.
 */
package com.quadelio.mementomori.data

import android.app.Application
import com.quadelio.mementomori.data.repositories.QuotesRepository
import com.quadelio.mementomori.di.QuotesModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuotesDatabaseTest {

    @Test
    fun shippedQuotesAreRead() = runBlocking {
        val db = QuotesModule.provideQuotesDatabase(RuntimeEnvironment.getApplication())
        val quotes = QuotesRepository(QuotesModule.provideQuotesDao(db)).readAllQuotes.first()
        // any passes as soon as one row matches, so other authors or blank rows elsewhere don't
        // affect the result.
        assertTrue(quotes.any { it.name == "Seneca" && it.quote.isNotBlank() })
        db.close()
    }
}
