/*
 * Shows either a book's chapter index or the list of saved sentences, drawn over a blurred scene
 * background picked by the view model's current background index. BookIndexScreen reads two
 * LiveData lists and a ui state flow from BooksViewModel. While it builds the list, it hands the
 * header title or the book filter to the model, then lays out BookIndexTopBar above a LazyColumn.
 * The top bar and the background image share one HazeState, so the header blurs the image behind
 * it. BookIndexCard is a single tappable chapter row with a page number and an optional "Current"
 * badge.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BooksViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.AnimatedButton
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze
import dev.chrisbanes.haze.hazeChild

@Composable
fun BookIndexScreen(model: BooksViewModel = hiltViewModel(), navController: NavController, bookTitle:String){
    // The key is a constant enum value, so getCurrentBg runs once when this composable enters
    // composition, not on each lifecycle resume.
    LaunchedEffect(key1 = Lifecycle.Event.ON_RESUME) {
        model.getCurrentBg()
    }
    // The list is empty until the LiveData emits. The State object itself, not only its value, is
    // passed to the item content builders below.
    val readSavedTitleState = model.readSavedTitleList.observeAsState(emptyList())
    val readSavedTitleList by readSavedTitleState
    val readBookTitleState = model.readBookTitleList.observeAsState(emptyList())
    val readBookTitleList by readBookTitleState
    // The whole State is kept so it can be handed to BookTitleItemContent, while uiState gives the
    // current value here.
    val uiStateState = model.uiState.collectAsState()
    val uiState by uiStateState
    val listState = rememberLazyListState()
    val hazeState = remember { HazeState() }
    val context = LocalContext.current
    Box(modifier = Modifier.fillMaxSize()) {
        // Background layers are drawn only once currentBg is non-null. bg indexes both
        // customSceneList and listOfPrimaryColors, so it must be in range for both, and the
        // scene's imagePath must be non-null or the !! throws.
        uiState.currentBg?.let {bg ->
            Image(painter = painterResource(id = customSceneList[bg].imagePath!!),
                contentDescription = "QuotesBg",
                modifier = Modifier.fillMaxSize().haze(state = hazeState),
                contentScale = ContentScale.Crop
            )
            val primaryColors = listOfPrimaryColors[bg]
            // Stops run from black_trans_10 at the top, through black_trans_40 at 40% height and
            // the scene's primary color at 0.6 alpha at 60% height, to the primary color as-is at
            // the bottom.
            val gradientBgColors = arrayOf<Pair<Float, Color>>(0.0f to black_trans_10, 0.4f to black_trans_40, 0.6f to primaryColors.copy(alpha = 0.6f),1.0f to primaryColors)
            // The dim overlay goes from 0.2 to 0.4 alpha once the first list item has scrolled out
            // (firstVisibleItemIndex > 0). Reading listState here makes this Box recompose when
            // that index changes.
            Box(modifier = Modifier.fillMaxSize().background(
                if(listState.firstVisibleItemIndex == 0) black.copy(alpha = 0.2f) else black.copy(alpha = 0.4f)))
            Box(modifier = Modifier.fillMaxSize().background(Brush.verticalGradient(colorStops = *gradientBgColors)))
        }
        // Box stacks its children in order, so this content layer sits above the background
        // layers.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                BookIndexTopBar(navController, model, hazeState, bookTitle)
                Spacer(modifier = Modifier.height(16.dp))
                LazyColumn(state = listState, modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)){
                    // The literal "Saved" selects saved-sentences mode and must match the title
                    // the caller passes. BookIndexTopBar makes the same check.
                    if(bookTitle == "Saved") {
                        val title = context.resources.getString(R.string.saved_sentence_case)
                        // Runs inside the LazyColumn content lambda, so the header is set whenever
                        // the list content is built. The author is set to an empty string because
                        // saved mode shows no author.
                        model.updateHeader(title,"")
                        // The empty message is a list item, so it scrolls with the list;
                        // itemsIndexed below adds no rows for an empty list.
                        if(readSavedTitleList.isEmpty()) {
                            item {
                                Box(modifier = Modifier.fillMaxWidth().padding(vertical = 180.dp)) {
                                    Text(text = stringResource(id = R.string.sentence_to_save_not_available), modifier = Modifier.fillMaxWidth().padding(horizontal = 58.dp), style = MMTypography.bodyMedium, color = dream_cream, textAlign = TextAlign.Center)
                                }
                            }
                        }
                        // Each builder gets the whole list and the index and returns a lambda,
                        // which is then invoked with the item scope as its receiver.
                        itemsIndexed(readSavedTitleList){ index, _ ->
                            SavedTitleItemContent(readSavedTitleList, navController, readSavedTitleState)(this, index)
                        }
                    } else {
                        // Any other title is handed to the model as the book filter, and the rows
                        // come from readBookTitleList.
                        model.setBookFilter(bookTitle)
                        itemsIndexed(readBookTitleList){ index, _ ->
                            BookTitleItemContent(readBookTitleList, model, uiStateState, navController, readBookTitleState)(this, index)
                        }
                    }

                }
            }
        }
    }
}

@Composable
fun BookIndexTopBar(navController: NavController, bookViewModel: BooksViewModel, hazeState: HazeState, bookTitle: String) {
    // Collects uiState on its own, so changes to title, author or background recompose this bar
    // directly.
    val uiState by bookViewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        val primaryColors = listOfPrimaryColors
        // A null currentBg falls back to color index 0, so the header has a gradient even before
        // the background is known.
        val topBarGradient = listOf<Color>(black_trans_30, primaryColors[uiState.currentBg ?: 0])
        // hazeChild on the same HazeState as the background image blurs the part of the image
        // behind this 120dp header.
        Box(modifier = Modifier.fillMaxWidth().height(120.dp).hazeChild(state = hazeState).background(
            Brush.verticalGradient(colors = topBarGradient)).padding(8.dp)){
            // The 48dp horizontal padding keeps the centered title clear of the back button at
            // CenterStart.
            Text(text = uiState.title, modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp).align(Alignment.Center), style = MMTypography.titleSmall, color = dream_cream.copy(alpha = 0.6f), textAlign = TextAlign.Center)
            CustomIconButton(modifier = Modifier.align(Alignment.CenterStart).background(black_trans_50, CircleShape), icon = R.drawable.ic_arrow_left_back_outline_blk_24, onClick = {navController.popBackStack()}, iconTint = white)
            }
            // The author line and the decorative border appear only for a book, not for saved
            // sentences.
            if(bookTitle != "Saved") {
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = uiState.author, modifier = Modifier.fillMaxWidth(), style = MementoMoriTypography.bodyMedium, color = dream_cream.copy(alpha = 0.7f), textAlign = TextAlign.Center)
                Image(
                    painter = painterResource(R.drawable.mm_bg_decor_border_2),
                    contentDescription = "DecorBorder",
                    modifier = Modifier.padding(top = 24.dp).height(16.dp).align(alignment = Alignment.CenterHorizontally),
                    alignment = Alignment.Center,
                    colorFilter = ColorFilter.tint(color = dream_cream.copy(alpha = 0.7f))
                )
        }
    }

}

@Composable
fun BookIndexCard(chapterName: String, pageNum: String, isLastReadIndicatorVisible: Boolean = false, onClick: () -> Unit) {
    // The transparent card colors let the screen's gradient show through each 48dp row.
    Card(modifier = Modifier.fillMaxWidth().height(48.dp), colors = CardDefaults.cardColors(transparent)) {
        // dropUnlessResumed runs onClick only while the lifecycle is resumed, so taps made during
        // a navigation transition are dropped.
        Row(modifier = Modifier.fillMaxSize().bounceClick().clickable(onClick = dropUnlessResumed { onClick() }).padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the chapter name the leftover width, which pushes the badge and
            // page number to the end of the row.
            Text(text = chapterName, modifier = Modifier.weight(1f), style = MMTypography.bodyMedium, color = dream_cream)
            // The badge animates in and out as isLastReadIndicatorVisible changes. Its onClick is
            // empty, so it only displays.
            AnimatedVisibility(isLastReadIndicatorVisible) {
                AnimatedButton(modifier = Modifier.background(black.copy(alpha = 0.7f), CircleShape).padding(vertical = 4.dp, horizontal = 12.dp), imageResId = R.drawable.ic_recent_blk_24, text = "Current", iconSize = 16, enabled = true, iconTint = white, textStyle = MementoMoriTypography.labelSmall, horizontalArrangement = Arrangement.Center, verticalArrangement = Arrangement.Center, onClick = {})
            }
            Text(text = pageNum, style = MMTypography.labelSmall, color = dream_cream, textAlign = TextAlign.End)
        }
    }
}
