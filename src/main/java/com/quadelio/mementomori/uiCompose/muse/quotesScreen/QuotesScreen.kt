/*
 * Renders the saved-quotes screen in Jetpack Compose. It reads its state from SavedQuotesViewModel
 * flows and LiveData, and it sends user actions back to that view model as method calls.
 * SavedQuotesScreen stacks the background layers, then shows search results, a carousel or a list
 * under TopBarQuotesScreen, which switches search mode on and off and edits the search text. The
 * carousel path runs through QuotesCarouselView, which pages over at most eight saved quotes with
 * QuotesCarouselCard and puts SavedQuotesStatRow below them. One HazeState and one LazyListState
 * are created on the screen and passed down, so the blur source images and every hazeChild region
 * share the same state, and the top bar and the list react to the same scroll position.
 */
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
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Divider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.uiCompose.theme.Color_alfa_1_C
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_80
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import dev.chrisbanes.haze.hazeChild
import kotlinx.coroutines.delay
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.dropUnlessResumed
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.Dp
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import dev.chrisbanes.haze.HazeStyle
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import android.content.Context
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dark_800
import androidx.compose.foundation.pager.PagerState
import com.quadelio.mementomori.navigation.Screens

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

    // The key is a constant, so this effect runs once when the screen enters composition and is
    // not restarted by recomposition. It asks the view model to load the background index, the
    // infinite-user flag and the carousel preference, and the results arrive later through
    // uiState.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        savedQuotesViewModel.getCurrentBg()
        savedQuotesViewModel.isUserInfinite()
        savedQuotesViewModel.getCarouselView()
    }
    val scrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(snapAnimationSpec = tween(easing = LinearEasing))
    // Each of these collectAsState reads subscribes this composable to a StateFlow, so any new
    // emission recomposes the whole screen, including the background layers below.
    val isSearching by savedQuotesViewModel.isSearching.collectAsState()
    val searchText by savedQuotesViewModel.searchText.collectAsState()
    // With skipPartiallyExpanded set to true, the sheet opens straight to full height and has no
    // half-open stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded  = true)
    val uiState by savedQuotesViewModel.uiState.collectAsState()
    val filteredQuotes by savedQuotesViewModel.filteredQuotesList.collectAsState()

    // This state is also passed to the top bar and to QuotesListView, so the top bar's gradient
    // and the dim layer below both follow how far the list has scrolled.
    val listState = rememberLazyListState()
    // One HazeState is shared: the background images register as the blur source with haze(), and
    // the top bar and the empty carousel box read it through hazeChild.
    val hazeState = remember { HazeState() }

    // Collapse the top bar while searching
    if (isSearching) {
        // The offset is written on every recomposition, so the collapsed or expanded height always
        // follows isSearching rather than any earlier scroll.
        scrollBehavior.state.heightOffset = -400F
    } else {
        scrollBehavior.state.heightOffset = 0F
    }

    // The handler is always enabled. A back press during search only leaves search mode and stays
    // on the screen, and only a back press outside search pops the back stack.
    BackHandler {
        if (isSearching){
            savedQuotesViewModel.changingIsSearching(false)
        }else{
            navController.popBackStack()
        }
    }


    // BtmSheet call and manage for bookmarked items.
    if (uiState.isBtmSheetOpened) {
        // The sheet is composed only while uiState.isBtmSheetOpened is true. Dismissing it, by a
        // swipe or an outside tap, goes through toggleBtmSheet(false) so the flag and the sheet
        // stay in step.
        ModalBottomSheet(
            onDismissRequest = { savedQuotesViewModel.toggleBtmSheet(false) },
            sheetState = bottomSheetState,
            dragHandle = {
                BottomSheetHeaderStrip(
                    listOfSecondaryColors[uiState.currentBg ?: 0]
                )
            },
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }) {
            // If no quotesEntity is set in uiState, the sheet opens with only its drag handle and
            // no content.
            uiState.quotesEntity?.let {
                QuotesBookmarkedBtmSheet(
                    navController = navController,
                    quotesEntity = it,
                    currentBg = uiState.currentBg ?: 0,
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
            // In carousel view or during search, the scene image for the current background index
            // covers the whole screen and serves as the haze source.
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

        // In list view outside search, a fixed card image fills only the top half: the image and
        // the Spacer each take weight 1 in the column.
        if (
            !uiState.isCarouselQuoteList &&
            !isSearching
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.fillMaxSize()) {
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

        // The lighter stops are chosen only when carousel view and search are both on; every other
        // case, including list view during search, uses the darker set. In both sets the last stop
        // takes the primary color of the current background.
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

        // Dim layer alpha: 0.4 in carousel view; in list view it is 0.2 while the first item is
        // still the first visible one, and 0.4 once the list has scrolled past it.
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

        // The gradient box is emitted after the dim box, so it is drawn over the dim layer with
        // the stops chosen above.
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

    // This column is emitted after the background layers, and it holds the top bar plus exactly
    // one body: search results, the carousel or the list.
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The same listState and hazeState are passed in, so the top bar can react to list scroll
        // and blur what lies behind it.
        TopBarQuotesScreen(
            savedQuotesViewModel, navController, hazeState, listState
        )

        if (isSearching)
            // The search results reuse listState, the same state the normal list gets. The IME
            // inset padding keeps the results above the keyboard.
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
                // The "No quotes found." row shows only when the search text is not empty and
                // nothing matches. With empty search text and no matches, the column stays blank.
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
                // The item count and the item content both read this same snapshot of
                // filteredQuotes. SavedQuotesItemContent is called with the list, and the function
                // it returns is invoked with this item scope and the row index.
                val list = filteredQuotes
                items(list.size) { index ->
                    SavedQuotesItemContent(list, hazeState, savedQuotesViewModel)(this, index)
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


// Top bar of the saved quotes screen: back and search buttons, or a search field
// with a match summary while searching.
@Composable
fun TopBarQuotesScreen(
    quotesViewModel: SavedQuotesViewModel,
    navController: NavHostController,
    hazeState: HazeState,
    lazyListState: LazyListState
) {

    // The top bar collects the same view-model flows as the screen itself rather than taking them
    // as parameters, so it recomposes on its own when they change.
    val isSearching = quotesViewModel.isSearching.collectAsState()
    val searchText = quotesViewModel.searchText.collectAsState()
    val uiState = quotesViewModel.uiState.collectAsState()
    val quotes = quotesViewModel.filteredQuotesList.collectAsState()
    // The fixed 120 dp height, the gradient and the hazeChild blur are applied only when not
    // searching and the list has scrolled past its first item. animateContentSize animates the
    // height change each time that condition flips.
    Box(
        modifier = Modifier
            .animateContentSize()
            .then(
                if (!isSearching.value && lazyListState.firstVisibleItemIndex != 0) {
                    Modifier
                        .height(120.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    black,
                                    listOfPrimaryColors[uiState.value.currentBg ?: 0]
                                )
                            )
                        )
                        .hazeChild(hazeState)
                } else Modifier
            ),
        contentAlignment = Alignment.TopStart
    ) {


        // The small white handle bar fades out while searching and fades back in when search ends.
        AnimatedVisibility(
            !isSearching.value,
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.statusBars)
                .align(Alignment.TopCenter)
                .padding(top = 12.dp),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(
                modifier = Modifier
                    .width(46.dp)
                    .height(4.dp)
                    .clip(CircleShape)
                    .background(white_trans_80)
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .windowInsetsPadding(WindowInsets.statusBars)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The back button is shown only outside search, and it pops the nav back stack
                // directly.
                AnimatedVisibility(!isSearching.value, enter = fadeIn(), exit = fadeOut()) {

                    CustomIconButton(
                        Modifier
                            .padding(8.dp)
                            .background(black_trans_40, CircleShape),
                        { navController.popBackStack() },
                        R.drawable.ic_arrow_left_back_outline_blk_24, white
                    )
                }
                Spacer(Modifier.weight(1f))

                // The search field, its icons and the cancel button are composed only while
                // searching. The FocusRequester is remembered inside this content, so a new one is
                // made each time search opens.
                AnimatedVisibility(isSearching.value, enter = fadeIn(), exit = fadeOut()) {
                    val focusRequester = remember {
                        FocusRequester()
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each keystroke goes straight to onSearchTextChange, and the field shows
                        // whatever searchText the view model holds, so the view model owns the
                        // text.
                        OutlinedTextField(
                            value = searchText.value,
                            onValueChange = quotesViewModel::onSearchTextChange,
                            modifier = Modifier
                                .focusRequester(focusRequester)
                                .fillMaxWidth()
                                .weight(1f)
                                .padding(horizontal = 8.dp),
                            placeholder = {
                                Text(
                                    text = stringResource(R.string.search),
                                    color = white,
                                    textAlign = TextAlign.Center,
                                    style = MementoMoriCustomTypography.bodyMediumEmpty
                                )
                            },
                            leadingIcon = {
                                CustomIconButton(
                                    Modifier,
                                    onClick = {},
                                    icon = R.drawable.ic_search_magnifying_lens_outline_blk_24,
                                    iconTint = Color_alfa_1_C
                                )
                            },
                            trailingIcon = {
                                CustomIconButton(
                                    Modifier,
                                    onClick = {
                                        if (quotesViewModel.searchText.value.isNotEmpty()) {
                                            // The clear action runs only when the text is not
                                            // empty. When the text is empty, the trailing icon
                                            // switches to another drawable and the click does
                                            // nothing.
                                            ClearSearchTextAction(quotesViewModel).invoke()
                                        }
                                    },
                                    icon = if (quotesViewModel.searchText.value.isNotEmpty()) R.drawable.ic_delete_x_outline_blk_24
                                    else R.drawable.ic_ac_unit_24,
                                    iconTint = Color_alfa_1_C
                                )
                            },
                            maxLines = 1,
                            shape = RoundedCornerShape(8.dp),
                            colors = TextFieldDefaults.colors(
                                focusedTextColor = white,
                                focusedContainerColor = black_trans_50,
                                cursorColor = cyan_300,
                                selectionColors = TextSelectionColors(cyan_300, cyan_300),
                                focusedIndicatorColor = white_trans_30
                            )
                        )
                        // The Unit key makes this run once each time the search content enters
                        // composition: it waits 100 ms and then moves focus into the text field.
                        LaunchedEffect(Unit) {
                            delay(100)
                            focusRequester.requestFocus()
                        }
                        // Cancel only sets isSearching to false. The summary text and the field
                        // then fade out through the AnimatedVisibility blocks.
                        TextButton(
                            onClick = { quotesViewModel.changingIsSearching(false) },
                            content = {
                                Text(
                                    text = stringResource(R.string.cancel),
                                    color = white,
                                    textAlign = TextAlign.Center,
                                    style = MementoMoriCustomTypography.bodyMedium
                                )
                            }
                        )


                    }
                }
                Spacer(Modifier.weight(1f))
                // The search button only sets isSearching to true. The two weighted Spacers keep
                // the back button on the left and this button on the right.
                AnimatedVisibility(!isSearching.value, enter = fadeIn(), exit = fadeOut()) {
                    CustomIconButton(
                        Modifier
                            .padding(8.dp)
                            .background(black_trans_40, CircleShape),
                        {
                            quotesViewModel.changingIsSearching(true)
                        },
                        R.drawable.ic_search_magnifying_lens_outline_blk_24, white
                    )
                }


            }
            // The summary under the field appears only during search and counts the current
            // filteredQuotesList.
            AnimatedVisibility(isSearching.value, enter = fadeIn(), exit = fadeOut()) {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Summary rule: empty text shows the typing hint; exactly 1 result gives "1"
                    // plus the match_found string; any other count, including 0, gives the count
                    // plus matches_found, such as "3 matches found".
                    Text(
                        text = if (searchText.value.isEmpty()) {
                            stringResource(R.string.type_what_you_are_remember_about_quote)
                        } else if (quotes.value.size == 1) {
                            "${quotes.value.size}" + " " + stringResource(R.string.match_found)
                        } else {
                            "${quotes.value.size}" + " " + stringResource(R.string.matches_found)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        color = white,
                        textAlign = TextAlign.Center,
                        style = MementoMoriCustomTypography.caption
                    )
                    Spacer(Modifier.height(8.dp))
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 64.dp)
                            .background(
                                brush = Brush.horizontalGradient(
                                    listOf(
                                        transparent,
                                        dream_cream.copy(.3f),
                                        transparent
                                    )
                                )
                            ),
                        thickness = 1.dp
                    )
                }
            }

        }


    }
}


