package com.quadelio.mementomori.uiCompose.chatReflections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel
import com.quadelio.mementomori.uiCompose.mirror.JournalHelpBTMSheet
import com.quadelio.mementomori.uiCompose.tasks.OptionsMenuBtmSheet
import com.quadelio.mementomori.uiCompose.tasks.listOfOption
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.cream_white as cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.fontFamilyBoody
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.utilUis.FloatingActionButtonDefaults
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.TopBarDefault
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.debounceClickable
import com.quadelio.mementomori.uiCompose.utilUis.shadow
import com.quadelio.mementomori.R

@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ChatReflectionListScreen(
    chatReflectionViewModel : ChatReflectionViewModel = hiltViewModel(),
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope
) {


    // The key is a constant, so this runs once each time the screen enters composition, not on
    // every lifecycle resume.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        chatReflectionViewModel.refreshScreen()
    }
    val state = rememberLazyListState()
    val uiState by chatReflectionViewModel.uiState.collectAsState()
    val isSearching by chatReflectionViewModel.isSearching.collectAsState()

    val filteredChatReflectionList by chatReflectionViewModel.filteredChatReflectionList.collectAsState()


    val btmSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if(uiState.isBtmSheetOpened) {
        ModalBottomSheet(
            onDismissRequest = {
                chatReflectionViewModel.toggleBtmSheet(false)
            },
            sheetState = btmSheetState,
            dragHandle = {},
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
        ) {
            // A btmSheetId of 0 shows the journal help sheet; any other id shows the options menu
            // with only two entries.
            if(uiState.btmSheetId == 0) JournalHelpBTMSheet { chatReflectionViewModel.toggleBtmSheet(false) }
            else OptionsMenuBtmSheet(listOf(listOfOption[2], listOfOption[1])) { option ->
                chatReflectionViewModel.toggleBtmSheet(false)
                // listOfOption[2] flips between list and carousel. The other entry closes the
                // sheet and reopens it with id 0, which swaps the menu for the help sheet.
                if (option == listOfOption[2]) {
                    if (uiState.isCarouselView) chatReflectionViewModel.displayListView()
                    else chatReflectionViewModel.displayCarouselView()
                } else chatReflectionViewModel.toggleBtmSheet(true, 0)
            }
        }
    }


    // currentBg is used as an index into both customSceneList and listOfPrimaryColors, so it must
    // be valid for both lists. While it is null, no background, scrim or gradient is drawn. The id
    // from customSceneList.random() is later fed back in through updateCurrentBG, so scene ids
    // must line up with these indexes.
    uiState.currentBg?.let {
        // Carousel and search modes get the full-screen scene image. This throws if the chosen
        // scene has no imagePath.
        if(uiState.isCarouselView || isSearching) Image(
            painter = painterResource(id = customSceneList[it].imagePath!!),
            contentDescription = "QuotesBg",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // In list mode the fixed card image takes the top half instead. The image and the spacer
        // below it each have weight 1f.
        if(!uiState.isCarouselView && !isSearching)
        {
            Box(Modifier.fillMaxSize())
            {
                Column(Modifier.fillMaxSize()){
                    Image(
                        painter = painterResource(id = R.drawable.img_card_stoic_chat_reflection),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }


            }
        }


        // Gradient stops must stay in ascending order. In list mode the top is lightly dimmed and
        // clear around 0.4. It turns solid black at 0.5, where the card image ends, and fades to
        // the scene's primary colour at the bottom. Other modes go from a light tint to the full
        // primary colour.
        val transitBGGradient = if (!isSearching && !uiState.isCarouselView) arrayOf(
            0.00f to black_trans_40,
            0.1f to black.copy(.2f),
            0.4f to black.copy(.0f),
            .5f to black,
            1f to listOfPrimaryColors[it],
        ) else arrayOf(
            0.00f to black_trans_10,0.4f to black_trans_40,0.6f to listOfPrimaryColors[it].copy(alpha = .6f),1f to listOfPrimaryColors[it]
        )
        // The scrim darkens from 0.2 to 0.4 alpha once the shared list has scrolled past its first
        // item. Reading firstVisibleItemIndex here recomposes on index changes, not on every
        // scroll pixel.
        val transitGratModifier =
            if (state.firstVisibleItemIndex == 0) Modifier.fillMaxSize().background(black.copy(.2f))
            else Modifier.fillMaxSize().background(black.copy(.4f))
        Box(transitGratModifier,){

        }
        Box(
            modifier = Modifier
                .fillMaxSize() // Fill max size
                .background(
                    Brush.verticalGradient(
                        colorStops = transitBGGradient
                    )
                )
        ) {

        }
    }


    // The key must match the one used by the screen this transitions from, or the 600 ms bounds
    // animation will not pair up.
    Box(
        Modifier.fillMaxSize()
            .sharedBounds(
                rememberSharedContentState("box/stoicChatReflection"),
                animatedVisibilityScope = animatedVisibilityScope,
                 boundsTransform = { _, _ ->
                     tween(600)
                 },
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // The same LazyListState drives the search list, the list view and the top bar's
            // collapsed or expanded form. The carousel view is not given it.
            TopBarChatReflectionListScreen(chatReflectionViewModel, navController, state)
            if(isSearching)
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                        .heightIn(min = 1000.dp),
                    state = state,
                    contentPadding = PaddingValues(bottom = 32.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // When there are no matches, the message is shown above the leading spacer, so
                    // the spacer becomes item 1.
                    if (filteredChatReflectionList.isEmpty()) item {
                        Text(
                            text = "No reflections found",
                            color = dream_cream,
                            modifier = Modifier.padding(16.dp)
                        )
                    }
                    // This spacer is item 0 when there are results, so the scrim and top bar stay
                    // in their first-item state until it scrolls away.
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    itemsIndexed(filteredChatReflectionList) { index, item ->
                        chatReflectionListItem(item, index, navController, chatReflectionViewModel)
                    }

                }
            else
                if(uiState.isCarouselView)
                    StoicChatReflectionsCarouselView(chatReflectionViewModel, navController)
                else
                    StoicChatReflectionsListView(chatReflectionViewModel, navController, state)
        }



        // The floating button appears only in plain list mode. With no background chosen yet, it
        // uses the first primary colour.
        if(!uiState.isCarouselView && !isSearching) {
            val fabGradient = Brush.verticalGradient(
                listOf(
                    listOfPrimaryColors[uiState.currentBg ?: 0],
                    black
                ),
            )
            // The shadow is applied before the padding and the border after it, so the border
            // follows the button's edge while the blur spreads into the padding. The button
            // collapses to its icon once the list scrolls past the first item.
            ExtendedFloatingActionButton(
                text = {
                    Text(text = "New Chat", color = dream_cream)
                },
                icon = {
                    Icon(
                        painter = painterResource(id = R.drawable.tab_chat_new_selected_24),
                        contentDescription = "Plus",
                        tint = dream_cream
                    )
                },
                onClick = { navController.navigate("ChatScreen") },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .bounceClick()
                    .shadow(
                        color = black_trans_30,
                        0.dp,
                        0.dp,
                        blurRadius = 24.dp
                    )
                    .padding(16.dp)
                    .border(
                        width = 1.dp,
                        brush = Brush.verticalGradient(
                            listOf(
                                dream_cream,
                                transparent
                            )
                        ),
                        shape = CircleShape,
                    ),
                expanded = state.firstVisibleItemIndex == 0,
                shape = FloatingActionButtonDefaults.largeShape,
                gradient = fabGradient,
                elevation = FloatingActionButtonDefaults.elevation(4.dp),
            )

        }
    }






}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBarChatReflectionListScreen(
    model: ChatReflectionViewModel,
    controller: NavHostController,
    state: LazyListState
) {
    // Collected separately from the parent so the bar recomposes on its own when search or view
    // mode changes.
    val isSearching by model.isSearching.collectAsState()
    val uiState = model.uiState.collectAsState()
    if(isSearching) Row(modifier = Modifier.fillMaxWidth()
        .bounceClick(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween) {
        // Leaving search also picks a new random scene, matching what the Done key does.
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Back",
            tint = dream_cream,
            modifier = Modifier
                .padding(start = 16.dp,top = 16.dp)
                .size(40.dp)

                .clip(CircleShape)
                .clickable(interactionSource = MutableInteractionSource(), indication = null) {
                    model.setIsSearching(false)
                    model.updateCurrentBG(customSceneList.random().id)
                }
                .bounceClick()
        )
        // The field takes 80% of the width; the space left over is split 1:5 between this spacer
        // and the trailing one, so the field sits near the back icon.
        Spacer(modifier = Modifier.weight(1f))
        BasicTextField(
            value = model.searchQuery,
            onValueChange = { model.updateSearchQuery(it) },
            modifier = Modifier.fillMaxWidth(0.8f),
            singleLine = true,
            keyboardOptions = KeyboardOptions( imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    model.updateCurrentBG(customSceneList.random().id)
                    defaultKeyboardAction(ImeAction.Done)
                }
            ),
            textStyle = LocalTextStyle.current.copy(
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                color = dream_cream,
                fontFamily = fontFamilyBoody
            ),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = model.searchQuery,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = remember { MutableInteractionSource() },
                    placeholder = {
                        Text(
                            text = "Search",
                            fontSize = 16.sp,
                            fontFamily = fontFamilyBoody,
                            color = cream
                        )
                    },

                    contentPadding = PaddingValues(0.dp),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        cursorColor = dream_cream,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor =Color.Transparent,
                        disabledIndicatorColor =Color.Transparent,
                        errorIndicatorColor = Color.Transparent,

                    )
                )
            }
        )
        Spacer(modifier = Modifier.weight(5f))
    }
    else{
        // At the top of the list the bar shows the title with search, new-chat and options icons.
        // Once scrolled, the title is blank and the options menu is replaced by a direct
        // list/carousel toggle.
        when (state.firstVisibleItemIndex) {
            0 -> {
                TopBarDefault(title = stringResource(R.string.wonder), navigationIcon = {
                    Icon(painter = painterResource(id = R.drawable.btn_back_24), contentDescription = "Back", tint = Color.White, modifier = Modifier.size(24.dp).clickable {
                        controller.popBackStack()
                    }.bounceClick())
                }, actions = {
                    Row(verticalAlignment = Alignment.CenterVertically) {

                        // Entering search swaps the whole bar for the search row, whatever the
                        // scroll position.
                        Icon(painter = painterResource(id = R.drawable.button_search_24), contentDescription = "Time", tint = Color.White, modifier = Modifier
                            .size(24.dp)
                            .debounceClickable {
                                model.setIsSearching(true)
                            }
                            .bounceClick())
                        Icon(
                            painter = painterResource(id = R.drawable.tab_chat_new_selected_24),
                            contentDescription = "Plus",
                            tint = Color.White,
                            modifier = Modifier
                                .padding(16.dp)
                                .size(24.dp)
                                .debounceClickable { controller.navigate("ChatScreen") }
                                .bounceClick()
                        )
                        // Id 1 opens the options menu rather than the help sheet; any non-zero id
                        // would do the same.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_show_more),
                            contentDescription = "More",
                            tint = dream_cream,
                            modifier = Modifier
                                .size(24.dp)
                                .debounceClickable { model.toggleBtmSheet(true,1) }
                                .bounceClick()
                        )
                    }
                })
            }

            else -> {
                TopBarDefault(title = "", navigationIcon = {
                    Icon(painter = painterResource(id = R.drawable.btn_back_24), contentDescription = "Back", tint = Color.White, modifier = Modifier.size(24.dp).clickable {
                        controller.popBackStack()
                    }.bounceClick())
                }, actions = {
                    val adaIcon =  if(uiState.value.isCarouselView) painterResource(id = R.drawable.ic_list_view_24) else painterResource(id = R.drawable.ic_carousel_view_24)
                    val onClickLambda : () -> Unit = if(uiState.value.isCarouselView) model::displayListView else  model::displayCarouselView
                    Row(verticalAlignment = Alignment.CenterVertically) {

                        Icon(
                            painter = painterResource(id = R.drawable.tab_chat_new_selected_24),
                            contentDescription = "Plus",
                            tint = Color.White,
                            modifier = Modifier
                                .padding(16.dp)
                                .size(24.dp)
                                .debounceClickable { controller.navigate("ChatScreen") }
                                .bounceClick()
                        )
                        Icon(
                            painter = adaIcon,
                            contentDescription = "More",
                            tint = dream_cream,
                            modifier = Modifier
                                .size(24.dp)
                                .debounceClickable(onClick = onClickLambda)
                                .bounceClick()
                        )
                    }
                })
            }

        }

    }




}
