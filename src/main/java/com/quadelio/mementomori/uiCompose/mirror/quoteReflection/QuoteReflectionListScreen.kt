/*
 * Displays the user's saved quote reflections in one of three modes: search results, a vertical
 * list or a horizontal carousel, chosen from the view model's search flag and
 * uiState.isCarouselView. The screen composable collects the view model's flows and layers the
 * mode-dependent background, the top bar, the chosen content and the create button. One
 * LazyListState is shared by the screen, the top bar, the list view and the search results, so
 * scroll position drives the background dimming, the top bar backdrop and whether the button is
 * expanded. Cards send taps to navigation routes and send like and menu changes back to the view
 * model. Both create buttons send a user who is not infinite and already has 5 or more reflections
 * to "GoInfinite"; everyone else goes to "PickQuoteToReflect".
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.mirror.JournalHelpBTMSheet
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel
import com.quadelio.mementomori.uiCompose.tasks.OptionsMenuBtmSheet
import com.quadelio.mementomori.uiCompose.tasks.listOfOption
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.shadow
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.foundation.layout.size
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Slider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.lifecycle.compose.dropUnlessResumed
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import kotlinx.coroutines.launch
import androidx.compose.material.Divider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.style.TextOverflow
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import androidx.compose.runtime.MutableState
import androidx.compose.animation.animateContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import com.quadelio.mementomori.uiCompose.theme.white_trans_50
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.quadelio.mementomori.uiCompose.mirror.uiStates.QuotesReflectionListUiStates

/**
 * Entry composable of the screen, run inside a SharedTransitionScope so its root box can share
 * bounds with the screen it was opened from. The view model defaults to the Hilt instance for this
 * navigation entry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@ExperimentalSharedTransitionApi
@Composable
fun SharedTransitionScope.QuoteReflectionListScreen(
    model: QuoteReflectionListViewModel = hiltViewModel(),
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope
){
    // Owned here and passed down so the search results, the list view and the top bar all read and
    // move the same scroll position; firstVisibleItemIndex from it also drives the dim overlay and
    // the button's expanded state below.
    val lazyList = rememberLazyListState()
    // uiState carries the background index, carousel flag, bottom sheet flags, subscription flag
    // and count used across this screen; any change recomposes every reader.
    val uiState by model.uiState.collectAsState()
    // While true, the search list replaces both the list and the carousel, the back gesture leaves
    // search instead of leaving the screen, and the create button is hidden.
    val isSearching   by model.isSearching.collectAsState()
    val filteredItems by model.filteredQuoteReflectionList.collectAsState()
    // LiveData count of all stored reflections. The create button reads it to decide between the
    // subscription route and the picker route.
    val totalCount by model.countAllQuoteReflections.observeAsState()
    val context = LocalContext.current

    // The key is a constant, so refreshScreen runs once when this composable enters composition;
    // later recompositions do not run it again.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) { model.refreshScreen()  }
    // Back is handled in two steps: with search open it only turns searching off and the screen
    // stays; otherwise it pops this destination.
    BackHandler {
        if (isSearching) model.changingIsSearching(false)
        else navController.popBackStack()
    }

    // Skipping the partially expanded state makes the sheet open straight to full height and close
    // in one step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet exists only while uiState.isBtmSheetOpened is true; dismissing it calls
    // toggleBtmSheet(false). btmSheetId 0 shows the help sheet. Any other id shows the options
    // sheet with listOfOption[2] first and listOfOption[1] second, and each choice goes to
    // optionSelected together with the current uiState. The empty drag handle and zero insets
    // leave the sheet content without a handle or system-bar padding.
    if (uiState.isBtmSheetOpened)
        ModalBottomSheet(
            onDismissRequest = { model.toggleBtmSheet(false) },
            sheetState = sheetState,
            dragHandle = {},
            contentWindowInsets = { WindowInsets(0) }
        ) { if (uiState.btmSheetId == 0) JournalHelpBTMSheet(ToggleBottomSheetAction(model))
        else OptionsMenuBtmSheet(listOf(listOfOption[2],listOfOption[1])) { model.optionSelected(it, uiState) }
    }

    // Background
    uiState.currentBg?.let {  currentBg ->
        if (uiState.isCarouselView || isSearching){
            // currentBg indexes customSceneList here and listOfPrimaryColors below, so it has to
            // be a valid index into both lists; the image path is force-unwrapped. This
            // full-screen scene image is used only in carousel or search mode.
            val painter = painterResource(id = customSceneList[currentBg].imagePath!!)
            Image(
                painter = painter, contentDescription = "QuotesBg",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        // List mode draws a different backdrop: the card image fills the top half of the screen,
        // because the image and the spacer below it each take weight 1f of the full-height column.
        if (!uiState.isCarouselView && !isSearching){
            Box(Modifier.fillMaxSize()) {
                Column(
                    Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // contentDescription is empty and the image is cropped to fill its half-screen
                    // band.
                    Image(painter = painterResource(id = R.drawable.img_card_quote_reflection), contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentScale = ContentScale.Crop)
                    Spacer(Modifier.weight(1f))
                }
            }
        }
        // List mode gradient: dark at the top, fully clear by 0.4, solid black at 0.5 where the
        // card image ends, and the scene's primary color at the bottom. Carousel and search modes
        // use four stops instead: nearly clear at the top, darker by 0.4, the primary color at 60
        // percent alpha by 0.6, and the full primary color at the bottom.
        val bgGradient =  if (!isSearching && !uiState.isCarouselView) arrayOf(
            0.0f to black_trans_40,
            0.1f to black.copy(alpha = 0.2f),
             0.4f to black.copy(alpha = 0.0f),
             0.5f to black,
             1.0f to listOfPrimaryColors[currentBg]
             )
         else arrayOf( 0.0f to black_trans_10,0.4f to black_trans_40,0.6f to listOfPrimaryColors[currentBg].copy(alpha = 0.6f), 1.0f to listOfPrimaryColors[currentBg] )

        // Dimming overlay over the whole screen. It is 0.2 alpha black while item 0 of the shared
        // list is still visible and 0.4 once the list scrolls past it, so the backdrop darkens as
        // content moves under it.
        Box(Modifier.fillMaxSize().background( if (lazyList.firstVisibleItemIndex == 0) black.copy(alpha = 0.2f) else black.copy(alpha = 0.4f)))
        // The spread operator passes the chosen stop pairs to verticalGradient; Clamp holds the
        // end colors beyond the gradient's range.
        Box(Modifier.fillMaxSize().background(Brush.verticalGradient(
            *bgGradient,
            tileMode = TileMode.Clamp
        )))
    }



     // A composable elsewhere that uses the same "box/quoteReflection" key in its own
     // AnimatedVisibilityScope has its bounds animated into this box over 600 ms during
     // navigation.
     Box(
         Modifier.fillMaxSize().sharedBounds(
                 rememberSharedContentState(key = "box/quoteReflection"),
                 animatedVisibilityScope = animatedVisibilityScope,
                 boundsTransform = { _, _ -> tween(600) })
     ){
         // The top bar always comes first. Below it comes exactly one of the search list, the
         // carousel or the list view.
         Column (Modifier.fillMaxSize()){
             TopBarQuotesReflectionListScreen(model,navController,lazyList)
             if (isSearching) {
                 // Search results reuse the shared lazyList state, so the top bar and the dim
                 // overlay react to scrolling here as well. The IME padding lifts the list above
                 // the keyboard, and items are spaced 16 dp apart with 32 dp of room at the end.
                 LazyColumn(
                     Modifier
                         .windowInsetsPadding(WindowInsets.ime)
                         .fillMaxSize()
                         .heightIn(min = 1000.dp),
                     lazyList,
                     contentPadding = PaddingValues(bottom = 32.dp),
                     verticalArrangement = Arrangement.spacedBy(16.dp),
                 ) {
                     // filteredItems comes from the view model's filtered flow, so the results
                     // change as the search text changes.
                     val items = filteredItems
                     // Each item is keyed by its entity id, so a card's remembered state (dropdown
                     // open, parsed text) stays with its reflection when filtering reorders or
                     // removes items. Duplicate ids would break this key.
                     itemsIndexed(items = items, key = { _, item -> item.id }) { _, item ->
                         QuoteReflectionCard(item, navController, model)
                     }
                     // When no entity matches, one extra item shows EmptyListContent in place of
                     // any card.
                     if (filteredItems.isEmpty()) item { with(EmptyListContent) { invoke() } }
                 }
             } else {
                 // Outside search, uiState.isCarouselView picks the pager view or the scrolling
                 // list view.
                 if (uiState.isCarouselView) QuoteReflectionCarouselView(model,navController)
                 else QuoteReflectionListView(model,navController,lazyList)
             }
         }

         // The create button exists only in list mode with search closed; the carousel draws its
         // own button.
         if (!uiState.isCarouselView && !isSearching)
             ExtendedFloatingActionButton(
                 text = {CreateNewFabText()},
                 icon = {AddNewJournalIcon()},
                 onClick = {
                     if (!uiState.isUserInfinite && totalCount!! >= 5){
                         // Navigation is started first and the toast is shown right after, from
                         // the same click.
                         navController.navigate("GoInfinite")
                         MessageWizard.showToastShort(context,"Oops! please subscribe for more reflections")
                     }else navController.navigate("PickQuoteToReflect")

                 },
                 modifier = Modifier.align(Alignment.BottomEnd).bounceClick().shadow(black_trans_30, 0.dp, 0.dp, 24.dp).padding(16.dp).border(1.dp, Brush.verticalGradient(
                     listOf(dream_cream, transparent),
                     tileMode = TileMode.Clamp
                 ), CircleShape),
                 expanded = lazyList.firstVisibleItemIndex == 0,
                 shape = FloatingActionButtonDefaults.largeShape,
                 containerColor = Brush.verticalGradient(
                     listOf(listOfPrimaryColors[uiState.currentBg ?: 0],
                         black),
                     tileMode = TileMode.Clamp
                 ),
                 elevation = FloatingActionButtonDefaults.elevation(4.dp)
             )
      }

}


// Top bar of the quote reflection list screen: the back button, the search
// field and the match counter.
@Composable
private fun TopBarQuotesReflectionListScreen(
    model: QuoteReflectionListViewModel,
    controller: NavController,
    state: LazyListState
) {

    // The search text is collected here so the field and the match counter below show the view
    // model's current value, not a local copy.
    val search by model.searchText.collectAsState()
    val uiState by model.uiState.collectAsState()
    val isSearching by model.isSearching.collectAsState()
    // Only its size is used, in the match counter.
    val filteredQuotes by model.filteredQuoteReflectionList.collectAsState()


    /****************** top bar *****************/

    // Gradient backdrop once the list is scrolled away from the top and no search is active
    val topBarPadding =
        if (!isSearching && state.firstVisibleItemIndex != 0) {
            // Gives the top bar a fixed 120 dp band with a black-to-primary gradient, so the bar
            // stays readable over cards scrolling underneath it.
            Modifier
                .height(120.dp)
                .background(
                    brush = Brush
                        .verticalGradient(listOf(black, listOfPrimaryColors[uiState.currentBg ?: 0]))
                )
        } else {
            // At the top of the list or while searching, the bar has no backdrop or fixed height.
            Modifier
        }

    // The title and the control column overlap inside this box; both add their own status bar
    // padding, so they start below the status bar.
    Box(
        modifier = Modifier
            .then(topBarPadding)
            .padding(horizontal = 8.dp)
    ) {

        // The screen title fades out while searching, leaving the space to the search field.
        AnimatedVisibility(
            visible = !isSearching,
            enter = fadeIn(),
            exit = fadeOut(),
            modifier = Modifier
                .fillMaxWidth().windowInsetsPadding(WindowInsets.statusBars)
        ) {
            Text(
                text = stringResource(R.string.quote_reflection),
                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MMTypography.titleSmall,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(top = 16.dp)
            )
        }


        // Holds the 56 dp control row and, below it, the match counter, which only shows during
        // search.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The back button, the search field and the search icon all live in this one row. The
            // animated visibility blocks swap them according to isSearching.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The back button only shows outside search. While searching, leaving search is
                // done through Cancel or the system back handler instead.
                AnimatedVisibility(
                    visible = !isSearching,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // Pops the back stack directly; it does not touch the search state.
                    CustomIconButton(
                        modifier = Modifier
                            .padding(8.dp)
                            .background(
                                color = black_trans_50,
                                shape = CircleShape
                            ),
                        onClick = { controller.popBackStack() },
                        icon = R.drawable.ic_arrow_left_back_outline_blk_24,
                        iconTint = white,
                    )
                }

                // The search field slides in from the right edge (initial offset equals its full
                // width) on a low-bounce spring with stiffness 200, fading in at the same time; on
                // exit it only fades.
                AnimatedVisibility(
                    visible = isSearching,
                    enter = fadeIn().plus(
                        slideInHorizontally(
                            spring(
                                dampingRatio = Spring.DampingRatioLowBouncy,
                                stiffness = 200f
                            ),
                            initialOffsetX = { fullWidth -> fullWidth }
                        )
                    ),
                    exit = fadeOut()
                ) {

                    // Remembered inside the animated content, so a new requester is created each
                    // time search opens and the old one is dropped when the content leaves.
                    val focusRequester = remember { FocusRequester() }

                    Row(verticalAlignment = Alignment.CenterVertically) {

                        // The field holds no state of its own: each keystroke goes to
                        // onSearchTextChange and comes back through searchText.
                        OutlinedTextField(
                            value = search,
                            onValueChange = model::onSearchTextChange,
                            modifier = Modifier
                                .focusRequester(focusRequester)
                                .fillMaxWidth()
                                .weight(1f)
                                .padding(0.dp)
                                .padding(horizontal = 8.dp),
                            placeholder = { Text(text = "Search") },
                            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                            trailingIcon = {
                                IconButton(onClick = { model.onSearchTextChange("") }) {
                                    // The close icon clears the query through the same view model
                                    // call, which also resets the match counter to the empty-query
                                    // text.
                                    Icon(Icons.Default.Close, contentDescription = null)
                                }
                            },
                            maxLines = 1,
                            shape = RoundedCornerShape(8.dp),
                            colors = TextFieldDefaults.colors(
                                focusedTextColor = white,
                                focusedContainerColor = black_trans_50,
                                cursorColor = cyan_300,
                                selectionColors = TextSelectionColors(
                                    handleColor = cyan_300,
                                    backgroundColor = cyan_300
                                ),
                                focusedIndicatorColor = white_trans_30
                            )
                        )
                        // Unit key: the effect runs once each time the search content enters
                        // composition. Effects run after composition applies, so the
                        // focusRequester modifier is already attached when focus is requested and
                        // the keyboard can open.
                        LaunchedEffect(key1 = Unit) {
                            focusRequester.requestFocus()
                        }

                        // Cancel leaves search mode.
                        TextButton(
                            onClick = StopSearchingAction(model)
                        ) {
                            // The Cancel label is hard-coded, not a string resource.
                            Text(text = "Cancel")
                        }

                    }

                }

                // The search icon sits at the right end of the row because the inner row fills the
                // width and arranges its content to End.
                AnimatedVisibility(
                    visible = !isSearching,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.End
                    ) {

                        // Opening search hides this icon, the back button and the title together,
                        // since all three are driven by the same isSearching flag.
                        CustomIconButton(
                            modifier = Modifier.background(
                                color = black_trans_50,
                                shape = CircleShape
                            ),
                            onClick = StartSearchingAction(model),
                            icon = R.drawable.ic_search_magnifying_lens_outline_blk_24,
                            iconTint = white,
                        )


                    }
                }
            }

            // The match counter appears only during search, below the input row, with 16 dp of
            // space under it.
            AnimatedVisibility(
                visible = isSearching,
                enter = fadeIn(),
                exit = fadeOut()
            ) {

                val size = filteredQuotes.size

                // The count wording is chosen as follows: an empty query always shows 0 with
                // matches_found, whatever the list holds; a query with 1 result uses the singular
                // match_found; 3 results give "3" followed by matches_found.
                val text = if (search.isEmpty()) {
                    "0 " + stringResource(R.string.matches_found)
                } else if (size == 1) {
                    "$size " + stringResource(R.string.match_found)
                } else {
                    "$size " + stringResource(R.string.matches_found)
                }

                Text(
                    text = text,
                    color = white_trans_70,
                    textAlign = TextAlign.Center,
                    style = MMTypography.bodySmall,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                )
                // Keeps 16 dp between the counter and the first search result.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }


}


