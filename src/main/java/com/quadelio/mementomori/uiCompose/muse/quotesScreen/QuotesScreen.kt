package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import dev.chrisbanes.haze.haze
import dev.chrisbanes.haze.HazeState

/**
 * Screen with the saved quotes: background, bookmark bottom sheet, search results
 * and either the list or the carousel of quotes.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SavedQuotesScreen(
    savedQuotesViewModel: SavedQuotesViewModel = hiltViewModel(),
    navController: NavHostController
) {

    // The key is a constant, so this runs once each time the screen enters composition, not on
    // every resume. It loads the background, the user flag and the carousel setting.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        savedQuotesViewModel.getCurrentBg()
        savedQuotesViewModel.isUserInfinite()
        savedQuotesViewModel.getCarouselView()
    }
    val scrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(snapAnimationSpec = tween(easing = LinearEasing))
    val isSearching by savedQuotesViewModel.isSearching.collectAsState()
    val searchText by savedQuotesViewModel.searchText.collectAsState()
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded  = true)
    val uiState by savedQuotesViewModel.uiState.collectAsState()
    val filteredQuotes by savedQuotesViewModel.filteredQuotesList.collectAsState()

    val listState = rememberLazyListState()
    val hazeState = remember { HazeState() }

    // Collapse the top bar while searching
    if (isSearching) {
        // This is written during composition, so while searching each recomposition forces the top
        // bar back to its collapsed offset; 0 restores it fully expanded.
        scrollBehavior.state.heightOffset = -400F
    } else {
        scrollBehavior.state.heightOffset = 0F
    }

    // Back first ends an active search and only leaves the screen when no search is open.
    BackHandler {
        if (isSearching){
            savedQuotesViewModel.changingIsSearching(false)
        }else{
            navController.popBackStack()
        }
    }


    // BtmSheet call and manage for bookmarked items.
    if (uiState.isBtmSheetOpened) {
        // When the background is not loaded yet, index 0 is used for the strip color and bgID.
        ModalBottomSheet(
            onDismissRequest = { savedQuotesViewModel.toggleBtmSheet(false) },
            sheetState = bottomSheetState,
            dragHandle = {
                BottomSheetHeaderStrip(
                    listOfSecondaryColors[uiState.currentBg ?: 0]
                )
            },
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }) {
            // If no entity is set, the sheet still opens but has no content.
            uiState.quotesEntity?.let {
                QuotesBookmarkedBtmSheet(
                    navController = navController,
                    entity = it,
                    bgID = uiState.currentBg ?: 0,
                    isQuoteOfTheDay = uiState.isQuoteOfTheDay
                )
            }
        }
    }

    // Set the background image and color
    uiState.currentBg?.let { currentBg ->
        // Set Full screen Image background for carousel view and search.
        if (
            uiState.isCarouselQuoteList ||
            isSearching
        )
            // currentBg must be a valid index into customSceneList, and that scene must have an
            // imagePath, or this throws. The haze modifier makes this image the blur source for
            // hazeState.
            Image(
                painter = painterResource(
                    id = customSceneList[currentBg].imagePath!!
                ),
                contentDescription = "QuotesBg",
                modifier = Modifier
                    .fillMaxSize()
                    .haze(state = hazeState),
                contentScale = ContentScale.Crop
            )

        // This is the exact opposite of the condition above, so only one background image is ever
        // drawn.
        if (
            !uiState.isCarouselQuoteList &&
            !isSearching
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // With the Spacer below taking equal weight, the image fills the upper half,
                    // for example 400dp of an 800dp screen.
                    Image(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .haze(state = hazeState),
                        painter = painterResource(R.drawable.img_card_saved_quotes),
                        contentDescription = "",
                        contentScale = ContentScale.Crop
                    )
                    // Keeps the image to the upper half of the screen
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }

        // The first set of stops is used only when carousel mode and search are both active; a
        // search in list mode uses the second set. Stops must stay in ascending order from 0 to 1.
        val gradient =
            if (uiState.isCarouselQuoteList && isSearching)
                arrayOf(
                    0.0f to black_trans_10,
                    0.4f to black_trans_40,
                    0.6f to listOfPrimaryColors[currentBg].copy(alpha = 0.6f),
                    1f to listOfPrimaryColors[currentBg]
                )
            else {
                arrayOf(
                    0.0f to black_trans_40,
                    0.1f to black.copy(alpha = 0.2f),
                    0.4f to black.copy(alpha = 0.0f),
                    0.5f to black,
                    1f to listOfPrimaryColors[currentBg]
                )
            }

        // The dim layer is 20% black while the list is at its first item and 40% once it has
        // scrolled or in carousel mode. Reading firstVisibleItemIndex here recomposes the screen
        // when that index changes.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (uiState.isCarouselQuoteList)
                        black.copy(alpha = 0.4f)
                    else if (listState.firstVisibleItemIndex == 0) {
                        black.copy(alpha = 0.2f)
                    } else {
                        black.copy(alpha = 0.4f)
                    }
                )
        )

        // Drawn after the dim layer, so the gradient sits on top of it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = *gradient
                    )
                )
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The top bar shares listState and hazeState with the content below, so it can follow the
        // scroll and blur the background.
        TopBarQuotesScreen(
            savedQuotesViewModel, navController, hazeState, listState
        )

        // Search results use the same listState as QuotesListView, so the scroll position carries
        // over between them.
        if (isSearching)
            LazyColumn(
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.ime)
                    .padding(top = 24.dp)
                    .fillMaxSize()
                    .heightIn(min = 1000.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                transparent,
                                listOfPrimaryColors[uiState.currentBg ?: 0]
                            )
                        )
                    ),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(16.dp),
                contentPadding = PaddingValues(16.dp, 0.dp, 16.dp, 16.dp)
            ) {
                // The empty-result message appears only after text has been typed. An empty query
                // with no quotes shows an empty list.
                if (filteredQuotes.isEmpty() && searchText.isNotEmpty()) {
                    item {
                        Text(
                            text = "No quotes found.",
                            style = TextStyle(
                                fontWeight = FontWeight.Normal,
                                fontSize = 12.sp
                            )
                        )
                    }
                }
                val list = filteredQuotes
                items(list) { quote ->
                    QuotesBookmarkItem(quote, hazeState, savedQuotesViewModel)
                }
            }
        else {

            if (uiState.isCarouselQuoteList) {
                QuotesCarouselView(
                    savedQuotesViewModel = savedQuotesViewModel,
                    navController = navController,
                    hazeState = hazeState
                )
            } else {
                QuotesListView(
                    savedQuotesViewModel = savedQuotesViewModel,
                    navController = navController,
                    lazyList = listState,
                    hazeState = hazeState
                )
            }
        }
    }
}
