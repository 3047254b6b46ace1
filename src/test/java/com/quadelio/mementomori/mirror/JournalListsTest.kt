package com.quadelio.mementomori.mirror

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.quadelio.mementomori.AppRule
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import com.quadelio.mementomori.data.repositories.PromptJournalRepository
import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository
import com.quadelio.mementomori.di.PromptJournalModule
import com.quadelio.mementomori.di.QuoteReflectionModule
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Journal lists of the Mirror tab, reached in HomeActivity by tapping their cards. */
@RunWith(RobolectricTestRunner::class)
class JournalListsTest {

    @get:Rule(order = 0)
    val device = AppRule()
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val pref get() = app.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    private fun text(id: Int) = app.getString(id)
    private fun count(label: String) = compose.onAllNodesWithText(label, substring = true).fetchSemanticsNodes().size
    private fun waitFor(label: String) = compose.waitUntil(5000) { count(label) > 0 }
    private fun waitGone(label: String) = compose.waitUntil(5000) { count(label) == 0 }
    // The review screens' top-bar buttons: back, then more options
    private fun moreOptions() = compose.onAllNodesWithContentDescription("Lock Button")[1].performClick()

    /** Home, then the Mirror tab's card with this title. */
    private fun openJournal(title: Int) {
        ActivityScenario.launch(HomeActivity::class.java)
        compose.onAllNodesWithText("Mirror").onFirst().performClick()
        val card = text(title).replace(" ", "\n")
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(card))
        compose.onNodeWithText(card).performClick()
    }

    @Test
    fun quoteReflectionsListedFoundLikedDeleted() {
        val repo = QuoteReflectionRepository(QuoteReflectionModule.provideQuoteReflectionDao(QuoteReflectionModule.providerQuoteReflectionDatabase(app)))
        runBlocking {
            repo.addQuoteReflection(QuoteReflectionEntity(0, 1, "2024-05-01", "2024", "Seneca", "Life is long", "Plan the week", 0))
            repo.addQuoteReflection(QuoteReflectionEntity(0, 2, "2024-05-02", "2024", "Marcus", "The obstacle is the way", "Call the bank", 0))
        }
        openJournal(R.string.quote_reflection)
        waitFor("Life is long")
        waitFor("The obstacle is the way")
        // The list's top bar: back, then search
        compose.onAllNodesWithContentDescription("Lock Button")[1].performClick()
        compose.onNode(hasSetTextAction()).performTextInput("BANK")
        waitFor("1 " + text(R.string.match_found))
        compose.onNodeWithText("Life is long", substring = true).assertDoesNotExist()
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText(text(R.string.like)).performClick()
        compose.waitUntil(5000) { runBlocking { repo.readAllData.first() }.single { it.quote.startsWith("The") }.likeFlag == 1 }
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText(text(R.string.delete)).performClick()
        waitGone("The obstacle is the way")
        compose.waitUntil(5000) { runBlocking { repo.readAllData.first() }.map { it.quote } == listOf("Life is long") }
    }

    @Test
    fun promptJournalReviewDeletesAndOpensEdit() {
        val db = PromptJournalModule.providePromptJournalDatabase(app)
        val repo = PromptJournalRepository(PromptJournalModule.providePromptDao(db), PromptJournalModule.providePromptJournalDao(db))
        runBlocking {
            repo.upsertPromptJournal(PromptJournalEntity(prompt = "Whom did you help today?", promptReflection = "A neighbour", dateCreated = "2024-05-02"))
            repo.upsertPromptJournal(PromptJournalEntity(prompt = "What went well today?", promptReflection = "The walk", dateCreated = "2024-05-01"))
        }
        openJournal(R.string.prompt_journal)
        waitFor("Whom did you help today?")
        compose.onNodeWithText("Whom did you help today?").performClick()
        waitFor("A neighbour")
        moreOptions()
        compose.onNodeWithText(text(R.string.delete)).performClick()
        compose.onNodeWithText(text(R.string.ok)).performClick()
        // Back on the list, without the deleted journal
        waitFor("What went well today?")
        waitGone("Whom did you help today?")
        compose.onNodeWithText("What went well today?").performClick()
        waitFor("The walk")
        moreOptions()
        compose.onNodeWithText(text(R.string.edit)).performClick()
        // The edit screen holds the reflection in its editor
        compose.waitUntil(5000) { compose.onAllNodes(hasSetTextAction() and hasText("The walk", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Prompt management is reached through "more prompts", which only paid users get: the test sets paid. */
    @Test
    fun promptManagementListsPromptsAddsOneAndOpensItToAnswer() {
        PreferenceWizard.editUserInfiniteStatus(pref, true)
        openJournal(R.string.prompt_journal)
        compose.onNodeWithTag("more_prompts").performClick()
        waitFor("Whom did you help today?")
        compose.onNodeWithText(text(R.string.add_prompt)).performClick()
        compose.onNodeWithTag("prompt_text").performTextInput("What do I owe?")
        compose.onNodeWithTag("prompt_hint").performTextInput("Name one debt")
        compose.onNodeWithTag("save_prompt").performClick()
        waitFor("What do I owe?")
        compose.onNodeWithText("What do I owe?").performClick()
        // The prompt's new-entry screen, with its tag field
        compose.waitUntil(5000) { compose.onAllNodesWithTag("tag_input").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("What do I owe?").assertExists()
    }
}