/**
 * Draws a compact quote card: the quote in quotes, a thin divider, then "- " and the philosopher
 * name on one line. During search the quote has no line limit; otherwise it is cut to two lines
 * with an ellipsis.
 */
@Composable
fun QuoteListCard(
    quote: String,
    philosopherName: String,
    hazeState: HazeState,
    savedQuotesViewModel: SavedQuotesViewModel,
    onClick: () -> Unit
){
    val isSearching by savedQuotesViewModel.isSearching.collectAsState()
    // dropUnlessResumed wraps onClick so that a tap is ignored unless the lifecycle is at least
    // RESUMED, which blocks repeated taps during a navigation transition.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .bounceClick()
            .noRippleClickable(onClick = dropUnlessResumed { onClick() }),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = dream_cream.copy(alpha = 0.2f),
        )
    ){
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The two Text branches differ only in maxLines, so search results show whole quotes
            // and the normal list shows previews.
            if (isSearching) {
                Text(
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                    text = "\"$quote\"",
                    color = dream_cream,
                    style = MMTypography.bodyMedium,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            else {
                Text(
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                    text = "\"$quote\"",
                    color = dream_cream,
                    style = MMTypography.bodyMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            Divider(
                color = colorResource(R.color.white_trans_10),
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(100)),
            )
            Text(
                modifier = Modifier
                    .padding(vertical = 8.dp),
                text = "- $philosopherName",
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall,
                maxLines = 1
            )
        }
    }
}


/**
 * Splits the column height 8 to 2 between the quote area and the stat row; on an 800 dp column
 * that is about 640 dp for the cards and 160 dp for the row, less the 32 dp top spacer.
 */
@Composable
fun QuotesCarouselView(
    savedQuotesViewModel: SavedQuotesViewModel,
    navController: NavHostController,
    hazeState: HazeState,
) {
    val savedQuotesUiState = savedQuotesViewModel.uiState.collectAsState()
    val allQuotesList = savedQuotesViewModel.readAllDataList.collectAsState()
    val hapticFeedback = LocalHapticFeedback.current

    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        // AnimatedContent animates between the pager and the empty state whenever the list turns
        // from empty to non-empty or back.
        AnimatedContent(
            targetState = allQuotesList.value.isNotEmpty(),
            label = "",
            modifier = Modifier.weight(8f),
        ) { hasQuotes ->

            if (hasQuotes) {
                // Page count is the smaller of the list size and 8: 3 saved quotes give lastIndex
                // 2 + 1 = 3 pages, and 12 saved quotes give 8 pages. This branch runs only when
                // the list is not empty, so the count is at least 1.
                val carouselPagerState =
                    rememberPagerState(pageCount = {
                        when(allQuotesList.value.size >= 8) {
                            true -> 8
                            else -> allQuotesList.value.lastIndex + 1
                        }
                    })

                // Keyed on currentPage, this effect fires once when the pager first appears and
                // again on every page change, each time with one haptic tick.
                LaunchedEffect(carouselPagerState.currentPage) {
                    hapticFeedback.performHapticFeedback(
                        HapticFeedbackType.TextHandleMove
                    )
                }

                // The 32 dp side padding lets the cards next to the current one peek in, and a
                // single fling snaps at most 4 pages from where it started.
                HorizontalPager(
                    modifier = Modifier.fillMaxWidth(),
                    state = carouselPagerState,
                    contentPadding = PaddingValues(horizontal = 32.dp),
                    flingBehavior =
                    PagerDefaults.flingBehavior(
                        state = carouselPagerState,
                        pagerSnapDistance =
                        PagerSnapDistance.atMost(4)
                    ),
                ) { index: Int ->
                    // Each page shows the carousel card of the saved quote at that index.
                    QuotesCarouselCard(
                        quotesEntity = allQuotesList.value[index],
                        navController = navController,
                        hazeState = hazeState,
                        pagerState = carouselPagerState,
                        page = index,
                        savedQuotesViewModel = savedQuotesViewModel
                    )
                }
            } else {
                // The empty state is a bordered box that blurs the shared haze source behind it
                // with an 8 dp radius over a translucent white tint.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 32.dp)
                        .border(
                            width = 1.dp,
                            color = dream_cream,
                            shape = RoundedCornerShape(size = 8.dp)
                        )
                        .hazeChild(
                            state = hazeState,
                            style = HazeStyle(
                                backgroundColor = white_trans_30,
                                blurRadius = 8.dp,
                            ),
                        )
                ,
                    contentAlignment = Alignment.Center
                ){
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_fall_autumn_leavesxxxhdpi),
                            contentDescription = "EmptyListImg",
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .size(100.dp),
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = stringResource(id = R.string.you_have_no_saved_quotes),
                            color = white_trans_70,
                            textAlign = TextAlign.Center,
                            style = MMTypography.bodyMedium
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = stringResource(id = R.string.save_your_first_one_now),
                            color = white,
                            textAlign = TextAlign.Center,
                            style = MMTypography.labelSmall
                        )
                    }
                    // Same action as the empty list's button: opens the sheet on the quote of the day.
                    ExtendedFloatingActionButton(
                        onClick = emptyListActionClick(savedQuotesUiState, savedQuotesViewModel),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                            .height(48.dp)
                            .align(Alignment.BottomCenter)
                            .bounceClick()
                            .advancedShadow(
                                color = dream_cream,
                                cornersRadius = 8.dp,
                                shadowRadius = 8.dp,
                            ),
                        shape = RoundedCornerShape(8.dp),
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                dream_cream,
                                white,
                            )
                        ),
                        content = {
                            Text(
                                text = "Add Quote",
                                style = MMTypography.titleMedium,
                                color = black,
                            )
                        }
                    )
                }

            }
        }
        // The stat row sits below the pager or the empty state and takes the remaining 2 of the 10
        // weight units.
        SavedQuotesStatRow(
            modifier = Modifier.weight(2f)
                .padding(horizontal = 16.dp),
            savedQuotesViewModel = savedQuotesViewModel,
            navController = navController,
        )
    }
}