// Main list screen of the quote reflection feature: a background gradient and a lazy list
// holding a header, an empty-state entry and one item per quote reflection.
@Composable
fun QuoteReflectionListView(
    quoteReflectionListViewModel: QuoteReflectionListViewModel,
    navController: NavHostController,
    lazyList: LazyListState
) {
    // Only currentBg is read from uiState here, to pick the bottom color of the gradient.
    val state by quoteReflectionListViewModel.uiState.collectAsState()
    // screenHeightDp is an Int, so the header height is divided before it is multiplied: 800 gives
    // 80 then 240 dp, and 805 also gives 240 dp because the remainder is dropped.
    val configuration = LocalConfiguration.current
    // Header takes three tenths of the screen height
    val headerHeight = (configuration.screenHeightDp / 10 * 3).dp
    // The full, unfiltered list. Search results are drawn by the screen itself, not here.
    val quoteReflectionList by quoteReflectionListViewModel.allQuotesReflectionList.collectAsState()

    // This view is drawn over the screen's half-height card image, so the transparent start of the
    // gradient below lets that image show through.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The three colors spread evenly: clear at the top, black in the middle and the scene
        // color at the bottom.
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
            // Shares the screen's lazyList, so scrolling here collapses the create button and adds
            // the top bar backdrop. The 60 dp bottom padding lets the last card scroll above the
            // list's bottom edge, and cards are 16 dp apart.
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
                // A 16 dp space comes before the header.
                item { ListTopSpacer(this) }
                // The header is item 1 because the spacer is item 0. Once the short spacer scrolls
                // out of view, firstVisibleItemIndex becomes 1, and the screen's dimming, button
                // and top bar switch to their scrolled look.
                item {
                    // The header's blank band of headerHeight leaves the card image above the list
                    // visible until the user scrolls.
                    quoteReflectionHeader(
                        headerHeight = headerHeight,
                        quoteReflectionListViewModel = quoteReflectionListViewModel
                    )
                }

                // Default screen before quote is made
                if (quoteReflectionList.isEmpty()) {
                    // Placeholder item shown only while the stored list is empty. It sits below
                    // the header and has a minimum height of 400 dp.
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
                                // A hard-coded text, not a string resource.
                                Text(
                                    text = "Quote, then make a reflection to save.."
                                )
                            }
                        }
                    }
                }
                // Items have no key here, so a card's remembered state follows its position, not
                // its entity, when the list changes.
                itemsIndexed(quoteReflectionList) { index, item ->
                    QuoteReflectionCard(
                        item, navController, quoteReflectionListViewModel
                    )
                }
            }
        }
    }
}


