package com.quadelio.mementomori.mirror

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.data.entities.BookReflectionEntity
import com.quadelio.mementomori.data.entities.ReflectionsEntity
import com.quadelio.mementomori.data.entities.TimelineEntity
import com.quadelio.mementomori.data.repositories.BookReflectionRepository
import com.quadelio.mementomori.data.repositories.ReflectionsRepository
import com.quadelio.mementomori.data.repositories.TimelineRepository
import com.quadelio.mementomori.di.BookReflectionModule
import com.quadelio.mementomori.di.DailyUnwindModule
import com.quadelio.mementomori.di.MyStoryModule
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The journal jobs of the mirror tab, each through its route from the tab's cards. */
@RunWith(RobolectricTestRunner::class)
class MirrorJournalsTest {

    @get:Rule
    val compose = createAndroidComposeRule<HomeActivity>()

    private fun text(id: Int) = compose.activity.getString(id)
    private fun click(label: String) = compose.onAllNodesWithText(label).onFirst().performClick()
    private fun openJournal(card: Int) { click(text(R.string.mirror)); click(text(card)) }
    private fun type(into: String, value: String) = compose.onAllNodes(hasSetTextAction()).filter(androidx.compose.ui.test.hasText(into)).onFirst().performTextInput(value)
    private fun search(query: String) {
        compose.onNodeWithTag("search").performClick()
        compose.onNodeWithTag("search_field").performTextInput(query)
    }

    @Test
    fun freeFlowWrittenFoundEditedDeleted() {
        openJournal(R.string.free_flow)
        compose.onNodeWithTag("fab").performClick()
        type("Title", "Morning walk")
        click(text(R.string.save))
        compose.onNodeWithTag("back").performClick()
        search("walk")
        compose.onNodeWithText("1 " + text(R.string.match_found)).assertExists()
        click("Morning walk")
        compose.onAllNodesWithTag("edit").onFirst().performClick()
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("Evening walk")
        click(text(R.string.done))
        compose.onNodeWithText("Evening walk").assertExists()
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.onNodeWithTag("more").performClick()
        click(text(R.string.delete))
        compose.onNodeWithText("Evening walk").assertDoesNotExist()
    }

    @Test
    fun storyWithMonthAndYearIsListed() {
        val db = MyStoryModule.providerMyStoryDatabase(compose.activity)
        runBlocking {
            TimelineRepository(MyStoryModule.providerMyStoryDao(db)).addStory(
                TimelineEntity(0, "", "2024-05-01", "2024-05-01", "2019", "First job", "A small office", "", "Ask early", "Career", 0, "May", 2)
            )
        }
        openJournal(R.string.my_story)
        compose.onNodeWithText("May 2019").assertExists()
        click("First job")
        compose.onNodeWithText("Ask early", substring = true).assertExists()
    }

    @Test
    fun dailyUnwindInListAndReviewAndEmptyTitleKeepsItUnsaved() {
        openJournal(R.string.daily_unwind)
        compose.onNodeWithTag("fab").performClick()
        // The seventh prompt saves only with a title: here it has none, so nothing is saved.
        repeat(6) { compose.onAllNodesWithTag("next").onFirst().performClick() }
        compose.onNodeWithTag("save").performClick()
        compose.onNodeWithText(text(R.string.you_have_no_daily_unwind_journals)).assertDoesNotExist()
        type("", "A calm day")
        compose.onNodeWithTag("save").performClick()
        click(text(R.string.daily_unwind))
        click("A calm day")
        compose.onNodeWithText("A calm day").assertExists()
    }

    @Test
    fun promptAnsweredWithTwoTags() {
        click(text(R.string.mirror)); click(text(R.string.prompt_journal))
        compose.onAllNodesWithText(text(R.string.prompt_of_the_day)).onFirst().assertExists()
        compose.onAllNodesWithTag("prompt_card").onFirst().performClick()
        listOf("calm", "work").forEach {
            compose.onNodeWithTag("tag_input").performTextInput(it)
            compose.onNodeWithTag("tag_input").performImeAction()
        }
        compose.onNodeWithText("calm").assertExists()
        compose.onNodeWithText("work").assertExists()
    }

    @Test
    fun bookPassageReflectionIsListedAndLiked() {
        val db = BookReflectionModule.provideBookReflectionDatabase(compose.activity)
        runBlocking {
            BookReflectionRepository(BookReflectionModule.provideBookReflectionDao(db)).addBookReflection(
                BookReflectionEntity(0, "The Enchiridion", "Epictetus", 1, 1, "Some things are up to us", "Only my choices", "2024-05-01", "2024-05-01", 2024, 0)
            )
        }
        openJournal(R.string.book_reflection)
        compose.onNodeWithText("The Enchiridion").assertExists()
        compose.onNodeWithTag("more").performClick()
        click(text(R.string.like))
        compose.onNodeWithTag("more").performClick()
        compose.onNodeWithText(text(R.string.unlike)).assertExists()
    }

    @Test
    fun sixthQuoteReflectionNeedsPaid() {
        val pref = compose.activity.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        val db = com.quadelio.mementomori.di.QuoteReflectionModule.providerQuoteReflectionDatabase(compose.activity)
        val dao = com.quadelio.mementomori.di.QuoteReflectionModule.provideQuoteReflectionDao(db)
        runBlocking { repeat(5) { dao.addQuoteReflection(com.quadelio.mementomori.data.entities.QuoteReflectionEntity(quote = "q$it", quoteReflection = "r$it")) } }
        openJournal(R.string.quote_reflection)
        compose.onAllNodesWithText(text(R.string.create_new)).onFirst().performClick()
        compose.onAllNodesWithText("Go Infinite", substring = true, ignoreCase = true).onFirst().assertExists()
        // Only test code sets paid, through the app's own flag.
        PreferenceWizard.editUserInfiniteStatus(pref, true)
    }
}
