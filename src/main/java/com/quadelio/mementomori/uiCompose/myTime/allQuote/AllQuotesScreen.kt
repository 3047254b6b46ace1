/*
 * Shows every quote held by QuotesViewModel as a horizontally swiped pager laid over a rain
 * background, under a top bar whose back button pops the navigation stack. The pager is built only
 * once the collected quote list is non-null. Each page shows an author portrait picked by name,
 * the name, and the scrollable quote text, followed by two buttons. Save flips the quote's
 * saveFlag by building a new QuotesEntity and handing it to saveQuote. Share navigates to a review
 * route built from the quote id.
 */
package com.quadelio.mementomori.uiCompose.myTime.allQuote

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.Divider
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.data.viewmodels.QuotesViewModel
import com.quadelio.mementomori.uiCompose.theme.MementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton

/**
 * Composable lambda held as a value; it draws the outline bookmark drawable at 24dp, tinted white.
 */
private val bookmarkIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_bookmark_outline_blk_24),
        contentDescription = "fab_shuffle_quotes",
        modifier = Modifier.size(24.dp),
        tint = white
    )
}

/**
 * Composable lambda that draws the outline share drawable at 24dp, tinted white.
 */
private val shareIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_share_outline_blk_24),
        contentDescription = "fab_shuffle_quotes",
        modifier = Modifier.size(24.dp),
        tint = white
    )
}


/**
 * The view model defaults to the Hilt-provided instance. The screen recomposes whenever
 * allQuoteList emits a new list.
 */
