/*
 * Renders the book library screen: a scene image and tinted overlays chosen by the view model's
 * current background index, a collapsing top bar, and a scrolling list with a saved-books card
 * followed by two rows of two book cards. BookListScreen reads uiState from BookListViewModel and
 * passes the same model to every BooksCard, and each card collects that state again to decide
 * whether it is locked. Navigation uses plain string routes on the shared NavHostController. The
 * file-level opt-in covers the experimental Material 3 top app bar APIs used here.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.muse.books

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookListViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.LargeTopAppBar
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze
import dev.chrisbanes.haze.hazeChild

/**
 * Static catalogue of the four books shown on the screen. Each id equals its list position and
 * also forms the test tag "book_<id>". The screen reads entries 0 to 3 by index, so adding a book
 * needs another card placed in the grid.
 */
val bookCardList: List<BookList> = listOf(
    BookList(0, "Meditations", "MARCUS AURELIUS", R.drawable.book_tall_title_marcus_meditations),
    BookList(1, "On the Shortness of Life", "SENECA", R.drawable.book_tall_title_seneca_shortness_of_life),
    BookList(2, "The Enchiridion", "EPICTETUS", R.drawable.book_tall_title_epictetus_enchiridion),
    BookList(3, "Of Peace of Mind", "SENECA", R.drawable.book_tall_title_seneca_peace_of_mind)
)

/**
 * Layers three things in a full-screen stack: an optional background, the Scaffold with the bar
 * and list, and a back button drawn last so it sits above both.
 */
@Composable
fun BookListScreen(
    model: BookListViewModel = hiltViewModel(),
    navController: NavHostController
) {
    // The key is a constant enum value, so this effect runs once when the screen enters
    // composition. It runs again only if the screen leaves and re-enters composition, not on every
    // lifecycle resume.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) { model.refreshScreen() }

    val lazyList: LazyListState = rememberLazyListState()
    val uiState by model.uiState.collectAsState()

    // The background image is the haze source, and the title box in the top bar is its hazeChild.
    // They must share this single remembered HazeState for the blur to work.
    val hazeState = remember { HazeState() }
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // With a null currentBg no background layers are drawn at all. A non-null value must be a
    // valid index into both customSceneList and listOfPrimaryColors, and the scene's imagePath
    // must be non-null, or the !! throws.
    uiState.currentBg?.let { currentBg ->
        Image(
            painter = painterResource(id = customSceneList[currentBg].imagePath!!),
            contentDescription = "QuotesBg",
            modifier = Modifier
                .fillMaxSize()
                .haze(hazeState),
            contentScale = ContentScale.Crop
        )

        // The dimming steps only between two levels: alpha 0.2 while the bar is fully expanded
        // (collapsedFraction exactly 0), and 0.4 as soon as it collapses at all, for example at a
        // fraction of 0.01.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (scrollBehavior.state.collapsedFraction == 0f)
                        black.copy(alpha = .2f)
                    else
                        black.copy(alpha = .4f)
                )
        )

        // Fades from light black at the top to the scene's primary colour at the bottom. The
        // colour reaches 60% alpha at the 0.6 stop and is fully opaque at the bottom edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to black_trans_10,
                        0.4f to black_trans_40,
                        0.6f to listOfPrimaryColors[currentBg].copy(alpha = .6f),
                        1f to listOfPrimaryColors[currentBg]
                    )
                )
        )
    }

    // The nestedScroll connection passes the LazyColumn's scroll to scrollBehavior. That drives
    // both the bar collapse and the overlay alpha above.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = {
                    val cardGradient = listOf(
                        black_trans_30,
                        listOfPrimaryColors[uiState.currentBg ?: 0]
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Brush.verticalGradient(
                                    colors = cardGradient,
                                )
                            )
                            .hazeChild(state = hazeState)
                    ) {
                        // Falls back to colour index 0 when currentBg is null, so the title
                        // gradient still has a valid colour before the background is known.
                        Text(
                            text = stringResource(id = R.string.my_books),
                            modifier = Modifier.align(Alignment.Center),
                            color = dream_cream.copy(alpha = 0.6f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MMTypography.titleSmall

                        )
                    }

                },
                navigationIcon = { },
                expandedHeight = 120.dp,

                containerColor = transparent,
                scrolledContainerColor = transparent,
                scrollBehavior = scrollBehavior,
                pinned = false,

            )
        },
        containerColor = transparent,
    ) { innerPadding ->

        LazyColumn(
            modifier = Modifier
                .padding(top = innerPadding.calculateTopPadding())
                .fillMaxSize(),

            state = lazyList,
        ) {
            // Only the top inner padding is applied, so the list runs under the bottom system
            // area.
            item {
                SavedBooksRow(navController = navController)
            }
            // Cards are placed in fixed pairs. weight(1f) splits the row width evenly after the
            // 16dp gap, and aspectRatio(.72f) sets height from width. For example, a 160dp-wide
            // card is about 222dp tall.
            item {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                ) {
                    BooksCard(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(.72f),
                        bookList = bookCardList[0],
                        bookListViewModel = model,
                        navController = navController
                    )
                    BooksCard(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(.72f),
                        bookList = bookCardList[1],
                        bookListViewModel = model,
                        navController = navController
                    )
                }
            }

            // The second row uses catalogue entries 2 and 3 the same way the first row uses 0 and
            // 1.
            item {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                ) {
                    BooksCard(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(.72f),
                        bookList = bookCardList[2],
                        bookListViewModel = model,
                        navController = navController
                    )
                    BooksCard(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(.72f),
                        bookList = bookCardList[3],
                        bookListViewModel = model,
                        navController = navController
                    )
                }
            }

        }

    }


    // Pops the back stack directly. The status bar padding keeps the button clear of the system
    // bar, since it is drawn outside the Scaffold.
    CustomIconButton(
        modifier = Modifier
            .statusBarsPadding()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(
                black_trans_50,
                shape = CircleShape
            ),
        onClick = { navController.popBackStack() },
        icon = R.drawable.arrow_back_left_ic_svg,
        iconTint = white
    )


}

