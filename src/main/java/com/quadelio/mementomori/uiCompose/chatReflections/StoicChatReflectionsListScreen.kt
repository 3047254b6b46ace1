/*
 * Builds the screen that lists a user's chat reflections. It draws a tinted background, a top bar,
 * and then one of three bodies chosen from view-model state: search results, a swipeable carousel,
 * or a scrolling list of cards. Shared screen state comes from one ChatReflectionViewModel as
 * flows collected into Compose state. The composables here send events back to it (search text,
 * view toggles, bottom-sheet requests, like and delete edits) and navigate by route string to the
 * chat screen or to a reflection's review. One LazyListState is created at the top and shared by
 * the top bar, the list bodies and the floating button, so the first visible index decides the top
 * bar's layout, the scrim's darkness and whether the button is expanded. The background index
 * currentBg picks the scene image and the primary colour used in gradients, menus and buttons
 * across the screen.
 */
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
import androidx.compose.foundation.lazy.items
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
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.DropdownMenuItem
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.listOfOptionsHere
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
import androidx.compose.material3.FloatingActionButtonDefaults
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.TopBarDefault
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.debounceClickable
import com.quadelio.mementomori.uiCompose.utilUis.shadow
import com.quadelio.mementomori.R
import androidx.compose.foundation.layout.width
import androidx.compose.ui.platform.LocalContext
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Slider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import com.quadelio.mementomori.data.pojo.custom.getListOfPrimaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import kotlinx.coroutines.launch
import androidx.compose.material.Divider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.style.TextOverflow
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.material.icons.outlined.Favorite
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.runtime.setValue
import com.quadelio.mementomori.uiCompose.theme.white_trans_50
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * Layers, back to front: the background scene and its gradients, drawn only when currentBg is set;
 * then a full-size box that animates its bounds as a shared element, holding the top bar, the
 * chosen body and, in list mode, the floating new-chat button. The background is drawn outside
 * that box, so it is not part of the shared-bounds animation. The function extends
 * SharedTransitionScope, which supplies sharedBounds and rememberSharedContentState.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ChatReflectionListScreen(
    chatReflectionViewModel : ChatReflectionViewModel = hiltViewModel(),
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope
) {


    // The key is a constant enum value, so refreshScreen runs once when this composable enters
    // composition and again only after it leaves and re-enters, for example on navigating back to
    // it. Recompositions do not restart it.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        chatReflectionViewModel.refreshScreen()
    }
    // Created here and handed to the top bar and to whichever list is shown, so all of them read
    // the same scroll position. In carousel mode no list is attached, and the state keeps its last
    // values.
    val state = rememberLazyListState()
    // uiState carries the background index, the view mode, the bottom-sheet flags and the total
    // count. isSearching and the filtered list come from separate flows.
    val uiState by chatReflectionViewModel.uiState.collectAsState()
    val isSearching by chatReflectionViewModel.isSearching.collectAsState()

    // Only the search results are rendered from this flow. The list and carousel views collect
    // allChatReflectionList themselves.
    val filteredChatReflectionList by chatReflectionViewModel.filteredChatReflectionList.collectAsState()


    // skipPartiallyExpanded makes the sheet open straight to full height with no half-open stop.
    // The state is remembered outside the if, so it survives the sheet being removed and shown
    // again.
    val btmSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet is in the composition only while isBtmSheetOpened is true. Dismissing it by drag
    // or by an outside tap reports back through toggleBtmSheet(false), so the flag in uiState
    // stays the source of truth for whether it shows.
    if(uiState.isBtmSheetOpened) {
        ModalBottomSheet(
            onDismissRequest = {
                chatReflectionViewModel.toggleBtmSheet(false)
            },
            sheetState = btmSheetState,
            dragHandle = {},
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
        ) {
            // btmSheetId picks the content: 0 shows the help sheet, and any other value shows the
            // two-option menu, which the top bar opens with id 1. Every option first closes the
            // sheet, so choosing help closes the sheet and then reopens it with id 0.
            if(uiState.btmSheetId == 0) JournalHelpBTMSheet { chatReflectionViewModel.toggleBtmSheet(false) }
            else OptionsMenuBtmSheet(listOf(listOfOption[2], listOfOption[1])) { option ->
                chatReflectionViewModel.toggleBtmSheet(false)
                // The sheet hands back the row's position: 0, listOfOption[2], flips between list
                // and carousel. The other entry reopens the sheet with id 0, the help sheet.
                if (option == 0) {
                    chatReflectionViewModel.toggleCarouselView()
                } else chatReflectionViewModel.toggleBtmSheet(true, 0)
            }
        }
    }


    // With no background index, none of these layers is drawn. The index is used in both
    // customSceneList and listOfPrimaryColors, so it must be in range for both lists.
    uiState.currentBg?.let {
        // In carousel and search modes the whole screen shows the chosen scene image, cropped to
        // fill.
        if(uiState.isCarouselView || isSearching) Image(
            painter = painterResource(id = customSceneList[it].imagePath!!),
            contentDescription = "QuotesBg",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // In list mode the scene is replaced by the fixed card image over the top half. The image
        // and an empty spacer split the column height by equal weight, so on an 800dp screen each
        // gets 400dp.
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


        // Colour stops for the overlay gradient. In list mode the top 40% fades from a light shade
        // to clear over the image, reaches solid black by 50% where the image ends, and blends to
        // the primary colour at the bottom. In the other modes more of the scene shows through: it
        // darkens gently to 40%, reaches the primary colour at 60% alpha by 60%, and is fully that
        // colour at the bottom.
        val transitBGGradient = if (!isSearching && !uiState.isCarouselView) arrayOf(
            0.00f to black_trans_40,
            0.1f to black.copy(.2f),
            0.4f to black.copy(.0f),
            .5f to black,
            1f to listOfPrimaryColors[it],
        ) else arrayOf(
            0.00f to black_trans_10,0.4f to black_trans_40,0.6f to listOfPrimaryColors[it].copy(alpha = .6f),1f to listOfPrimaryColors[it]
        )
        // A flat scrim under the gradient: 20% black while the first list item is visible and 40%
        // once it is scrolled past, so the background dims as the user scrolls. This box and the
        // next one are empty and exist only to paint their modifiers.
        val transitGratModifier =
            if (state.firstVisibleItemIndex == 0) Modifier.fillMaxSize().background(black.copy(.2f))
            else Modifier.fillMaxSize().background(black.copy(.4f))
        Box(transitGratModifier,){

        }
        // Paints the gradient chosen above over the scrim, across the whole screen.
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


    // rememberSharedContentState with this key ties this box's bounds to any element registered
    // under the same key in the same SharedTransitionScope. On navigation the bounds morph between
    // the two over a 600 ms tween, and animatedVisibilityScope tells the transition whether this
    // side is entering or leaving.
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
            // The top bar reads the same list state to decide its layout. It sits above the body
            // in the column, so the body gets the height left below it.
            TopBarChatReflectionListScreen(chatReflectionViewModel, navController, state)
            // Search mode takes precedence over the carousel or list choice. The view mode stays
            // in uiState and is unchanged when search ends.
            if(isSearching)
                // Search results reuse the shared list state, so the top bar and the scrim track
                // their scroll the same way they track the normal list.
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                        .heightIn(min = 1000.dp),
                    state = state,
                    contentPadding = PaddingValues(bottom = 32.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // With no match, the message is shown and the spacer item still follows it.
                    if (filteredChatReflectionList.isEmpty()) item {
                        Text(
                            text = "No reflections found",
                            color = dream_cream,
                            modifier = Modifier.padding(16.dp)
                        )
                    }
                    // A 16dp lead item. With spacedBy(16dp) between items, the first result starts
                    // 32dp below the top bar.
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    // Each result uses the same card as the main list, so tapping a result opens
                    // its review and its menu likes or deletes it.
                    itemsIndexed(filteredChatReflectionList) { index, item ->
                        chatReflectionListItem(item, index, navController, chatReflectionViewModel)
                    }

                }
            else
                if(uiState.isCarouselView)
                    // The carousel runs its own pager and bottom row and takes no list state, so
                    // while it shows, the top bar and the scrim read the list state's last index.
                    StoicChatReflectionsCarouselView(chatReflectionViewModel, navController)
                else
                    StoicChatReflectionsListView(chatReflectionViewModel, navController, state)
        }



        // The floating new-chat button shows only in list mode. The carousel draws its own button
        // in its bottom row, and search shows none.
        if(!uiState.isCarouselView && !isSearching) {
            // The fill fades from the current primary colour to black, with index 0 when no
            // background is set.
            val fabGradient = Brush.verticalGradient(
                listOf(
                    listOfPrimaryColors[uiState.currentBg ?: 0],
                    black
                ),
            )
            // Placed at the box's bottom end over the list, and tapping it navigates to the route
            // ChatScreen. expanded follows the shared list state: the label shows while the first
            // item is visible and collapses to the icon after scrolling.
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

/**
 * Two layouts. While searching, a back arrow and a text field bound to the view model's search
 * text sit between weighted spacers. Otherwise the bar follows the list scroll: with the first
 * item visible it shows a titled bar with search, new-chat and more buttons, and once scrolled it
 * shows an untitled bar with new chat and a list/carousel toggle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBarChatReflectionListScreen(
    model: ChatReflectionViewModel,
    controller: NavHostController,
    state: LazyListState
) {
    val isSearching by model.isSearching.collectAsState()
    val searchQuery by model.searchText.collectAsState()
    // Kept as a State rather than delegated, and read through .value inside the actions lambda,
    // where it picks the toggle icon.
    val uiState = model.uiState.collectAsState()
    if(isSearching) Row(modifier = Modifier.fillMaxWidth()
        .bounceClick(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween) {
        // The click uses an interaction source with no indication, so taps on the arrow show no
        // ripple.
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Back",
            tint = dream_cream,
            modifier = Modifier
                .padding(start = 16.dp,top = 16.dp)
                .size(40.dp)

                .clip(CircleShape)
                .clickable(interactionSource = MutableInteractionSource(), indication = null) {
                    // Leaving search only flips isSearching in the view model. This bar and the
                    // screen body switch back to their normal layouts when that flow emits.
                    // getCurrentBg follows here, as it does for the keyboard's Done action.
                    model.changingIsSearching(false)
                    model.getCurrentBg()
                }
                .bounceClick()
        )
        Spacer(modifier = Modifier.weight(1f))
        // A controlled field: it shows searchQuery as collected from the view model, and each edit
        // goes to onSearchTextChange, so typed text appears only once the view model emits it
        // back. On Done, getCurrentBg runs before the default Done handling, which closes the
        // keyboard.
        BasicTextField(
            value = searchQuery,
            onValueChange = { model.onSearchTextChange(it) },
            modifier = Modifier.fillMaxWidth(0.8f),
            singleLine = true,
            keyboardOptions = KeyboardOptions( imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    model.getCurrentBg()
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
                    value = searchQuery,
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
        // The 1:5 weighted spacers share the width left after the arrow and the field, so the
        // field sits nearer the arrow. On a 400dp row, about 56dp go to the arrow with its padding
        // and 275dp to the field (0.8 of the remaining 344dp). The last 69dp split into about 11dp
        // before the field and 58dp after it.
        Spacer(modifier = Modifier.weight(5f))
    }
    else{
        // Only index 0 versus any other index matters. Reading firstVisibleItemIndex recomposes
        // the bar when the first visible item changes, not on every scrolled pixel.
        when (state.firstVisibleItemIndex) {
            0 -> {
                // Back pops the navigation stack. The title comes from a string resource and shows
                // only at the top of the list.
                TopBarDefault(title = stringResource(R.string.wonder), navigationIcon = {
                    Icon(painter = painterResource(id = R.drawable.btn_back_24), contentDescription = "Back", tint = Color.White, modifier = Modifier.size(24.dp).clickable {
                        controller.popBackStack()
                    }.bounceClick())
                }, actions = {
                    Row(verticalAlignment = Alignment.CenterVertically) {

                        // The search button only flips the view model's isSearching. The field and
                        // the result list appear once that flow emits.
                        Icon(painter = painterResource(id = R.drawable.button_search_24), contentDescription = "Time", tint = Color.White, modifier = Modifier
                            .size(24.dp)
                            .debounceClickable {
                                model.changingIsSearching(true)
                            }
                            .bounceClick())
                        // New chat navigates by the route string ChatScreen, the same route the
                        // floating buttons use.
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
                        // Opens the bottom sheet with id 1, which the screen shows as the options
                        // menu with the view switch and help.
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
                // Once the list is scrolled, the title is dropped, search is removed and the more
                // button is replaced by a direct view toggle.
                TopBarDefault(title = "", navigationIcon = {
                    Icon(painter = painterResource(id = R.drawable.btn_back_24), contentDescription = "Back", tint = Color.White, modifier = Modifier.size(24.dp).clickable {
                        controller.popBackStack()
                    }.bounceClick())
                }, actions = {
                    val adaIcon =  if(uiState.value.isCarouselView) painterResource(id = R.drawable.ic_list_view_24) else painterResource(id = R.drawable.ic_carousel_view_24)
                    val onClickLambda : () -> Unit = model::toggleCarouselView
                    Row(verticalAlignment = Alignment.CenterVertically) {

                        // Same new-chat action as in the top-of-list layout.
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
                        // The icon shows the mode a tap switches to: the list icon while in the
                        // carousel and the carousel icon while in the list. The click calls
                        // toggleCarouselView through the method reference bound above.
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


// Stat row of the chat reflections list: total count label beside a button
// that toggles between the carousel and the list view.
@Composable
fun StoicChatReflectionStatRow(
    chatReflectionViewModel: ChatReflectionViewModel,
    modifier: Modifier = Modifier,
    navController: NavHostController,
) {
    val ctx = LocalContext.current
    val state = chatReflectionViewModel.uiState.collectAsState()

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The count is totalChatReflections from uiState, a value separate from the list flows,
        // followed by the localized word for reflections.
        Text("${state.value.totalChatReflections} ${stringResource(R.string.reflections)}",
            color = dream_cream.copy(alpha = 0.7f),
            style = MMTypography.labelMedium)
        // weight(1f) takes all free width and pushes the toggle to the row's end. width(8.dp)
        // comes after the weight and cannot change the fixed width the weight assigns.
        Spacer(Modifier.weight(1f).width(8.dp))

        // The same toggle as in the carousel's bottom row: the icon shows the mode the tap will
        // switch to.
        CustomIconButton(
            modifier = Modifier.background(
                color = black_trans_40, shape = CircleShape),
            onClick = {
                chatReflectionViewModel.toggleCarouselView()
            },
            icon = if(state.value.isCarouselView) R.drawable.list_item_rows_bulleted_ic_svg else
                R.drawable.view_carousel_swipe_ic_svg,
            iconTint = white
        )
    }
}


/**
 * Carousel body: one pager page per reflection, with the current page at full size and its
 * neighbours shrunk and faded. Below the pager, a slider and a year span move through the pages,
 * and a bottom row holds the count, the view toggle and a chat button. With no reflections, a
 * framed placeholder card with the empty message and the current year replaces the pager.
 */
@Composable
fun StoicChatReflectionsCarouselView(
    chatReflectionViewModel: ChatReflectionViewModel,
    navController: NavHostController,
) {
    // Pages come from the full list, not from the search results: page n shows
    // allChatReflectionList[n].
    val allChatReflectionList by chatReflectionViewModel.allChatReflectionList.collectAsState()
    val uiState by chatReflectionViewModel.uiState.collectAsState()
    val feedback = LocalHapticFeedback.current

    val scope = rememberCoroutineScope()
    // pageCount is a lambda read by the pager, so adding or deleting a reflection changes the page
    // count without recreating the pager state.
    val pagerState = rememberPagerState(pageCount = { allChatReflectionList.size })

    // Keyed on the current page, so a light haptic tick plays each time currentPage changes during
    // a swipe or a slider drag, and once when the carousel first appears.
    LaunchedEffect(pagerState.currentPage) {
        feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    }
    // atMost(4) caps how far one fling can travel. From page 10, a hard fling settles somewhere
    // between page 6 and page 14.
    val fling = PagerDefaults.flingBehavior(
        state = pagerState,
        pagerSnapDistance = PagerSnapDistance.atMost(4)
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Empty state: a 400dp framed card built from the same image and overlay layers as
        // ChatReflectionCarouselCard and carrying the no-content message, then a marker and the
        // current year where the slider would be.
        if (pagerState.pageCount == 0) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(32.dp)
                    .height(400.dp)
                    .advancedShadow(black, blurRadius = 24.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.img_card_stoic_chat_reflection),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )

                //Background Scrim
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp))
                        .background(black_trans_40)
                )

                //Gradients
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                0.00f to black,
                                0.36f to black.copy(0.4f),
                                1f to black.copy(0.00f)
                            )
                        )
                )

                //Left edge highlight
                Box(
                    Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterStart)
                        .width(2.dp)
                        .background(
                            Brush.horizontalGradient(
                                0.00f to black.copy(0.2f),
                                0.40f to white.copy(0.4f),
                                0.60f to black.copy(0.2f),
                                1f to white,
                            )
                        )
                )

                //Depth Stroke
                Box(
                    Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd)
                        .width(4.dp)
                        .background(
                            Brush.horizontalGradient(
                                0.00f to black.copy(0.00f),
                                0.80f to white.copy(0.20f),
                                1f to black.copy(0.40f),
                            )
                        )
                )

                //Top highlight
                Box(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                        .height(4.dp)
                        .background(
                            Brush.verticalGradient(
                                0.00f to white.copy(0.1f),
                                1f to white.copy(0.00f),
                            )
                        )
                )
                //Bottom Shadow
                Box(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .height(4.dp)
                        .background(
                            Brush.verticalGradient(
                                0.00f to black.copy(0.00f),
                                0.80f to black.copy(0.20f),
                                1f to black.copy(0.40f),
                            )
                        )
                )
                //Shadow at edge of card
                Box(
                    Modifier
                        .width(24.dp)
                        .fillMaxHeight()
                        .align(Alignment.CenterStart)
                        .padding(start = 16.dp)
                        .background(
                            Brush.horizontalGradient(
                                0.00f to black.copy(0.1f),
                                0.40f to black.copy(0.6f),
                                0.60f to white.copy(0.32f),
                                1f to white.copy(0.00f),
                            )
                        )
                )
                //No Content show view
                StoicChatReflectionNoContentView(Modifier.align(Alignment.Center))
            }
            Spacer(Modifier.height(32.dp))

            // A hollow 12dp ring, centred above the year as a timeline marker.
            Box(
                Modifier
                    .size(12.dp)
                    .align(Alignment.CenterHorizontally)
                    .border(1.dp, dream_cream.copy(0.7f), shape = CircleShape),
            )
            // The year comes from DateTimeWizard's current date, since there are no entries to
            // take dates from.
            val year = DateTimeWizard.getCurrentLocalDate().year

            Spacer(Modifier.height(8.dp))

            Text(
                year.toString(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = dream_cream.copy(0.7f),
                style = MMTypography.labelSmall
            )
            // Takes the column's remaining height so the bottom row stays at the foot of the
            // screen, as the pager's weight does in the non-empty case.
            Spacer(Modifier.weight(1f))
        } else {
            Spacer(Modifier.height(32.dp))
            // The pager takes the height left by the fixed pieces. The 32dp horizontal content
            // padding narrows each page so the neighbouring cards show at the sides.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 32.dp, vertical = 0.dp),
                flingBehavior = fling
            ) { page ->
                val targetScale = if (page == pagerState.currentPage) 1f else 0.9f
                // Both targets are recomputed from currentPage on each recomposition, and
                // animateFloatAsState eases toward them. When the user swipes from page 3 to page
                // 4, card 3 shrinks from 1 to 0.9 and fades from 1 to 0.8, while card 4 grows and
                // brightens the other way.
                val targetAlpha = if (page == pagerState.currentPage) 1f else 0.8f
                val scale by animateFloatAsState(
                    targetScale,
                    label = ""
                )
                val cardAlpha by animateFloatAsState(
                    targetAlpha,
                    label = ""
                )

                Box(
                    Modifier
                        .padding(0.dp, 0.dp)
                        .graphicsLayer {
                            alpha = cardAlpha
                            scaleX = scale
                            scaleY = scale
                        }
                        .background(
                            dream_cream.copy(0.2f),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .advancedShadow(black, blurRadius = 16.dp)
                        .noRippleClickable {
                            // Tapping a card opens its review through the route
                            // ChatReflectionReview/ followed by the reflection's id. page is the
                            // pager's index into the same list, so it must be in range of the
                            // current list.
                            navController.navigate(route = "ChatReflectionReview/${allChatReflectionList[page].id}")
                        }
                ) {
                    // The card receives the view model so its like button can save edits directly.
                    ChatReflectionCarouselCard(
                        allChatReflectionList[page],
                        chatReflectionViewModel
                    )
                }
            }

            Spacer(Modifier.height(32.dp))

            Column(
                modifier = Modifier
                    .padding(32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The slider needs at least two pages because its range runs from 0 to
                // pageCount−1. Five reflections give 0f..4f, while one reflection would give an
                // empty 0f..0f range.
                if (allChatReflectionList.size > 1) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The left half stays empty. The slider and the year labels below each
                        // fill the right half, so they line up.
                        Spacer(Modifier.weight(1f))
                        Slider(
                            value = pagerState.currentPage.toFloat(),
                            onValueChange = { next ->
                                scope.launch {
                                    // Each drag value is truncated to a page, so dragging to 2.7
                                    // jumps to page 2, not 3. scrollToPage suspends, so a
                                    // coroutine is launched per change, and it moves without
                                    // animation.
                                    pagerState.scrollToPage(next.toInt())
                                }
                            },
                            valueRange = 0f..(pagerState.pageCount - 1).toFloat(),
                            steps = 0,
                            onValueChangeFinished = {},
                            colors = SliderDefaults.colors(
                                thumbColor = white,
                                activeTrackColor = white,
                                inactiveTrackColor = white_trans_30
                            ),
                            modifier = Modifier.weight(1f)
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Spacer(Modifier.weight(1f))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Years of the first and last reflections in the list's order, parsed
                            // from their yyyy-MM-dd date strings and placed at the two ends under
                            // the slider.
                            Text(
                                DateTimeWizard.getStringDateAsLocalDate(
                                    allChatReflectionList.first().date,
                                    "yyyy-MM-dd"
                                ).year.toString(),
                                color = dream_cream,
                                style = MMTypography.labelSmall
                            )
                            Text(
                                DateTimeWizard.getStringDateAsLocalDate(
                                    allChatReflectionList.last().date,
                                    "yyyy-MM-dd"
                                ).year.toString(),
                                color = dream_cream,
                                style = MMTypography.labelSmall
                            )
                        }
                    }
                }
                // A single reflection shows a ring and its own year instead of a slider.
                if (allChatReflectionList.size == 1) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            Modifier
                                .size(12.dp)
                                .border(1.dp, dream_cream, shape = CircleShape),
                        )
                        Text(
                            DateTimeWizard.getStringDateAsLocalDate(
                                allChatReflectionList.first().date,
                                "yyyy-MM-dd"
                            ).year.toString(),
                            color = dream_cream,
                            style = MMTypography.labelSmall
                        )
                    }
                }
            }
        }
        // Drawn after both branches, so it appears whether or not there are reflections.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The count comes from uiState, as in the stat row.
            Text(
                "${uiState.totalChatReflections} ${stringResource(R.string.reflections)}",
                color = dream_cream,
                style = MMTypography.bodyMedium
            )
            Spacer(Modifier.weight(1f))
            // The toggle icon shows the mode a tap will switch to. Because this row is part of the
            // carousel, it shows the list icon.
            CustomIconButton(
                modifier = Modifier
                    .background(black_trans_40, shape = CircleShape),
                onClick = { chatReflectionViewModel.toggleCarouselView() },
                icon = if (uiState.isCarouselView)
                    R.drawable.list_item_rows_bulleted_ic_svg else
                    R.drawable.view_carousel_swipe_ic_svg,
                iconTint = white
            )
            Spacer(Modifier.width(8.dp))
            // The label shows only while the first page is current, and also in the empty state,
            // where currentPage stays 0. On any later page the button collapses to its icon.
            // Tapping navigates to ChatScreen, and the fill runs from the current primary colour,
            // or index 0 when none is set, to black.
            ExtendedFloatingActionButton(
                text = {
                    Text(
                        stringResource(R.string.chat_with_stoic),
                        style = MMTypography.labelLarge
                    )
                },
                icon = {
                    Image(
                        painter = painterResource(R.drawable.chat_compose_filled_svg),
                        contentDescription = null
                    )
                },
                onClick = { navController.navigate("ChatScreen") },
                modifier = Modifier
                    .shadow(black_trans_30, 0.dp, 0.dp, 24.dp)
                    .bounceClick()
                    .border(
                        1.dp,
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                dream_cream,
                                transparent
                            )
                        ),
                        CircleShape
                    ),
                expanded = pagerState.currentPage == 0,
                shape = FloatingActionButtonDefaults.largeShape,
                backgroundColor = Brush.verticalGradient(
                    listOf(
                        getListOfPrimaryColors()[uiState.currentBg ?: 0],
                        black
                    )
                ),
                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 4.dp)
            )
        }
    }
}


