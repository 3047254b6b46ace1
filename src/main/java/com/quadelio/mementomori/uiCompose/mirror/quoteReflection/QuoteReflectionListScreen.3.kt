package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.transparent

// Main list screen of the quote reflection feature: a background gradient and a lazy list
// holding a header, an empty-state entry and one item per quote reflection.
@Composable
fun QuoteReflectionListView(
    quoteReflectionListViewModel: QuoteReflectionListViewModel,
    navController: NavHostController,
    lazyList: LazyListState
) {
    val state by quoteReflectionListViewModel.uiState.collectAsState()
    // Integer division runs before the multiply, so the remainder is dropped: an 805 dp screen
    // gives 805 / 10 = 80, times 3 = 240 dp of header.
    val configuration = LocalConfiguration.current
    // Header takes three tenths of the screen height
    val headerHeight = (configuration.screenHeightDp / 10 * 3).dp
    val quoteReflectionList by quoteReflectionListViewModel.allQuotesReflectionList.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The gradient runs from transparent to black to the chosen primary color. A null
        // currentBg falls back to index 0, and any other value must be a valid index into
        // listOfPrimaryColors.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            transparent,
                            black,
                            listOfPrimaryColors[state.currentBg ?: 0]
                        )
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the list all the space left in the column. Status bar padding keeps
            // items below the system bar, and the 60 dp bottom padding leaves room after the last
            // item.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .fillMaxSize()
                    .heightIn(min = 1000.dp),
                state = lazyList,
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(16.dp),
                contentPadding = PaddingValues(
                    bottom = 60.dp
                )
            ) {
                // This 1000 dp space comes before the header, so the header starts 1000 dp down
                // the scroll unless lazyList is positioned past it.
                item { rijanSpaceVertical(height = 1000.dp) }
                item {
                    quoteReflectionHeader(
                        headerHeight = headerHeight,
                        quoteReflectionListViewModel = quoteReflectionListViewModel
                    )
                }

                // Default screen before quote is made
                if (quoteReflectionList.isEmpty()) {
                    item {
                        Row(
                            modifier = Modifier.fillMaxSize(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Column(
                                modifier = Modifier.heightIn(min = 400.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start

                            ) {
                                Text(
                                    text = "Quote, then make a reflection to save.."
                                )
                            }
                        }
                    }
                }
                // When the list is empty this emits nothing, so only the placeholder shows. Items
                // have no key and are tracked by position.
                itemsIndexed(quoteReflectionList) { index, item ->
                    quoteReflectionItem(
                        index, item, navController, quoteReflectionListViewModel
                    )
                }
            }
        }
    }
}