// The list's header: a blank band of headerHeight over the card image, then the stat row with the
// count and the carousel toggle.
@Composable
private fun quoteReflectionHeader(headerHeight: Dp, quoteReflectionListViewModel: QuoteReflectionListViewModel) {
    // Stacks the blank band and the stat row, so the count and the view toggle sit just under the
    // visible card image.
    Column {
        Spacer(Modifier.height(headerHeight))
        // The 16 dp horizontal padding lines the stat row up with the cards, which use the same
        // side padding.
        QuoteReflectionStatRow(quoteReflectionListViewModel, Modifier.padding(horizontal = 16.dp))
    }
}


// Shows the empty-state view of the quote reflection list: an image with two lines of text,
// centred in its box.
@Composable
fun QuoteReflectionNoContentView(modifier: Modifier = Modifier) {
    // The caller positions this through the modifier; the carousel centres it inside its
    // placeholder card.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A fixed 100 dp image cropped to fill its square.
            Image(
                painter = painterResource(id = com.quadelio.mementomori.R.drawable.ic_fall_autumn_leavesxxxhdpi),
                contentDescription = "EmptyListImg",
                modifier = Modifier.size(100.dp),
                contentScale = ContentScale.Crop,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The first line is brighter secondary text; the second line below it uses full white.
            Text(
                text = stringResource(id = R.string.you_have_no_quote_reflections),
                modifier = Modifier.fillMaxWidth(),
                color = white_trans_70,
                textAlign = TextAlign.Center,
                style = MMTypography.bodyMedium,
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(id = R.string.reflect_on_your_first_quote_now),
                modifier = Modifier.fillMaxWidth(),
                color = white,
                textAlign = TextAlign.Center,
                style = MMTypography.labelSmall,
            )
        }
    }
}


