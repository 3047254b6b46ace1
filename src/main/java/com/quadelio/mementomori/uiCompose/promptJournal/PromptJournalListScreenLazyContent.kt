/*
 * Fills a lazy list with a sticky header tied to the top bar's scroll behavior. Below it comes one
 * fading, sliding card for each journal entry, or a message when there are none. Entries are read
 * from a Compose State inside invoke, so a changed list shows up when the content is rebuilt.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import androidx.compose.ui.Modifier

import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import com.quadelio.mementomori.uiCompose.onBoarding.offsetFadeAnim

internal class PromptJournalListScreenLazyContent(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val promptJournalListState: State<List<PromptJournalEntity>>,
    private val navController: NavHostController,
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        scope.stickyHeader { PromptJournalStickyHeader(scrollBehavior) }
        // Reversed so the last entry in the state shows first. For example, entries [a, b, c] show
        // as c, b, a with fade delays of 0, 100 and 200 ms.
        scope.itemsIndexed(
            items = promptJournalListState.value.reversed(),
        ) { index, entity ->
            PromptJournalCard(
                log = entity,
                nav = navController,
                // Each card fades in a little later than the one before it.
                modifier = Modifier.offsetFadeAnim(
                    yFrom = 32f,
                    yTo = 0f,
                    delayMillis = index * 100L,
                    reverse = false,
                ),
            )
        }
        // The header is still shown when the list is empty, and the message goes below it.
        if (promptJournalListState.value.isEmpty()) {
            scope.item {
                EmptyPromptJournalListMessage()
            }
        }
    }
}