/** -------- Saved quotes stat row -------- */
@Composable
fun SavedQuotesStatRow(
    savedQuotesViewModel: SavedQuotesViewModel,
    modifier: Modifier = Modifier,
    navController: androidx.navigation.NavHostController,
) {
    // countSavedQuotes comes from LiveData through observeAsState, so it starts as null until the
    // first value arrives. uiState is collected as a flow.
    val context = LocalContext.current
    val countSavedQuotes by savedQuotesViewModel.countSavedQuotes.observeAsState()
    val uiState by savedQuotesViewModel.uiState.collectAsState()

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is built from string resources around the count: a count of 1 picks the
        // singular quote string, and any other value, 0 included, picks quotes_lower_case.
        Text(
            text = "${stringResource(R.string.total)} $countSavedQuotes ${stringResource(
                R.string.saved
            )} ${
                stringResource(if (countSavedQuotes == 1) R.string.quote else R.string.quotes_lower_case)
            }",
            color = dream_cream,
            style = MMTypography.bodySmall
        )

        Spacer(modifier = Modifier.weight(1f).width(8.dp))

        // The icon shows the mode that a tap would switch to: the list icon while in carousel view
        // and the carousel icon while in list view. The tap only asks the view model to toggle the
        // mode.
        CustomIconButton(
            modifier = Modifier.padding(8.dp)
                .background(color = black_trans_40, shape = CircleShape),
            onClick = { savedQuotesViewModel.toggleCarouselView() },
            icon = if (uiState.isCarouselQuoteList) R.drawable.list_item_rows_bulleted_ic_svg else
                R.drawable.view_carousel_swipe_ic_svg,
            iconTint = white
        )

        // The "All Quotes" chip is a clickable row, and dropUnlessResumed keeps it from firing
        // while the screen is not resumed.
        Row(
            modifier = Modifier
                .background(black_trans_40, RoundedCornerShape(100.dp))
                .border(1.dp, color = white_trans_30, RoundedCornerShape(100.dp))
                .padding(start = 16.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                .testTag("all_quotes")
                .noRippleClickable(
                    dropUnlessResumed {
                        // Infinite users go straight to the AllQuotes route. Other users see a
                        // short toast and are sent to GoInfinite instead.
                        if (uiState.isUserInfinite) {
                            navController.navigate("AllQuotes")
                        } else {
                            MessageWizard.showToastShort(context, "All Quotes are only for Infinite Users.")
                            navController.navigate("GoInfinite")
                        }
                    },
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = stringResource(R.string.all_quotes),
                color = white,
                style = MMTypography.labelSmall
            )
            Icon(
                painter = painterResource(id = R.drawable.arrow_forward_right_ic_svg),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = white,
            )
        }
    }
}