/**
 * Carousel of quote reflections: a horizontal pager of cards, a slider with the
 * first and last years, the reflection count, the view toggle and the new-reflection button.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun QuoteReflectionCarouselView(
    quoteReflectionListViewModel: QuoteReflectionListViewModel,
    navController: NavHostController
) {

    // The pager's page count and every card read this list, so adding or removing a reflection
    // changes the number of pages.
    val quotesReflectionList by
        quoteReflectionListViewModel.allQuotesReflectionList.collectAsState()
    val uiState by quoteReflectionListViewModel.uiState.collectAsState()
    val haptic = LocalHapticFeedback.current
    // Scope for the suspend scrollToPage calls made from the slider callback, which itself is not
    // a coroutine.
    val coroutineScope = rememberCoroutineScope()
    // Same LiveData count as on the screen. The carousel's create button uses it for the same
    // 5-reflection gate.
    val countList by quoteReflectionListViewModel.countAllQuoteReflections.observeAsState()

    val context = LocalContext.current


    // pageCount is a lambda that reads the collected list, so the pager follows the list size
    // without being recreated. An empty list gives 0 pages and the placeholder branch below.
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = {
            quotesReflectionList.size
        }
    )
    //feedback when scrolling horizontal pager
    LaunchedEffect(pagerState.currentPage) {
        // Keyed on currentPage, so there is a light tick on each page change; it also fires once
        // when the carousel first composes.
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    }

    // a fling moves at most 4 pages
    val fling = PagerDefaults.flingBehavior(
        state = pagerState,
        pagerSnapDistance = PagerSnapDistance.atMost(4),
    )

    // The column stacks either the placeholder or the pager with its slider, then the bottom row
    // with the count, toggle and button.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // With no reflections, a fixed 400 dp fake card is drawn in place of the pager, with the
        // current year under it.
        if (pagerState.pageCount == 0) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp)
                    .height(400.dp)
                    .advancedShadow(
                        color = black,
                        cornersRadius = 24.dp,
                    )

                ,
                contentAlignment = Alignment.TopStart
            ) {
                // The layers below are drawn in order over this image: a dark overlay, a top
                // shadow, four edge strips and a middle strip. This is the same stack each real
                // carousel card uses.
                Image(
                    painter = painterResource(id = R.drawable.img_card_quote_reflection),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )

                // dark overlay
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(shape = RoundedCornerShape(8.dp))
                        .background(
                            color = black_trans_40
                        )
                )

                // top to bottom shadow
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(
                                0.0f to black,
                                0.36f to black.copy(alpha = .4f),
                                1.0f to black.copy(alpha = .0f),
                            )
                        )

                )

                //left shine edge
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterStart)
                        .width(2.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                0.0f to black.copy(alpha = .2f),
                                0.4f to white.copy(alpha = .4f),
                                0.6f to black.copy(alpha = .2f),
                                1f to white
                            )

                        )
                )

                //right shade edge
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd)
                        .width(4.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                0f to black.copy(alpha = .0f),
                                0.8f to white.copy(alpha = .2f),
                                1f to black.copy(alpha = .4f)
                            )
                        )
                )

                //top shine edge
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                        .height(4.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                0f to white.copy(alpha = .1f),
                                1f to white.copy(alpha = .0f)
                            )
                        )
                )

                //bottom shade edge
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .height(4.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                0f to black.copy(alpha = .0f),
                                0.8f to black.copy(alpha = .2f),
                                1f to black.copy(alpha = .4f)
                            )
                        )
                )


                //middle edge
                Box(
                    modifier = Modifier
                        .width(24.dp)
                        .fillMaxHeight()
                        .align(Alignment.CenterStart)
                        .padding(start = 16.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                0f to black.copy(alpha = .1f),
                                0.4f to black.copy(alpha = .6f),
                                0.6f to white.copy(alpha = .32f),
                                1f to white.copy(alpha = .0f),
                            )
                        )
                )


                // Centred over all the decorative layers, since it is the last child of the box.
                QuoteReflectionNoContentView(
                    modifier = Modifier.align(Alignment.Center)
                )

            }

            // bottom content
            Spacer(
                modifier = Modifier
                    .height(32.dp)
            )
            // A small outlined circle that serves as a marker above the year text.
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .align(Alignment.CenterHorizontally)
                    .border(
                        width = 1.dp,
                        color = dream_cream.copy(alpha = .7f),
                        shape = CircleShape
                    )
            )
            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )
            // The placeholder shows the device's current year, since there is no entry date to
            // show.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                text = DateTimeWizard.getCurrentLocalDate().year.toString(),
                color = dream_cream.copy(alpha = .7f),
                style = MMTypography.labelSmall
            )

            // Takes the remaining height, pushing the bottom row to the bottom of the column.
            Spacer(
                modifier = Modifier.weight(1f)
            )
        } else {

            Spacer(
                modifier = Modifier
                    .height(32.dp)
            )

            // Each card's changePreviousPage callback writes the page number that card shows into
            // this value.
            var previousPage by remember { mutableIntStateOf(0) }

            // Takes all height left over in the column. The 32 dp side padding lets parts of the
            // neighbouring pages show at both edges.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 32.dp),
                flingBehavior = fling
            ) { page ->


                val scale by animateFloatAsState(
                    targetValue = if (page == pagerState.currentPage) 1f else .9f,
                    label = ""
                )
                // Pages other than the current one animate to 0.9 scale and 0.8 alpha; the current
                // page animates back to 1 for both.
                val alpha by animateFloatAsState(
                    targetValue = if (page == pagerState.currentPage) 1f else .8f,
                    label = ""
                )
                Box(

                    modifier = Modifier.padding(
                        horizontal = 0.dp,
                        vertical = 0.dp
                    )
                        .graphicsLayer {
                            // Applied in the graphics layer, so the scale and fade do not change
                            // layout or measure the page again.
                            this.alpha = alpha
                            scaleX = scale
                            scaleY = scale
                        }
                        .background(
                            color = dream_cream.copy(alpha = .2f),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .advancedShadow(
                            color = black,
                            cornersRadius = 16.dp,
                        )
                        .noRippleClickable(
                            onClick = dropUnlessResumed {
                                // Opens the detail route with the id of the entity on the tapped
                                // page. dropUnlessResumed ignores the tap unless the lifecycle is
                                // resumed, which blocks a second navigation while a transition is
                                // running.
                                navController.navigate(
                                    "QuoteReflectionDetail/${quotesReflectionList.get(page).id}"
                                )
                            }
                        )

                    ,
                    contentAlignment = Alignment.TopStart
                ) {
                    // page is always below pageCount, which is the list size, so this index is in
                    // range for the list the pager was composed with.
                    val entity = quotesReflectionList.get(page)

                    // Keyed on page, so each page keeps the same lambda across recompositions and
                    // only makes a new one when it shows a different page.
                    val changePreviousPage = remember(page) {
                        { previousPage = page }
                    }

                    QuoteReflectionCarouselCard(
                        quoteReflectionEntity = entity,
                        quoteReflectionListViewModel = quoteReflectionListViewModel,
                        changePreviousPage = changePreviousPage

                    )

                }

            }
            Spacer(
                modifier = Modifier
                    .height(32.dp)
            )

            // Holds the slider and year labels when there are several reflections, or a single
            // year marker when there is one.
            Column(
                modifier = Modifier
                    .padding(32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The slider needs a real range. With one page the range would be 0..0, so the
                // single-entry branch below is used instead.
                if (quotesReflectionList.size > 1) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        Spacer(
                            modifier = Modifier.weight(1f)
                        )



                        // The slider mirrors currentPage. Dragging truncates the value, so 2.7
                        // jumps to page 2; scrollToPage jumps without animation. A spacer with
                        // weight 1f on its left leaves the slider the right half of the row.
                        Slider(
                            value = pagerState.currentPage.toFloat(),
                            onValueChange = {
                                coroutineScope.launch {
                                    pagerState.scrollToPage((it.toInt()))
                                }

                            },
                            modifier = Modifier.weight(1f),
                            valueRange = 0f..(pagerState.pageCount - 1).toFloat(),
                            onValueChangeFinished = { },
                            colors = SliderDefaults.colors(
                                thumbColor = white,
                                activeTrackColor = white,
                                inactiveTrackColor = white_trans_30
                            )
                        )

                    }

                    // Uses the same weight 1f spacer as the slider row, so the years sit under the
                    // slider's two ends.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Spacer(
                            modifier = Modifier.weight(1f)
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Shows the year of the list's first entry at the left end and the
                            // year of the last entry at the right end, so the labels follow
                            // whatever order the view model gives.
                            Text(
                                text = DateTimeWizard.getStringDateAsLocalDate(
                                    quotesReflectionList.first().date,
                                    format = "yyyy-MM-dd"
                                ).year.toString(),
                                color = dream_cream,
                                style = MMTypography.labelSmall
                            )
                            Text(
                                text = DateTimeWizard.getStringDateAsLocalDate(
                                    quotesReflectionList.last().date,
                                    format = "yyyy-MM-dd"
                                ).year.toString(),
                                color = dream_cream,
                                style = MMTypography.labelSmall
                            )
                        }
                    }
                }


                // With exactly one reflection, a centred dot and that entry's year take the place
                // of the slider.
                if (quotesReflectionList.size == 1) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            modifier = Modifier
                                .size(12.dp)
                                .border(
                                    width = 1.dp,
                                    color = dream_cream,
                                    shape = CircleShape
                                )
                        )
                        Text(
                            text = DateTimeWizard.getStringDateAsLocalDate(
                                quotesReflectionList.first().date,
                                format = "yyyy-MM-dd"
                            ).year.toString(),
                            color = dream_cream,
                            style = MMTypography.labelSmall
                        )
                    }
                }

            }


        }

        // Shown in every carousel state, including the empty placeholder.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Counts the collected list, while the list view's stat row uses
            // uiState.allQuotesCount, so the two counts come from different sources.
            Text(
                text = "${quotesReflectionList.size} ${stringResource(id = R.string.reflections)}",
                color = dream_cream,
                style = MMTypography.bodyMedium
            )

            Spacer(
                modifier = Modifier.weight(1f)


            )
            // The icon shows the mode a tap will switch to: the list icon while the carousel is
            // active, the carousel icon otherwise.
            CustomIconButton(
                modifier = Modifier
                    .background(
                        color = black_trans_40,
                        shape = CircleShape
                    ),
                onClick = {
                    quoteReflectionListViewModel.toggleCarouselView()
                },
                icon = if (uiState.isCarouselView) {
                    R.drawable.list_item_rows_bulleted_ic_svg
                } else R.drawable.view_carousel_swipe_ic_svg
                ,
                iconTint = white
            )
            Spacer(
                modifier = Modifier
                    .width(8.dp)
            )
            // Recomputed each composition from the current scene's primary color fading to black.
            val bgBrush = Brush.verticalGradient(
                listOf(
                    listOfPrimaryColors.get(uiState.currentBg ?: 0),
                    black
                )
            )

            // Same gate as the screen's button: a user who is not infinite with a count of 5 or
            // more goes to "GoInfinite" with a toast, and anyone else goes to the picker. It stays
            // expanded only on the first page and collapses on any other page.
            ExtendedFloatingActionButton(
                text = {
                    Text(
                        text = stringResource(id = R.string.new_reflection).uppercase(),
                        color = dream_cream,
                        style = MMTypography.labelMedium
                    )
                },
                icon = {

                    Image(
                        painter = painterResource(id = R.drawable.quill_ink_scroll_ic_svg),
                        contentDescription = "",
                        modifier = Modifier
                            .size(16.dp),
                        contentScale = ContentScale.Crop
                    )
                },
                onClick = {
                    if (uiState.isUserInfinite.not()
                        && countList!! >= 5
                    ) {
                        navController.navigate("GoInfinite")
                        MessageWizard.showToastShort(
                            context,
                            "Oops! please subscribe for more reflections"
                        )

                    } else
                        navController.navigate("PickQuoteToReflect")
                },
                modifier = Modifier
                    .bounceClick()
                    .shadow(
                        black_trans_30,
                        0.dp,
                        0.dp,
                        24.dp
                    )
                    .border(
                        1.dp,
                        brush = Brush.verticalGradient(listOf(dream_cream, transparent)),
                        CircleShape
                    )
                ,
                expanded = pagerState.currentPage == 0,
                shape = FloatingActionButtonDefaults.largeShape,
                backgroundColor = bgBrush,
                elevation = FloatingActionButtonDefaults.elevation(
                    defaultElevation = 4.dp
                )
            )
        }


    }

}


/**
 * Draws one pager page: the decorative card background, then the date, quote, author row, a short
 * rich-text preview and a like toggle. It also reports its page through changePreviousPage each
 * time it composes.
 */
