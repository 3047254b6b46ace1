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
import com.quadelio.mementomori.uiCompose.utilUis.FloatingActionButtonDefaults
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.shadow

@ExperimentalSharedTransitionApi
@Composable
fun SharedTransitionScope.QuoteReflectionListScreen(
    model: QuoteReflectionListViewModel = hiltViewModel(),
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope
){
    val lazyList = rememberLazyListState()
    val uiState by model.uiState.collectAsState()
    val isSearching   by model.isSearching.collectAsState()
    val filteredItems by model.filteredQuoteReflectionList.collectAsState()
    val totalCount by model.countAllQuoteReflections.observeAsState()
    val context = LocalContext.current

    // Keyed on a constant, so refreshScreen runs once each time this screen enters composition,
    // not on every lifecycle resume.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) { model.refreshScreen()  }
    BackHandler {
        // Back first leaves search mode, and only leaves the screen when no search is active.
        if (isSearching) model.changingIsSearching(false)
        else navController.popBackStack()
    }

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (uiState.isBtmSheetOpened)
        ModalBottomSheet(
            onDismissRequest = { model.toggleBtmSheet(false) },
            sheetState = sheetState,
            dragHandle = {},
            contentWindowInsets = { WindowInsets(0) }
        ) { if (uiState.btmSheetId == 0) JournalHelpBTMSheet(model::journalHelpBtmSheetDismiss)
        else OptionsMenuBtmSheet(listOf(listOfOption[2],listOfOption[1])) { model.optionSelected(it, uiState) }
    }

    // Background
    uiState.currentBg?.let {  currentBg ->
        if (uiState.isCarouselView || isSearching){
            // currentBg indexes both customSceneList and listOfPrimaryColors, so it must be in
            // range for both; the scene's imagePath must be non-null.
            val painter = painterResource(id = customSceneList[currentBg].imagePath!!)
            Image(
                painter = painter, contentDescription = "QuotesBg",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        if (!uiState.isCarouselView && !isSearching){
            Box(Modifier.fillMaxSize()) {
                // Both children weigh 1f, so the card image fills the top half of the screen and
                // the spacer leaves the bottom half empty.
                Column(
                    Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Image(painter = painterResource(id = R.drawable.img_card_quote_reflection), contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentScale = ContentScale.Crop)
                    Spacer(Modifier.weight(1f))
                }
            }
        }
        // In list view the stops line up with the card image on the top half: 0.0 to 0.4 fades
        // from 40% black to clear, 0.5 is solid black at the image's lower edge, and 1.0 reaches
        // the scene's primary colour.
        val bgGradient =  if (!isSearching && !uiState.isCarouselView) arrayOf(
            0.0f to black_trans_40,
            0.1f to black.copy(alpha = 0.2f),
             0.4f to black.copy(alpha = 0.0f),
             0.5f to black,
             1.0f to listOfPrimaryColors[currentBg]
             )
         else arrayOf( 0.0f to black_trans_10,0.4f to black_trans_40,0.6f to listOfPrimaryColors[currentBg].copy(alpha = 0.6f), 1.0f to listOfPrimaryColors[currentBg] )

        // The dim goes from 20% to 40% black once the first item scrolls off, which is the same
        // point at which the FAB collapses.
        Box(Modifier.fillMaxSize().background( if (lazyList.firstVisibleItemIndex == 0) black.copy(alpha = 0.2f) else black.copy(alpha = 0.4f)))
        Box(Modifier.fillMaxSize().background(Brush.verticalGradient(
            *bgGradient,
            tileMode = TileMode.Clamp
        )))
    }



     // The shared bounds animate over 600 ms with any element that uses the same
     // "box/quoteReflection" key.
     Box(
         Modifier.fillMaxSize().sharedBounds(
                 rememberSharedContentState(key = "box/quoteReflection"),
                 animatedVisibilityScope = animatedVisibilityScope,
                 boundsTransform = { _, _ -> tween(600) })
     ){
         Column (Modifier.fillMaxSize()){
             TopBarQuotesReflectionListScreen(model,navController,lazyList)
             if (isSearching) {
                 // IME padding keeps the results above the keyboard. This list shares lazyList
                 // with the list view, so scroll position, dimming and FAB expansion carry across.
                 LazyColumn(
                     Modifier
                         .windowInsetsPadding(WindowInsets.ime)
                         .fillMaxSize()
                         .heightIn(min = 1000.dp),
                     lazyList,
                     contentPadding = PaddingValues(bottom = 32.dp),
                     verticalArrangement = Arrangement.spacedBy(16.dp),
                 ) {
                     // A single snapshot of the filtered list feeds both the keys and the rows, so
                     // both read the same list within one pass.
                     val items = filteredItems
                     itemsIndexed(items = items, key = { _, item -> item.id }) { _, _ ->
                         quoteReflectionItem(items = items, navController, model)
                     }
                     // When the filter matches nothing, a single placeholder row replaces the
                     // results.
                     if (filteredItems.isEmpty()) item { quoteReflectionEmptyItem() }
                 }
             } else {
                 if (uiState.isCarouselView) QuoteReflectionCarouselView(model,navController)
                 else QuoteReflectionListView(model,navController,lazyList)
             }
         }

         // The FAB appears only in list view outside search, and its container falls back to
         // colour 0 when currentBg is null.
         if (!uiState.isCarouselView && !isSearching)
             ExtendedFloatingActionButton(
                 text = {fabText()},
                 icon = {fabIcon()},
                 onClick = {
                     if (!uiState.isUserInfinite && totalCount!! >= 5){
                         // Users who aren't infinite are capped at 5 reflections: with totalCount
                         // at 5 or more they go to GoInfinite with a toast. totalCount must have
                         // emitted before the tap, or the non-null assertion throws.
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