/**
 * Draws only the centred "my books" title in headline style on a transparent full-size box.
 * BookListScreen does not call it.
 */
@Composable
fun CollapsingToolbarBookListScreen() {
    val configuration = LocalConfiguration.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(transparent),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(id = R.string.my_books),
            modifier = Modifier
                .align(Alignment.Center),
            color = dream_cream.copy(alpha = 0.6f),
            textAlign = TextAlign.Center,
            style = MMTypography.headlineSmall,

        )

    }
}

/**
 * Each card collects the view model's uiState itself, so its lock state follows the infinite-plan
 * flag without the caller passing it in.
 */
@Composable
fun BooksCard(
    modifier: Modifier = Modifier,
    bookList: BookList,
    bookListViewModel: BookListViewModel,
    navController: NavHostController
) {
    val uiState by bookListViewModel.uiState.collectAsState()
    val context = LocalContext.current
    // dropUnlessResumed ignores clicks unless the lifecycle is resumed, which stops a second tap
    // from navigating again during a screen transition. The book name goes into the route as-is,
    // for example "BookIndex/The Enchiridion".
    Card(
        modifier = modifier
            .testTag("book_${bookList.id}")
            .bounceClick()
            .noRippleClickable(dropUnlessResumed {
                // Two books stay open to users without the infinite plan
                if (uiState.isUserInfinite)
                    navController.navigate("BookIndex/${bookList.bookName}")
                else {
                    // The free titles are matched by exact name here and again in the overlay and
                    // lock conditions below. Renaming a book or changing the free set means
                    // updating all three checks together.
                    if (bookList.bookName == "On the Shortness of Life")
                        navController.navigate("BookIndex/${bookList.bookName}")
                    else if (bookList.bookName == "The Enchiridion")
                        navController.navigate("BookIndex/${bookList.bookName}")
                    else {
                        // Locked books send the user to the GoInfinite route and then show a long
                        // toast.
                        navController.navigate("GoInfinite")
                        MessageWizard.showToastLong(context, "Only for infinite user")
                    }
                }
            })
            .clip(
                RoundedCornerShape(
                    2.dp, 8.dp, 8.dp, 2.dp
                )
            ),

        shape = RoundedCornerShape(
            2.dp, 8.dp, 8.dp, 2.dp
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 20.dp)

    ) {

        Box(
            modifier = Modifier.fillMaxWidth()

        ) {
            Image(
                painter = painterResource(id = bookList.imageUrl),
                contentDescription = "BookCoverImage",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )


            // Darkens locked covers with a 40% black layer over the image. The condition mirrors
            // the click rule above.
            if (
                (!uiState.isUserInfinite) &&
                (bookList.bookName != "On the Shortness of Life" && bookList.bookName != "The Enchiridion")
            )
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(black_trans_40)
                )
            Row(modifier = Modifier.align(alignment = Alignment.TopStart)) {
                AnimatedVisibility(
                    visible = (!uiState.isUserInfinite) &&
                            (bookList.bookName != "On the Shortness of Life" && bookList.bookName != "The Enchiridion")
                ) {
                    // The icon ends up 24dp: 8dp outer padding, a 32dp circle background, then 4dp
                    // inner padding on each side.
                    Image(
                        painter = painterResource(id = R.drawable.ic_lock_close_outline_blk_24),
                        contentDescription = "book_${bookList.id} is locked",
                        modifier = Modifier
                            .padding(all = 8.dp)
                            .size(32.dp)
                            .background(black_trans_30, CircleShape)
                            .padding(all = 4.dp),
                        colorFilter = ColorFilter.tint(white)
                    )
                }
            }

        }

    }
}


/**
 * Full-width transparent card that opens the saved-books index through the fixed route
 * "BookIndex/Saved".
 */
@Composable
fun SavedBooksRow(navController: NavHostController) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .bounceClick()
            .noRippleClickable {
                navController.navigate("BookIndex/Saved")
            }
            .padding(horizontal = 4.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = transparent
        ),
        content = ComposableSingletonsBookListScreenKt.savedBooksRowContent
    )
}