@Composable
fun QuoteReflectionCarouselCard(
    quoteReflectionEntity: QuoteReflectionEntity,
    quoteReflectionListViewModel: QuoteReflectionListViewModel,
    changePreviousPage: () -> Unit,
) {
    // The rich text state is remembered per card. The link color is set again on every
    // composition, before the reflection is parsed further down.
    val richTextState = rememberRichTextState()
    richTextState.config.linkColor = dream_cream
    // The clip makes the full-size gradient layers below follow the card's rounded corners.
    Box(modifier = Modifier
        .clip(RoundedCornerShape(8.dp))) {
        // ***_________******** -----  BG OF CARD ----- *************___________*******
        Image(
            painter = painterResource(id = R.drawable.img_card_quote_reflection),
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )

        // Called during composition on every pass, so previousPage ends as the page of the card
        // that composed most recently, which can be a neighbouring page.
        changePreviousPage()
        // ***_________******** -----  BG GRADIENTS ----- *************___________*******
        Box(modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(8.dp))
            .background(black_trans_40)
        )

        // Shadow from the top: full black fading to 0.4 alpha by 36 percent and clear at the
        // bottom, keeping the date and quote readable over the image.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    0.0f to black,
                    0.36f to black.copy(alpha = 0.4f),
                    1.0f to black.copy(alpha = 0.0f)
                )
            ))

        // A 2 dp lit strip down the left edge, alternating light and dark stops.
        Box(Modifier
            .fillMaxHeight()
            .align(Alignment.CenterStart)
            .width(2.dp)
            .background(
                Brush.horizontalGradient(
                    0.0f to black.copy(alpha = 0.2f),
                    0.4f to white.copy(alpha = 0.4f),
                    0.6f to black.copy(alpha = 0.2f),
                    1.0f to white
                )
            ))

        // A 4 dp strip down the right edge that ends in 0.4 alpha black.
        Box(Modifier
            .fillMaxHeight()
            .align(Alignment.CenterEnd)
            .width(4.dp)
            .background(
                Brush.horizontalGradient(
                    0.0f to black.copy(alpha = 0.0f),
                    0.8f to white.copy(alpha = 0.2f),
                    1.0f to black.copy(alpha = 0.4f)
                )
            ))

        // A faint 4 dp highlight along the top edge that fades to clear.
        Box(Modifier
            .fillMaxWidth()
            .align(Alignment.TopCenter)
            .height(4.dp)
            .background(
                Brush.verticalGradient(
                    0.0f to white.copy(alpha = 0.1f),
                    1.0f to white.copy(alpha = 0.0f)
                )
            ))

        // A 4 dp shade along the bottom edge, darkest at the very bottom.
        Box(Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .height(4.dp)
            .background(
                Brush.verticalGradient(
                    0.0f to black.copy(alpha = 0.0f),
                    0.8f to black.copy(alpha = 0.2f),
                    1.0f to black.copy(alpha = 0.4f)
                )
            ))

        // A 24 dp strip inset 16 dp from the left. The text column starts at 40 dp, so the text
        // begins right after this strip ends.
        Box(Modifier
            .width(24.dp)
            .fillMaxHeight()
            .align(Alignment.CenterStart)
            .padding(start = 16.dp)
            .background(
                Brush.horizontalGradient(
                    0.0f to black.copy(alpha = 0.1f),
                    0.4f to black.copy(alpha = 0.6f),
                    0.6f to white.copy(alpha = 0.32f),
                    1.0f to white.copy(alpha = 0.0f)
                )
            ))

        // ***_________******** -----  CARD CONTENT ----- *************___________*******
        val stringDateAsTextMonthStringDate = DateTimeWizard.getStringDateAsTextMonthStringDate(
            quoteReflectionEntity.date, "yyyy-MM-dd"
        )
        // The 40 dp start padding keeps all the text to the right of the left edge strips.
        Column(
            modifier = Modifier.padding(start = 40.dp)
        ) {
            // DATE
            Spacer(Modifier.height(16.dp))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
                // The date is reformatted from its stored "yyyy-MM-dd" form by DateTimeWizard.
                Text(
                    text = "$stringDateAsTextMonthStringDate",
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MMTypography.labelMedium
                )
            }
            // Quote text is wrapped in quotation marks and cut with an ellipsis after 2 lines.
            Spacer(Modifier.height(32.dp))
            // QUOTE
            Text(
                text = "\"${quoteReflectionEntity.quote}\"",
                modifier = Modifier.padding(end = 16.dp),
                color = dream_cream,
                overflow = TextOverflow.Ellipsis, maxLines = 2,
                style = MMTypography.bodyMedium
            )
            Spacer(Modifier.height(16.dp))
            // AUTHOR NAME AND IMAGE
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                // The portrait is chosen by an exact match on entity.name. Any name not in the
                // list, including a different spelling, falls back to the drawable used by the
                // first branch.
                Image(
                    painter = painterResource(
                        id = when (quoteReflectionEntity.name) {
                            "Marcus Aurelius" -> R.drawable.mm_img_marcus_4x3
                            "Seneca" -> R.drawable.mm_img_seneca_4x3
                            "Epicurus" -> R.drawable.mm_img_epicurus_4x3
                            "Epictetus" -> R.drawable.mm_img_epictetus_4x3
                            "Zeno" -> R.drawable.mm_img_zeno_4x3
                            else -> R.drawable.mm_img_marcus_4x3
                        }
                    ),
                    contentDescription = "PhilosopherImage",
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(black_trans_70)
                        .border(1.dp, dream_cream.copy(alpha = 0.3f), CircleShape),
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = quoteReflectionEntity.name,
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MMTypography.bodySmall
                )
            }
            // The divider fades from faint cream at the start to clear at the end.
            Spacer(Modifier.height(16.dp))
            // DIVIDER
            Divider(
                modifier = Modifier.fillMaxWidth().background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(dream_cream.copy(alpha = 0.3f), transparent)
                    )
                ), thickness = 1.dp
            )
            // RICH TEXT
            Box(modifier = Modifier.weight(1f)) {
                // The parse runs only when the stored reflection string changes; later
                // recompositions reuse the remembered text. At most 5 lines are shown, centred in
                // the space left by weight 1f.
                Text(
                    text = remember(quoteReflectionEntity.quoteReflection) { TextWizard.getRichText(quoteReflectionEntity.quoteReflection, richTextState).toText() },
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                    color = dream_cream,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 5,
                    style = MMTypography.bodyMedium
                )
            }

            // The flag is read again whenever the entity or its likeFlag changes. Only likeFlag == 1
            // counts as liked; any other value shows the empty heart.
            var isLiked by remember(quoteReflectionEntity.id, quoteReflectionEntity.likeFlag) { mutableStateOf(quoteReflectionEntity.likeFlag == 1) }

            // The spacer with weight 1f pushes the like button to the right end of the row.
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // ***_________******** FILL-GAP SPACER ----- *************___________*******
                Spacer(Modifier.weight(1f))

                // ***_________******** ----- LIKE BUTTON ----- *************___________*******
                CustomIconButton(
                    modifier = Modifier.background(black_trans_40, CircleShape),
                    onClick = {
                        if (isLiked) {
                            // Writes a copy of the entity with the flipped flag through
                            // editQuotesReflection, then flips isLiked locally so the icon changes
                            // at once. When the updated entity arrives with its new likeFlag, the
                            // remember key changes and isLiked is rebuilt from the stored value.
                            quoteReflectionListViewModel.editQuotesReflection(
                                quoteReflectionEntity.copy(likeFlag = 0)
                            )
                        } else {
                            quoteReflectionListViewModel.editQuotesReflection(
                                quoteReflectionEntity.copy(likeFlag = 1)
                            )
                        }
                        isLiked = !isLiked
                    },
                    icon = if (isLiked) R.drawable.favorite_heart_love_like_fill_ic_svg
                                      else R.drawable.favorite_heart_love_like_ic_svg,
                    iconTint = white
                )
            }
        }
    }
}


