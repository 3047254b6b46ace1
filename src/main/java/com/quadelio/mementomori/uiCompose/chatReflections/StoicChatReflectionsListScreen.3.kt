/*
 * Shows the stoic chat reflections as a scrolling list over a vertical gradient whose last color
 * comes from the view model's current background index. The outer screen hoists one LazyListState
 * and hands it to both the list view and the top buttons bar, so both work on the same scroll
 * position. The list view renders a divider, a header sized from the screen height, an optional
 * empty placeholder and then one row per reflection. Each row is chosen by its entry kind: entry,
 * question or reply. Data flows one way, from the view model's state flows into the composables.
 */
package com.quadelio.mementomori.uiCompose.chatReflections

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel
import com.quadelio.mementomori.uiCompose.theme.MementoMoriTheme
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.transparent

// Main list view: a gradient background, a column and a lazy list of reflections.
@Composable
fun StoicChatReflectionsListScreen(
    modifier: Modifier = Modifier,
    chatReflectionViewModel: ChatReflectionViewModel = hiltViewModel(),
    navController: NavHostController
) {
    // Recomposes whenever the view model's UI state changes; only currentBg is read here, for the
    // gradient.
    val stateChatList by chatReflectionViewModel.uiState.collectAsState()
    val stateConfiguration = LocalConfiguration.current
    val heightHelpButton = (stateConfiguration.screenHeightDp * 0.3).dp
    val allChatReflections = chatReflectionViewModel.allChatReflectionList.collectAsState()
    // Hoisted here rather than inside the list view so the top buttons bar below receives the very
    // same scroll state.
    val collectLazyListState = rememberLazyListState()

    // Children of this Box are drawn in order, so the top buttons bar added last is layered above
    // the list.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The gradient runs transparent, then black, then a primary color; a null currentBg falls
        // back to index 0, and any other value must be a valid index into listOfPrimaryColors.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            transparent,
                            black,
                            listOfPrimaryColors[stateChatList.currentBg ?: 0]
                        )
                    )
                )
        ) {
            // Shifts the list 60 dp down from the top edge and aligns it to the bottom center of
            // the remaining space.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 60.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                StoicChatReflectionsListView(
                    chatReflectionViewModel, navController,
                    collectLazyListState
                )
            }
        }

        // Receives the shared LazyListState and the current configuration, and is placed at the
        // Box's top start.
        StoicChatReflectionsTopButtonsBarContent(
            modifier = Modifier,
            chatReflectionViewModel,
            collectLazyListState,
            stateConfiguration
        )
    }
}

@Composable
fun StoicChatReflectionsListView(
    chatReflectionViewModel: ChatReflectionViewModel,
    navController: NavHostController,
    lazyList: LazyListState
) {
    // Collected again here because this composable reads the state itself instead of taking it as
    // a parameter.
    val stateChatList by chatReflectionViewModel.uiState.collectAsState()
    // Example: with screenHeightDp = 731, 731 / 10 = 73, times 3 gives 219 dp; 739 also gives 219
    // dp.
    val stateConfiguration = LocalConfiguration.current
    // Header height: three tenths of the screen height (integer steps of a tenth)
    val heightHelpButton = (stateConfiguration.screenHeightDp / 10 * 3).dp
    val allChatReflections = chatReflectionViewModel.allChatReflectionList.collectAsState()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Repeats the parent's gradient so this view keeps the same background when it is drawn.
        Column(
            Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            transparent,
                            black,
                            listOfPrimaryColors[stateChatList.currentBg ?: 0]
                        )
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the list the column's remaining height, the status bar inset keeps
            // items out from under the status bar, and the 60 dp bottom content padding lets the
            // last row scroll clear of the bottom edge.
            LazyColumn(
                Modifier
                    .weight(1f)
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .fillMaxSize()
                    .heightIn(min = 1000.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                state = lazyList,
                contentPadding = PaddingValues(bottom = 60.dp)
            ) {
                // The divider and header are list items, so they scroll away with the reflections
                // instead of staying pinned.
                item { ChatReflectionsListsDivider() }
                item { StoicChatReflectionsListViewHeader(heightHelpButton, chatReflectionViewModel, navController) }
                // Only an empty list adds the placeholder; itemsIndexed then contributes no rows.
                if (allChatReflections.value.isEmpty())
                    item { StoicChatReflectionsListsEmpty() }
                // Each row gets the whole list plus its own index pos, and the when picks the
                // composable by the entry's kind.
                itemsIndexed(allChatReflections.value) { pos, item ->
                    when (item.item) {
                        ChatReflectionEntryItem.ENTRY -> {
                            StoicChatReflectionHelpButton(allChatReflections.value, pos, navController, chatReflectionViewModel)
                        }

                        ChatReflectionEntryItem.QUESTION -> {
                            StoicChatReflectionHelpButtonQuestion(allChatReflections.value, pos, navController, chatReflectionViewModel)
                        }

                        ChatReflectionEntryItem.REPLY -> {
                            StoicChatReflectionHelpButtonReply(allChatReflections.value, pos, navController, chatReflectionViewModel)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview rendered in night mode with the system UI shown.
 */
@Preview(
    name = "Story sample",
    showBackground = true,
    showSystemUi = true,
    uiMode = (Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES)
)
@Composable
private fun StoicChatReflectionsListViewPreview() {
    MementoMoriTheme {
    }
}