// Card that shows a single quote with its author image, text, reflection entry, unsave button and share button.
@Composable
fun QuotesCarouselCard( quotesEntity: QuotesEntity,
                        navController: NavHostController,
                        hazeState: HazeState,
                        pagerState: PagerState,
                        page: Int,
                        savedQuotesViewModel: SavedQuotesViewModel) {

    // The card reads uiState for the infinite-user flag and observes the total count of quote
    // reflections, which together decide where the reflection entry leads.
    val context: Context = LocalContext.current
    val uiState: QuotesUiState by savedQuotesViewModel.uiState.collectAsState()
    val countQuotesReflection by savedQuotesViewModel.countAllQuoteReflections.observeAsState()


    // Column ✅✅✅
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The avatar below is chosen by an exact match on quotesEntity.name across five names. Any
        // other name, including a different spelling or casing, falls back to the Marcus Aurelius
        // image.
        Spacer(modifier = Modifier.height(16.dp))

        // Image
        Image(painter = painterResource(
            when (quotesEntity.name) {
                "Marcus Aurelius" -> R.drawable.mm_img_marcus_4x3

                "Seneca" -> R.drawable.mm_img_seneca_4x3

                "Zeno" -> R.drawable.mm_img_zeno_4x3

                "Epictetus" -> R.drawable.mm_img_epictetus_4x3

                "Epicurus" -> R.drawable.mm_img_epicurus_4x3
                else -> R.drawable.mm_img_marcus_4x3
            }),
            modifier = Modifier
                .clip(CircleShape)
                .background(black, CircleShape)
                .size(80.dp)
                .align(Alignment.CenterHorizontally)
                .zIndex(1f),
            contentDescription = "AuthorImage",
            contentScale = ContentScale.Crop)

        Spacer(modifier = Modifier.height(16.dp))

        // The author name is shown as it is stored in the entity, centred under the avatar.
        Text(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
            text = quotesEntity.name,
            color = dream_cream.copy(alpha = 0.7f),
            style = MMTypography.bodySmall,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Divider ✅✅✅
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 64.dp)
                .background(Brush.horizontalGradient(
                    listOf(transparent, dream_cream.copy(alpha = 0.3f), transparent)
                )),
            thickness = 1.dp
        )

        // The quote column takes all height left over after the header and the bottom controls,
        // and it scrolls when the quote is longer than that space. The bottom column reads the
        // same scrollState and darkens its background while more text remains below.
        Spacer(modifier = Modifier.height(16.dp))

        // Quote
        val scrollState = rememberScrollState()

        // Quote Column ✅✅✅
        Column(
            modifier = Modifier
                .weight(1f, fill = true)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
                text = "\"${quotesEntity.quote}\"",
                color = dream_cream,
                style = MMTypography.bodyMedium,
                textAlign = TextAlign.Center) // Text || Quote
        }


        // Bottom Column ✅✅✅
        Column(
            modifier = Modifier
                .background(if (scrollState.canScrollForward) black_trans_30 else transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.height(8.dp))

            // How it make me feel + save button Row ✅✅✅
            Row(
               modifier = Modifier
                   .fillMaxWidth()
                   .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {

                // How it make me feel
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .background(black_trans_30)
                        .border(
                            width = 1.dp,
                            color = dream_cream.copy(alpha = 0.3f),
                            shape = RoundedCornerShape(8.dp))
                        .padding(8.dp)
                        .noRippleClickable(dropUnlessResumed {
                            // Infinite users match the empty branch and fall through to the
                            // new-reflection route. Other users with 5 or more reflections get
                            // GoInfinite and a toast, and the return stops the navigation below.
                            // With 4 reflections, a user who is not infinite still falls through.
                            when{
                                uiState.isUserInfinite -> {}
                                countQuotesReflection!! >= 5 -> {
                                    navController.navigate("GoInfinite")
                                    MessageWizard.showToastShort(context, "Oops! please subscribe for more reflections" )
                                    return@dropUnlessResumed
                                }
                            }
                            // The reflection route carries the quote's id as its path argument,
                            // such as "QuoteReflectionNew/42" for id 42.
                            navController.navigate("QuoteReflectionNew/${quotesEntity.id}")
                        }),
                    text = stringResource(R.string.this_makes_me),
                    color = dream_cream.copy(alpha = 0.3f),
                    style = MMTypography.bodySmall,)

                // The heart button only unsaves. It passes a copy with saveFlag = 0 and shows a
                // toast, and it never sets the quote back to saved. The saved list reads
                // protectedFlag = 0, so the copy also takes protectedFlag 1 (the entity's default).
                Spacer(modifier = Modifier.width(24.dp))

                // Save button
                CustomIconButton(
                    modifier = Modifier
                        .padding(8.dp)
                        .background(black_trans_40, CircleShape),
                    onClick = {
                        savedQuotesViewModel.updateQuoteSaveStatus(
                                quotesEntity = quotesEntity.copy(saveFlag = 0, protectedFlag = 1))
                        MessageWizard.showToastShort(context, "Removed from Saved Quotes")
                    },
                    icon = R.drawable.favorite_heart_love_like_fill_ic_svg,
                    iconTint = white)

            }// Row End ❕

            // The share button opens the quote review route with this quote's id, and it does not
            // pass the quote text or the author through navigation.
            Spacer(modifier = Modifier.height(8.dp))

            // Share quote
            ExtendedFloatingActionButton(modifier = Modifier
                .padding(start = 16.dp,
                    end = 16.dp, bottom = 16.dp)
                .height(48.dp)
                .bounceClick()
                .advancedShadow(
                    color = dream_cream,
                    cornersRadius = 8.dp),
                shape = RoundedCornerShape(8.dp),
                brush = Brush.verticalGradient(
                    listOf(dream_cream, white)),
                content  = {
                    Text(
                        text = stringResource(R.string.launch_quote_card),
                        color =  dark_800,
                        style = MMTypography.bodySmall,)
                },
                onClick = {
                    navController.navigate("ShareQuoteReviewScreen/${quotesEntity.id}")
                }
            )
        }
    }
}