/**
 * Reads the count and carousel flag from uiState. The toggle button flips between the list and
 * carousel presentations through the view model.
 */
@Composable
fun QuoteReflectionStatRow(quoteReflectionListViewModel: QuoteReflectionListViewModel, modifier: Modifier = Modifier) {
    val uiState by quoteReflectionListViewModel.uiState.collectAsState()

    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The count comes from uiState.allQuotesCount, not from the size of the collected list.
        Text(
            text = "${uiState.allQuotesCount} ${stringResource(R.string.reflections)}",
            color = dream_cream.copy(alpha = 0.7f),
            style = MMTypography.labelMedium
        )
        Spacer(modifier = Modifier.weight(1f).width(8.dp))
        // Toggles between the carousel and the list presentation
        CustomIconButton(
            modifier = Modifier.background(black_trans_40, CircleShape),
            onClick = { quoteReflectionListViewModel.toggleCarouselView() },
            icon = if (uiState.isCarouselView) R.drawable.list_item_rows_bulleted_ic_svg else R.drawable.view_carousel_swipe_ic_svg,
            iconTint = white
        )
    }

}

/**
 * Returns the current value of the given boolean state.
 */
private fun carouselCardExpanded(isExpanded: MutableState<Boolean>): Boolean {
    return isExpanded.value
}