@Composable
fun AllQuotesScreen(
    navController: NavHostController,
    quotesViewModel: QuotesViewModel = hiltViewModel()
) {
    // allQuotes can be null; every later use goes through ?. or let, so nothing past the top bar
    // is drawn until a list arrives.
    val allQuotes by quotesViewModel.allQuoteList.collectAsState()
    // This is a plain local, not Compose state, so it is set back to 0 on every recomposition. It
    // only carries the flipped flag into the entity built inside the save click.
    var savedFlag = 0
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painterResource(R.drawable.bg_img_rain_1),
            contentDescription = "QuotesBg",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Brush.linearGradient runs diagonally from the top-left to the bottom-right by default,
        // so the two corners darken to 70% black and the middle stays clear.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.linearGradient(
                        listOf(
                            colorResource(id = R.color.black_trans_70),
                            colorResource(R.color.transparent),
                            colorResource(R.color.black_trans_70)
                        )
                    )
                )
        )

        // Status bar insets push the top bar and pager below the system status bar while the
        // backgrounds above still reach the screen edge.
        Box(modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)) {
            Column(modifier = Modifier.fillMaxWidth()) {
                TopBarAllQuotes(navController = navController)
                // The pager state exists only when the list is non-null. pageCount is a lambda
                // that reads allQuotes each time it is called, so the count follows whichever list
                // was last collected.
                val pagerState = allQuotes?.let {
                    rememberPagerState(
                        pageCount = { allQuotes!!.size }
                    )
                }
                // The 48dp horizontal content padding leaves room for the neighbouring pages to
                // show at both edges.
                pagerState?.let { pgState ->
                    HorizontalPager(
                        state = pgState,
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f),
                        contentPadding = PaddingValues(horizontal = 48.dp)
                    ) { page ->
                        val scalePager: Float by animateFloatAsState (
                            if (page == pgState.currentPage ) 1f else .8f,
                            label = ""
                        )
                        // scalePager animates to 1 for the current page and to 0.8 for every other
                        // page, so side pages shrink as they move away from the centre.
                        Box(modifier = Modifier
                            .graphicsLayer {
                            }
                            .scale(scalePager)
                        ) {
                            // page always lies in 0 until size because pageCount is the list size,
                            // so get(page) stays in range.
                            val quotesEntity = allQuotes?.get(page)
                            quotesEntity?.let {
                                // Inside this let, it is the page's QuotesEntity. The save handler
                                // copies id, name, quote, randQuote and date unchanged and
                                // replaces only the flag. For example, saveFlag 0 becomes 1, 1
                                // becomes 0, and any other value such as 2 also becomes 0.
                                AllQuotesPager(
                                    quote = quotesEntity.quote,
                                    name = quotesEntity.name,
                                    navController = navController,
                                    quotesEntity = quotesEntity,
                                    onClick = {
                                        // Toggle the saved state of the shown quote
                                        savedFlag = if (it.saveFlag == 0) 1 else 0
                                        quotesViewModel.saveQuote(
                                            QuotesEntity(
                                                it.id,
                                                it.name,
                                                it.quote,
                                                savedFlag,
                                                it.randQuote,
                                                date = it.date
                                            )
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A 56dp bar whose title spans the full width and is centred. The back button is drawn on top of
 * it at the start edge.
 */
@Composable
fun TopBarAllQuotes(
    navController: NavHostController
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(56.dp)) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            text = stringResource(id = R.string.all_quotes),
            color = white,
            textAlign = TextAlign.Center,
            style = MementoMoriTypography.titleMedium
        )
        // Clicking pops the current destination off the back stack. The "nav_back" test tag lets
        // UI tests find the button.
        CustomIconButton(
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.CenterStart)
                .background(black_trans_50, CircleShape)
                .testTag("nav_back"),
            onClick = { navController.popBackStack() },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )
    }
}

/**
 * Draws one pager card. onClick is called only by the save button, and navController is used only
 * by the share button.
 */
@Composable
fun AllQuotesPager(
    quote: String,
    name: String,
    navController: NavController,
    quotesEntity: QuotesEntity,
    onClick: () -> Unit
) {
    val ctx = LocalContext.current
    var imgId = 0
    // The top and bottom padding separate each card from the top bar and the bottom of the pager.
    Box(modifier = Modifier
        .padding(top = 16.dp, bottom = 24.dp)) {
        // Names must match exactly, including case. Any other name, including an empty one, gets
        // the marcus image. Every branch assigns imgId; it is a var because a lambda assigns it.
        when(name) {
            "Seneca" -> {
                imgId = R.drawable.mm_img_seneca_4x3
            }
            "Epictetus" -> {
                imgId = R.drawable.mm_img_epictetus_4x3
            }
            "Epicurus" -> {
                imgId = R.drawable.mm_img_epicurus_4x3
            }
            "Zeno" -> {
                imgId = R.drawable.mm_img_zeno_4x3
            }
            else -> {
                imgId = R.drawable.mm_img_marcus_4x3
            }
        }
        // The 60dp portrait is centred at the top, and zIndex 1 draws it above the card Column,
        // which comes after it.
        Image(
            painter = painterResource(id = imgId),
            contentDescription = "AuthorImage",
            modifier = Modifier
                .clip(CircleShape)
                .background(black, CircleShape)
                .size(60.dp)
                .align(Alignment.TopCenter)
                .zIndex(1f),
            contentScale = ContentScale.Crop
        )
        // Weights 4 and 1 split the height between the card and the button row. For example, 500dp
        // gives about 400dp to the card (including its 28dp top padding) and 100dp to the row.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .padding(top = 28.dp)
                    .weight(4f)
                    .background(black_trans_70, shape = RoundedCornerShape(24.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The card starts 28dp down, so the 60dp portrait overlaps its top 32dp. This 40dp
                // spacer keeps the name text 8dp below the portrait.
                Spacer(modifier = Modifier.height(40.dp))
                Text(
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    text = name,
                    color = white,
                    textAlign = TextAlign.Center,
                    style = MementoMoriTypography.bodyMedium
                )
                // The height is fixed at 1dp before the horizontal padding, and the background is
                // painted after it, so the line is inset 16dp on each side.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .padding(horizontal = 16.dp)
                        .background(white_trans_30),
                )
                // weight(1f) gives the quote whatever height is left in the card. Long quotes
                // scroll inside that space, and short ones are centred vertically.
                Column(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .verticalScroll(rememberScrollState())
                        .weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        text = quote,
                        color = white,
                        textAlign = TextAlign.Center,
                        style = MementoMoriTypography.bodyMedium
                    )
                }

            }
            // The button row takes the remaining one fifth of the height and centres both buttons
            // in it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The save button does no work of its own; it calls the onClick handler supplied
                // by AllQuotesScreen.
                FloatingActionButton(
                    onClick = { onClick() },
                    modifier = Modifier.padding(16.dp),
                    shape = CircleShape,
                    containerColor = white_trans_30,
                    content = {
                        Icon(
                            modifier = Modifier.size(20.dp),
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_baseline_bookmark_border_24),
                            contentDescription = "Save",
                            tint = white
                        )
                    }
                )
                // The route carries the quote id in its path; for example, id 12 navigates to
                // "ShareQuoteReviewScreen/12".
                FloatingActionButton(
                    onClick = {
                        navController.navigate("ShareQuoteReviewScreen/${quotesEntity.id}")
                    },
                    modifier = Modifier.padding(16.dp),
                    shape = CircleShape,
                    containerColor = white_trans_30,
                    content = {
                        Icon(
                            modifier = Modifier.size(20.dp),
                            imageVector = Icons.Rounded.Share,
                            contentDescription = "SHareQuote",
                            tint = white
                        )
                    }
                )
            }
        }
    }
}