/**
 * Carousel card for one reflection. The card image sits under stacked shade and edge-light layers
 * that give it a framed look. Over them are the date, the quoted philosopher reply, the
 * philosopher's portrait and name, a divider and a five-line preview of the user's reflection. A
 * like button at the bottom saves the change through the view model.
 */
@Composable
fun ChatReflectionCarouselCard(
    chatReflectionEntity: ChatReflectionEntity,
    chatReflectionViewModel: ChatReflectionViewModel
) {
    // Each card keeps its own rich-text state. It is passed to TextWizard.getRichText below, and
    // the result is read back as plain text for the preview.
    val userReflectionRTS = rememberRichTextState()
    userReflectionRTS.config.linkColor = dream_cream
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The layers draw in order, so each Box below paints over the image: a shade, a
        // top-to-bottom darkening, then thin strips along the edges.
        Image(
            painter = painterResource(id = R.drawable.img_card_stoic_chat_reflection),
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        //Color overlay
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
                .background(black_trans_40)
        )
        //Vertical gradient overlay
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.0f to black,
                        0.36f to black.copy(alpha = 0.4f),
                        1.0f to black.copy(alpha = 0.0f),
                    )
                )
        )
        //Framing vertical gradient effect
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterStart)
                .width(4.dp)
                .background(
                    Brush.horizontalGradient(
                        0.0f to black.copy(alpha = 0.2f),
                        0.4f to white.copy(alpha = 0.4f),
                        0.6f to black.copy(alpha = 0.2f),
                        1.0f to white,
                    )
                )
        )
        // A right-edge strip running from clear to faint white to shade, opposite the lighter
        // strip on the left.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterEnd)
                .width(4.dp)
                .background(
                    Brush.horizontalGradient(
                        0.0f to black.copy(alpha = 0.0f),
                        0.8f to white.copy(alpha = 0.2f),
                        1.0f to black.copy(alpha = 0.4f),
                    )
                )
        )
        //Framing horizontal gradient effect
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .height(4.dp)
                .background(
                    Brush.verticalGradient(
                        0.0f to white.copy(alpha = 0.1f),
                        1.0f to white.copy(alpha = 0.0f),
                    )
                )
        )
        // A bottom strip that darkens downward, opposite the faint highlight along the top.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .height(4.dp)
                .background(
                    Brush.verticalGradient(
                        0.0f to black.copy(alpha = 0.0f),
                        0.8f to black.copy(alpha = 0.2f),
                        1.0f to black.copy(alpha = 0.4f),
                    )
                )
        )
        //Side gradient effect
        Box(
            modifier = Modifier
                .width(24.dp)
                .fillMaxHeight()
                .align(Alignment.CenterStart)
                .padding(start = 16.dp)
                .background(
                    Brush.horizontalGradient(
                        0.0f to black.copy(alpha = 0.1f),
                        0.4f to black.copy(alpha = 0.6f),
                        0.6f to white.copy(alpha = 0.32f),
                        1.0f to white.copy(alpha = 0.0f),
                    )
                )
        )
        // The stored date must be in yyyy-MM-dd form. DateTimeWizard turns it into a date with a
        // text month for display.
        val entryDate =
            DateTimeWizard.getStringDateAsTextMonthStringDate(
                chatReflectionEntity.date,
                "yyyy-MM-dd"
            )
        // The 40dp start padding keeps the text clear of the left strips. The shaded strip ends
        // 24dp in: 16dp of padding plus 8dp of colour.
        Column(
            modifier = Modifier
                .padding(start = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            //Date created
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                //Main date
                Text(
                    text = entryDate,
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MMTypography.labelMedium
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
            // The reply is wrapped in quotation marks and cut to two lines with an ellipsis.
            Text(
                text = "\"" + chatReflectionEntity.philosopherResponse + "\"",
                modifier = Modifier.padding(end = 16.dp),
                color = dream_cream,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MMTypography.bodyMedium
            )
            Spacer(modifier = Modifier.height(16.dp))
            //Image + philosopher name
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An exact, case-sensitive match on the stored philosopher name. Any other name,
                // including a different spelling, falls back to the Marcus Aurelius portrait.
                val imgId = when (chatReflectionEntity.philosopherName) {
                    "Seneca" -> R.drawable.mm_img_seneca_4x3
                    "Marcus Aurelius" -> R.drawable.mm_img_marcus_4x3
                    "Epictetus" -> R.drawable.mm_img_epictetus_4x3
                    "Epicurus" -> R.drawable.mm_img_epicurus_4x3
                    "Zeno" -> R.drawable.mm_img_zeno_4x3
                    else -> R.drawable.mm_img_marcus_4x3
                }
                // A 24dp circular avatar. The clip comes before the background, so the background
                // also follows the circle, and the border draws its own circle.
                Image(
                    painter = painterResource(
                        id = imgId
                    ),
                    contentDescription = "PhilosopherImage",
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(black_trans_70)
                        .border(1.dp, dream_cream.copy(alpha = 0.3f), CircleShape),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = chatReflectionEntity.philosopherName,
                    color = dream_cream.copy(alpha = 0.7f),
                    style = MMTypography.bodySmall
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            // The gradient is a background behind the 1dp Divider, so the divider's own colour is
            // drawn over it.
            Divider(
                thickness = 1.dp,
                startIndent = 0.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.horizontalGradient(
                            listOf(dream_cream.copy(alpha = 0.3f), transparent)
                        )
                    )
            )

            // weight(1f) gives this box whatever column height is left after the rows above it and
            // the like row below it.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ){
                // remember, keyed on userReflection, re-parses only when the stored text changes.
                // The flattened text shows at most five lines, ending with an ellipsis.
                Text(
                    text = remember(chatReflectionEntity.userReflection) { TextWizard.getRichText(chatReflectionEntity.userReflection, userReflectionRTS).toText() },
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                    color = dream_cream,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 5,
                    style = MMTypography.bodyMedium
                )
            }

            //Like
            val isLiked = remember(chatReflectionEntity.id, chatReflectionEntity.likeFlag) { mutableStateOf(chatReflectionEntity.likeFlag == 1) }

            // The like state is taken from likeFlag whenever the entity or its flag changes, where
            // 1 means liked, and is then flipped locally. The icon changes at once without waiting
            // for the saved entity to come back.
            Row(
                modifier = Modifier
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Pushes the like button to the row's end.
                Spacer(modifier = Modifier.weight(1f))


                CustomIconButton(
                    modifier = Modifier.background(
                        black_trans_40,
                        CircleShape
                    ),
                    onClick = {
                        // Toggle the like flag and persist it
                        if (isLiked.value) {
                            // Unliking saves a copy with likeFlag 0. The entity passed in is not
                            // changed, because copy builds a new one.
                            chatReflectionViewModel.editChatReflection(
                                chatReflectionEntity.copy(
                                    likeFlag = 0
                                )
                            )
                        } else {
                            // Liking saves a copy with likeFlag 1. After either call the local
                            // flag flips, so the heart icon changes on the next frame.
                            chatReflectionViewModel.editChatReflection(
                                chatReflectionEntity.copy(
                                    likeFlag = 1
                                )
                            )
                        }
                        isLiked.value = !isLiked.value
                    },
                    icon = if (isLiked.value) R.drawable.favorite_heart_love_like_fill_ic_svg else R.drawable.favorite_heart_love_like_ic_svg,
                    iconTint = white,
                )
            }

        }

    }
}