/**
 * Writes the given value into the state, which recomposes every reader of it.
 */
private fun setCarouselCardExpanded(isExpanded: MutableState<Boolean>, expanded: Boolean) {
    isExpanded.value = expanded
}


// Card for one quote reflection: its date, quote, reflection text and an options menu.
@Composable
private fun QuoteReflectionCard(
    entity: QuoteReflectionEntity,
    controller: NavHostController,
    model: QuoteReflectionListViewModel,
    modifier: Modifier = Modifier,
) {
    // The state object is kept as well as the delegated variable, so DropdownOptionsColumn can
    // receive the state itself and close the menu from inside it.
    val expandDropdownState = remember { mutableStateOf(false) }
    var expandDropdown by expandDropdownState

    // Needed for the toast shown when navigation throws.
    val context = LocalContext.current
    // Only currentBg is read, to color the dropdown menu.
    val uiState by model.uiState.collectAsState()
    // Each card keeps one rich text state and reuses it to parse its reflection when the
    // reflection changes.
    val richTextState = rememberRichTextState()

    // Link color for the rich text
    richTextState.config.linkColor = dream_cream

    // The card brightens from white_trans_30 to white_trans_50 while its menu is open.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .bounceClick()
            .noRippleClickable(dropUnlessResumed {
                // Opens the review route for this entity. dropUnlessResumed skips the tap unless
                // the lifecycle is resumed, and any exception from navigate becomes a short toast
                // and is not rethrown.
                try {
                    controller.navigate("QuoteReflectionReview/${entity.id}")
                    return@dropUnlessResumed
                } catch (e: Exception) {
                    MessageWizard.showToastShort(context, "Facing issues while navigating")
                    return@dropUnlessResumed
                }
            }),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (expandDropdown) white_trans_50 else white_trans_30,
        )
    ) {

        Box(contentAlignment = Alignment.TopStart) {
            // animateContentSize animates the height when the card's content changes size.
            Column(
                modifier = Modifier
                    .animateContentSize()
                    .padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(1.dp),
                ) {
                    // The date takes all the width that is left and is limited to one line.
                    Text(
                        text = DateTimeWizard.getStringDateAsTextMonthStringDate(entity.date, "yyyy-MM-dd"),
                        modifier = Modifier.weight(1f),
                        color = dream_cream.copy(alpha = 0.70f),
                        style = MMTypography.labelSmall,
                        maxLines = 1
                    )

                    // Only Liked reflection has this indicator
                    AnimatedVisibility(
                        visible = entity.likeFlag == 1
                    ) {
                    }
                }
                Spacer(Modifier.height(16.dp))
                // The card shows only one line of the quote, with an ellipsis; the full text is on
                // the review screen.
                Text(
                    text = "\"${entity.quote}\"",
                    modifier = Modifier,
                    color = dream_cream,
                    style = MMTypography.bodyMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    color = dream_cream.copy(alpha = 0.10f),
                    thickness = 1.dp
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(1.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The parse is remembered per reflection string, so it runs again only when
                    // that text changes. The preview is faded to 40 percent cream and limited to 2
                    // lines.
                    Text(
                        text = remember(entity.quoteReflection) { TextWizard.getRichText(entity.quoteReflection, richTextState).toText() },
                        modifier = Modifier.weight(1f),
                        color = dream_cream.copy(alpha = 0.40f),
                        style = MMTypography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // The fixed 24 dp box is the anchor for the dropdown, so the menu opens next
                    // to the three-dot button.
                    Box(modifier = Modifier.width(24.dp), contentAlignment = Alignment.TopStart) {
                        // The menu background uses the current scene color. Dismissing it, or
                        // closing it through the passed state, sets the same flag the card color
                        // reads.
                        DropdownMenu(
                            expanded = expandDropdown,
                            onDismissRequest = { expandDropdown = false },
                            modifier = Modifier
                                .background(color = listOfPrimaryColors[uiState.currentBg ?: 0])
                                .border(
                                    width = 1.dp,
                                    color = white_trans_30,
                                    shape = RoundedCornerShape(4.dp)
                                ),
                            content = { DropdownOptionsColumn(entity, model, expandDropdownState)(this) }
                        )
                        // Each tap on the three-dot button flips the menu open or closed.
                        IconButton(
                            onClick = { expandDropdown = !expandDropdown },
                            content = { Icon(painter = painterResource(id = R.drawable.vec_vertical_three_dots), contentDescription = "More", tint = dream_cream) }
                        )
                    }
                }
            }
        }
    }
}