/**
 * Card for one reflection in the list and in search results. It shows the date and a like heart, a
 * one-line reply, a two-line plain-text preview of the user's reflection, and a more button that
 * opens a like/delete menu. Tapping the card opens the reflection's review, and while the menu is
 * open the card's container is lighter.
 */
@Composable
private fun ChatReflectionCard(
    reflection: ChatReflectionEntity,
    controller: NavHostController,
    chatReflectionViewModel: ChatReflectionViewModel,
    modifier: Modifier = Modifier,
) {
    // Local to each card. Because the list is keyed by id, this state stays with its reflection
    // when items move.
    var expandedCard by remember { mutableStateOf(false) }
    val uiState by chatReflectionViewModel.uiState.collectAsState()
    val exampleRichText = rememberRichTextState()
    // Set once per state: each assignment re-renders the state's text, which the preview below
    // reads, so assigned on every recomposition it recomposed the card without end.
    remember(exampleRichText) { exampleRichText.config.linkColor = dream_cream }
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .bounceClick()
            .noRippleClickable {
                // Opens the review route for this reflection's id, the same route the carousel
                // uses.
                controller.navigate("ChatReflectionReview/${reflection.id}")
            },
        colors = CardDefaults.cardColors(
            containerColor = if (expandedCard) {
                // While the menu is open, the card uses the lighter 50% white container. When it
                // is closed, the card uses the 30% one.
                white_trans_50
            } else {
                white_trans_30
            }
        ),
    ) {
        Box {
            Column(
                verticalArrangement = Arrangement.Center,
                modifier = Modifier
                    .animateContentSize()
                    .padding(horizontal = 12.dp, vertical = 0.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(1.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = DateTimeWizard.getStringDateAsTextMonthStringDate(reflection.date, "yyyy-MM-dd"),
                        color = white_trans_70,
                        style = MMTypography.bodySmall,
                        maxLines = 1
                    )

                    // Shows the heart only when the entity's likeFlag is 1, animating it in and
                    // out when that value changes.
                    AnimatedVisibility(visible = reflection.likeFlag == 1) {

                        Icon(
                            imageVector = Icons.Outlined.Favorite,
                            contentDescription = null,
                            tint = dream_cream,
                            modifier = Modifier
                                .size(18.dp)
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(1.dp),
                    verticalAlignment = Alignment.Bottom,
                ) {

                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The reply is cut to one line here, where the carousel card allows two.
                        Text(
                            text = reflection.philosopherResponse,
                            color = dream_cream,
                            style = MMTypography.bodyMedium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        // The stored reflection is loaded into the shared rich-text state, then
                        // flattened with toText(), so the preview shows plain text without
                        // formatting. The state is reloaded only when the reflection changes
                        // (set on every recomposition, it recomposed the card without end).
                        val text: String = remember(reflection.userReflection) {
                            TextWizard.getRichText(reflection.userReflection, exampleRichText)
                                .toText()
                        }

                        Text(
                            modifier = Modifier
                                .padding(vertical = 16.dp, horizontal = 0.dp),
                            text = text,
                            color = dream_cream
                                .copy(alpha = 0.7f),
                            style = MMTypography.bodySmall,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                    // The 24dp box anchors the dropdown to the more button, so the menu opens next
                    // to it.
                    Box(
                        modifier = Modifier
                            .width(24.dp)
                    ) {
                        // The menu background uses the current primary colour, with index 0 when
                        // no background is set.
                        val currentBackground = uiState.currentBg ?: 0
                        DropdownMenu(
                            expanded = expandedCard,
                            onDismissRequest = {
                                expandedCard = false
                            },
                            modifier = Modifier
                                .background(listOfPrimaryColors[currentBackground])
                                .border(
                                    width = 1.dp,
                                    color = white_trans_30,
                                    RoundedCornerShape(4.dp)
                                ),
                        ) {
                            // The menu reads the reflection as it is passed in, so its like label
                            // and toggle follow the saved likeFlag, not any local state.
                            ChatReflectionCardMenu(
                                chatReflectionEntity = reflection,
                                model = chatReflectionViewModel,
                                onDismiss = { expandedCard = false }
                            )

                        }
                        // Opening only sets local state. On the next recomposition the
                        // DropdownMenu above is expanded and the card is recoloured.
                        IconButton(
                            onClick = {
                                expandedCard = true
                            }
                        ) {
                            Icon(
                                imageVector = Icons.Outlined.MoreHoriz,
                                contentDescription = null,
                                tint = white_trans_70
                            )

                        }
                    }
                }
            }

        }
    }
}


// Empty state: an illustration with a message and a prompt to write the first reflection.
@Composable
fun StoicChatReflectionNoContentView(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A fixed 100dp illustration, cropped to fill its square.
            Image(
                painter = painterResource(id = R.drawable.ic_fall_autumn_leavesxxxhdpi),
                contentDescription = "EmptyListImg",
                Modifier.size(100.dp),
                contentScale = ContentScale.Crop,
            )


            Spacer(Modifier.height(24.dp))
            // Both messages are centred, full-width lines from string resources. The second one is
            // brighter and smaller and serves as the prompt.
            Text(
                text = stringResource(R.string.you_have_no_stoic_reflections),
                modifier = Modifier.fillMaxWidth(),
                color = white_trans_70,
                textAlign = TextAlign.Center,
                style = MMTypography.bodyMedium
            )
            Spacer(Modifier.height(8.dp))


            Text(
                text = stringResource(R.string.reflect_on_your_first_one_now),
                modifier = Modifier.fillMaxWidth(),
                color = white,
                textAlign = TextAlign.Center,
                style = MMTypography.labelSmall
            )
        }

    }
}


// The list presentation: every chat reflection as a card under the status bar, or the
// no-content view while there are none.
@Composable
fun StoicChatReflectionsListView(
    chatReflectionViewModel: ChatReflectionViewModel,
    navController: NavHostController,
    lazyList: LazyListState
) {
    // Collects the full list itself. Search results are drawn by the screen instead.
    val allChatReflections by chatReflectionViewModel.allChatReflectionList.collectAsState()
    // The status-bar inset is applied before the 72dp top content padding. The 60dp bottom padding
    // lets the last card scroll above the bottom edge, where the floating button sits.
    LazyColumn(
        Modifier
            .windowInsetsPadding(WindowInsets.statusBars)
            .fillMaxSize(),
        state = lazyList,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        contentPadding = PaddingValues(top = 72.dp, bottom = 60.dp)
    ) {
        // With no reflections, the message is the only item, placed 64dp below the top padding.
        if (allChatReflections.isEmpty()) item { StoicChatReflectionNoContentView(Modifier.padding(top = 64.dp)) }
        // key = id keeps each card's remembered state, such as an open menu or a parsed preview,
        // with its reflection when items are inserted, removed or reordered. LazyColumn rejects
        // duplicate keys, so ids must be unique.
        items(allChatReflections, key = { it.id }) { ChatReflectionCard(it, navController, chatReflectionViewModel) }
    }
}


// One search result: the chat reflection's card.
@Composable
private fun chatReflectionListItem(
    item: ChatReflectionEntity,
    index: Int,
    navController: NavHostController,
    chatReflectionViewModel: ChatReflectionViewModel
) = ChatReflectionCard(item, navController, chatReflectionViewModel)

// The card's menu, as the dropdown pieces build it: index 0 of listOfOptionsHere toggles the like
// (labelled unlike when liked), index 1 deletes; each choice then closes the menu.
@Composable
private fun ColumnScope.ChatReflectionCardMenu(
    chatReflectionEntity: ChatReflectionEntity,
    model: ChatReflectionViewModel,
    onDismiss: () -> Unit
) {
    // Both the label and the like toggle read the entity's likeFlag. When it is 1, index 0 shows
    // the unlike string and saves a copy with 0. When it is 0, it shows the option's own label and
    // saves 1, and any other flag value is saved as 0. Index 1 deletes the whole reflection
    // through the view model.
    listOfOptionsHere.forEachIndexed { index, option ->
        DropdownMenuItem(
            text = { Text(stringResource(if (index == 0 && chatReflectionEntity.likeFlag == 1) R.string.unlike else option), color = white) },
            onClick = {
                if (index == 1) model.deleteChatReflection(chatReflectionEntity)
                else model.editChatReflection(chatReflectionEntity.copy(likeFlag = if (chatReflectionEntity.likeFlag == 0) 1 else 0))
                onDismiss()
            }
        )
    }
}