// Small helpers that read and write Compose state for the screen, card, list, top bar,
// carousel and stat row views.
private fun quoteReflectionListViewUiStates(uiState: State<QuotesReflectionListUiStates>): QuotesReflectionListUiStates = uiState.value
/**
 * Returns the current list held by the given state.
 */
private fun quoteReflectionListViewQuotes(uiState: State<List<QuoteReflectionEntity>>): List<QuoteReflectionEntity> = uiState.value

private fun quoteReflectionCarouselViewUiStates(uiState: State<QuotesReflectionListUiStates>): QuotesReflectionListUiStates = uiState.value
/**
 * Returns the current list held by the given state, like the private list readers.
 */
internal fun quoteReflectionCarouselViewQuotes(uiState: State<List<QuoteReflectionEntity>>): List<QuoteReflectionEntity> = uiState.value
/**
 * Returns the held index, which can be null.
 */
private fun quoteReflectionCarouselViewIndex(uiState: State<Int?>): Int? = uiState.value
/**
 * Writes index into intValue, which recomposes readers of that state.
 */
internal fun quoteReflectionCarouselViewIndex(mutableIntState: MutableIntState, index: Int) {
    mutableIntState.intValue = index
}

/**
 * Returns the current boolean held by the state.
 */
private fun quoteReflectionCardFlag(uiState: MutableState<Boolean>): Boolean = uiState.value
/**
 * Writes the boolean passed as index into the given state.
 */
internal fun quoteReflectionCardFlag(mutableIntState: MutableState<Boolean>, index: Boolean) {
    mutableIntState.value = index
}
private fun quoteReflectionCardUiStates(uiState: State<QuotesReflectionListUiStates>): QuotesReflectionListUiStates = uiState.value

private fun quoteReflectionStatRowUiStates(uiState: State<QuotesReflectionListUiStates>): QuotesReflectionListUiStates = uiState.value

/**
 * Returns the current string held by the given state.
 */
private fun topBarQuotesReflectionListScreenTitle(uiState: State<String>): String = uiState.value
private fun topBarQuotesReflectionListScreenUiStates(uiState: State<QuotesReflectionListUiStates>): QuotesReflectionListUiStates = uiState.value
private fun topBarQuotesReflectionListScreenQuotes(uiState: State<List<QuoteReflectionEntity>>): List<QuoteReflectionEntity> = uiState.value
/**
 * Returns the current uiState value held by the given state.
 */
internal fun quoteReflectionListScreenUiStates(uiState: State<QuotesReflectionListUiStates>): QuotesReflectionListUiStates = uiState.value
private fun quoteReflectionListScreenQuotes(uiState: State<List<QuoteReflectionEntity>>): List<QuoteReflectionEntity> = uiState.value
private fun quoteReflectionListScreenIndex(uiState: State<Int?>): Int? = uiState.value
/**
 * Returns the current boolean held by the given state.
 */
private fun quoteReflectionListScreenFlag(uiState: State<Boolean>): Boolean = uiState.value

/**
 * Returns the current boolean held by the given state.
 */
internal fun topBarQuotesReflectionListScreenFlag(uiState: State<Boolean>): Boolean = uiState.value
