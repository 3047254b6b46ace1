/*
 * Builds the chat screen for one stoic philosopher: a header, a reversed message list fed by
 * ChatViewModel, a text field whose wand icon sends a message, and an info bottom sheet.
 * ChatDetailsScreen collects the view model's messages, bubble flag and background index. It
 * passes that index down to the header, the sheet and the backdrop, where it selects colors from
 * the shared color lists. Local remembered state controls whether the sheet is open, which sheet
 * content it shows, and the text being typed. Leaving through system back clears every message
 * before popping the back stack.
 */
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)

package com.quadelio.mementomori.uiCompose.chat

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.chats.ChatViewModel
import com.quadelio.mementomori.data.pojo.stoicPhilosophers
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.shadow
import com.quadelio.mementomori.uiCompose.utilUis.ImageAndThemeOverlay
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton

/**
 * The SharedTransitionScope receiver and animatedVisibilityScope are only needed by the header's
 * sharedBounds calls. stoicId must be a valid index into stoicPhilosophers, because the header
 * indexes that list directly. The view model comes from Hilt by default, so callers normally pass
 * only navigation data.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ChatDetailsScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    navController: androidx.navigation.NavHostController,
    stoicId: Int,
    chatViewModel: ChatViewModel = hiltViewModel()
){


     // Kept as the State object rather than a delegated value because ChatMessageItem receives the
     // State itself. The item count reads .value here, so a change in list size recomposes the
     // LazyColumn.
     val messagesState = chatViewModel.messages.collectAsState()

     // Chooses between the arrow chip and the pulsing dots that sit beside the info button.
     val isBubbleVisible by chatViewModel.isBubbleVisible.collectAsState()

     // Nullable background index, and every use falls back to 0 with ?:. A non-null value indexes
     // listOfPrimaryColors and listOfSecondaryColors, so it must lie inside both lists or the
     // lookups throw.
     val currentBg by chatViewModel.currentBg.collectAsState()


     // This scope is tied to this composition, so any coroutine launched in it is cancelled when
     // the screen leaves composition. It is handed to SendMessageAction.
     val coroutine = rememberCoroutineScope()


     // Android context used for the toast on back and passed to SendMessageAction.
     val context = LocalContext.current


    // Overrides system back while this screen is composed. The steps run in order: clear the
    // messages, notify the user, then leave.
    BackHandler {
        // chats live only for this session, so leaving clears them

        chatViewModel.deleteAllMessages()

        MessageWizard.showToastShort(context,"Chats are cleared. Thank you Stoic")

        navController.popBackStack()
    }



    // The key is a constant, so this block runs once when the screen enters composition, and again
    // only if it leaves and re-enters. It does not run on every lifecycle resume. It refreshes the
    // background index that the rest of the screen reads.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {

        chatViewModel.updateCurrentBg()

    }



    // Selects the sheet content while showBottomSheet is true. The info button sets it to 0 before
    // it opens the sheet.
    var bottomSheetId by remember {
        mutableStateOf(0)
    }



    // Held here so the list keeps its scroll position across recompositions.
    val scrollState = rememberLazyListState()


    // The MutableState is kept as its own value because SendMessageAction takes it, which lets the
    // click handler read and change the field's text. textVal below is the delegated view that the
    // OutlinedTextField uses.
    val textValState = remember {
        mutableStateOf("")
    }
    var textVal by textValState


    // The sheet is in composition only while this is true. Dismissing by drag or scrim, and the
    // sheet content's own close callback, both set it back to false.
    var showBottomSheet by remember {
        mutableStateOf(false)
    }
    // Passing true skips the partially expanded state, so the sheet opens fully expanded and
    // collapses straight to hidden.
    val sheetState = rememberModalBottomSheetState(true)


    if (showBottomSheet){

        // Zero content window insets remove the sheet's default inset padding, so the gradient
        // content reaches the screen edges. The drag handle strip takes its color from
        // listOfSecondaryColors at the current background index.
        ModalBottomSheet(
            onDismissRequest = { showBottomSheet = false },
            sheetState = sheetState,
            dragHandle = {
                BottomSheetHeaderStrip(listOfSecondaryColors[currentBg?:0])
            },
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }) {

            // Id 0 is set by the info button. The close callback only hides the sheet and leaves
            // bottomSheetId unchanged, so the next open starts from the same id unless a caller
            // sets it.
            if (bottomSheetId == 0){

                //info
                ChatDetailsInfoBottomSheetScreen(
                    currentBg?:0
                ) {
                    showBottomSheet = false

                }


            } else {


                ChatDetailsInfoBottomSheetScreen(
                    currentBg?:0
                ) {
                    showBottomSheet = false

                }


            }

        }

    }



    // Wraps the whole screen, so any text inside, including the message items, can be long-pressed
    // and selected.
    SelectionContainer{


        // Layers the themed background image underneath and the inset-padded layout on top of it.
        Box(modifier = Modifier.fillMaxSize()) {

            ImageAndThemeOverlay(currentBg?:0)


            // Status-bar padding keeps the header below the system bar. IME padding shrinks the
            // area from the bottom while the keyboard is open, so the text field and the notice
            // stay above the keyboard instead of being covered.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .windowInsetsPadding(WindowInsets.ime)

            ) {

                // The vertical order is head, list, bottomSend, bottomInfo. The list stretches
                // between the bottom of head and the top of bottomSend, bottomSend rests on
                // bottomInfo, and bottomInfo is pinned to the parent's bottom. The info button and
                // notiBubble overlay the list's bottom-right corner instead of taking their own
                // rows.
                ConstraintLayout(Modifier.fillMaxSize()) {

                    // Each reference is bound by one constrainAs below. notiBubble appears in both
                    // branches of the bubble check, but only one branch composes at a time.
                    val (head, notiBubble, list, bottomSend, bottomInfo, infoButton) = createRefs()

                    Box(modifier = Modifier.constrainAs(head){
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }) {

                        HeaderChatDetailsScreen(philosopher = stoicId, navController = navController, animatedVisibilityScope = animatedVisibilityScope, currentBg = currentBg?:0)

                    }



                    // fillToConstraints in both directions makes the list take all the height left
                    // between the header and the input box. Its height therefore shrinks when the
                    // keyboard opens.
                    Column(
                        modifier = Modifier.constrainAs(list){
                            top.linkTo(head.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(bottomSend.top)
                            height = Dimension.fillToConstraints
                            width = Dimension.fillToConstraints
                        }
                    ) {
                        // Index 0 is the newest message (ChatMessageItem reads the list reversed).
                        LazyColumn(state = scrollState, reverseLayout = true) {
                            // ChatMessageItem returns a function that takes the item scope and an
                            // index, and it is called at once with this scope and the current
                            // index. reverseLayout draws index 0 at the bottom, so the list starts
                            // anchored to its bottom edge.
                            items(messagesState.value.size) { ChatMessageItem(messagesState, stoicId, navController)(this, it) }
                        }
                    }



                    //fab

                    ExtendedFloatingActionButton({
                        // Opens the sheet with id 0, which selects
                        // ChatDetailsInfoBottomSheetScreen.
                        bottomSheetId = 0
                        showBottomSheet = true
                    }, Modifier
                        .size(46.dp, 46.dp)
                        .padding(2.dp)
                        .constrainAs(infoButton) {
                            // Anchored to the list's bottom edge at the parent's end, so the
                            // button floats over the last visible row.
                            bottom.linkTo(list.bottom)
                            end.linkTo(parent.end)
                            width = Dimension.wrapContent
                            height = Dimension.wrapContent
                        }, MaterialTheme.shapes.medium,
                        SolidColor(white_trans_30)) {

                        Image(painterResource(id = R.drawable.ic_info_outline_48), contentDescription = "", modifier = Modifier.size(24.dp))

                    }



                    // When true, a small arrow chip is shown. When false, the pulsing dots
                    // indicator is shown instead. Either sits just left of the info button.
                    if (isBubbleVisible){

                        // A fixed 40 by 32 dp box. The row inside centers a 12 dp white arrow on a
                        // rounded, translucent black background.
                        Box(modifier = Modifier
                            .size(40.dp, 32.dp)
                            .padding(2.dp)
                            .constrainAs(notiBubble) {
                                bottom.linkTo(list.bottom)
                                // Both branches use the same notiBubble reference and the same
                                // anchors, so the chip and the dots occupy the same spot, directly
                                // left of the info button.
                                end.linkTo(infoButton.start)
                                width = Dimension.wrapContent
                                height = Dimension.wrapContent
                            }
                        ) {


                            Row(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .clip(MaterialTheme.shapes.medium)
                                    .background(black_trans_50)
                                    .padding(4.dp).fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                Icon(
                                    painterResource(id = R.drawable.bubble_arrow_down_white_48),
                                    contentDescription = "",
                                    modifier = Modifier.size(12.dp),
                                    tint = white
                                )

                            }
                        }

                    } else {

                        Box(modifier = Modifier.constrainAs(notiBubble) {
                            bottom.linkTo(list.bottom)
                            end.linkTo(infoButton.start)
                            width = Dimension.wrapContent
                            height = Dimension.wrapContent
                        }) {

                            ColourChangeBubbleIndicator()

                        }

                    }


                    // The box spans the parent's width, while the text field inside takes 90
                    // percent of it and is centered, which leaves 5 percent on each side.
                    Box(modifier = Modifier
                        .constrainAs(bottomSend) {
                            bottom.linkTo(bottomInfo.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }) {



                        // The typed text lives in local state only: typing updates textVal and
                        // does not touch the view model. The trailing wand image carries the
                        // "send" test tag. Its click handler comes from SendMessageAction and is
                        // rebuilt on each recomposition from the coroutine scope, context, text
                        // state, view model and stoicId.
                        OutlinedTextField(value = textVal, onValueChange = {textVal = it}, placeholder = {
                            Text(stringResource(R.string.send_a_message_to_stoics), color = dream_cream.copy(alpha = 0.6f), style = MMTypography.bodySmall)
                        }, shape = MaterialTheme.shapes.extraLarge,
                            modifier = Modifier
                                .fillMaxWidth(0.9f)
                                .align(Alignment.Center), colors = TextFieldDefaults.colors(
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = white_trans_30,
                                focusedTextColor = white,
                                unfocusedTextColor = white,
                                cursorColor = dream_cream,
                                focusedContainerColor = Color.Transparent,
                                unfocusedContainerColor = Color.Transparent,
                                unfocusedLabelColor = dream_cream.copy(alpha = 0.6f),
                            ), trailingIcon = {

                                Image(painterResource(R.drawable.ic_wand_sparkle_outline_white_24), contentDescription = "", colorFilter = ColorFilter.tint(dream_cream.copy(alpha = 0.6f)),
                                    modifier = Modifier.testTag("send").clickable(onClick = SendMessageAction(coroutine, context, textValState, chatViewModel, stoicId)))

                            }
                        )

                    }


                    // The notice is a literal string, not a string resource. It is pinned 8 dp
                    // above the parent's bottom with 8 dp side margins, and it anchors the whole
                    // vertical chain above it.
                    Text("Chats are exclusive to the session alone and cleared on exit. Chat and express freely", style = MaterialTheme.typography.labelSmall, color = dream_cream.copy(alpha = 0.6f), modifier = Modifier
                        .padding(8.dp)
                        .constrainAs(bottomInfo) {
                            bottom.linkTo(parent.bottom, margin = 8.dp)
                            start.linkTo(parent.start, margin = 8.dp)
                            end.linkTo(parent.end, margin = 8.dp)
                            width = Dimension.fillToConstraints
                        }, textAlign = TextAlign.Center)

                }



            }
        }

    }

}




/**
 * Draws a back arrow, the philosopher's image and name, then a divider. philosopher indexes
 * stoicPhilosophers and currentBg indexes listOfPrimaryColors, so both must be in range. The image
 * and the name use sharedBounds so they can animate from matching elements on the screen being
 * navigated from.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.HeaderChatDetailsScreen(
    modifier: Modifier = Modifier,
    philosopher: Int,
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    currentBg: Int
) {

    Column(modifier = modifier) {

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Pops the back stack directly. Unlike the system back handler in ChatDetailsScreen,
            // it does not clear messages or show a toast.
            CustomIconButton(
                Modifier.background(black_trans_50, CircleShape),
                { navController.popBackStack() },
                R.drawable.ic_arrow_left_back_outline_blk_24,
                white
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The shared-content keys are "image/" plus the image resource, and "text/" plus the
            // name for the title below. The other side of the transition must use identical keys,
            // or the element appears without a shared animation. Behind the circular clip, a
            // gradient runs from black to the primary color at currentBg.
            Image(
                painterResource(stoicPhilosophers[philosopher].imageURL),
                contentDescription = "Philosopher",
                modifier = Modifier
                    .sharedBounds(
                        rememberSharedContentState("image/" + stoicPhilosophers[philosopher].imageURL),
                        animatedVisibilityScope = animatedVisibilityScope
                    )
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Brush.verticalGradient(listOf(black, listOfPrimaryColors[currentBg])))
                    .padding(0.dp)
                    .padding(0.dp)
            )

            Spacer(modifier = Modifier.width(12.dp))

            Text(
                stoicPhilosophers[philosopher].name,
                modifier = Modifier.sharedBounds(
                    rememberSharedContentState("text/" + stoicPhilosophers[philosopher].name),
                    animatedVisibilityScope = animatedVisibilityScope
                ),
                color = dream_cream_60,
                style = MMTypography.titleSmall
            )

        }

        Spacer(modifier = Modifier.width(8.dp))

        // A 1 dp translucent line, inset 16 dp horizontally and 8 dp vertically, that separates
        // the header from the message list.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = white_trans_30,
            thickness = 1.dp
        )

    }

}




/**
 * Static sheet content: a title, a block of string resources that can scroll, and a "Got it"
 * button that only calls onClick. currentBg picks both gradient colors, from secondary at the top
 * to primary at the bottom, so it must index both lists.
 */
@Composable
fun ChatDetailsInfoBottomSheetScreen(currentBg: Int, onClick: () -> Unit) {

    // One spacing value serves every paragraph. A heading-style line takes it on top and at the
    // sides only, and the paragraph after it takes it at the sides and bottom only, so each pair
    // sits together with 12 dp around the pair.
    val padding = 12.dp

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(listOfSecondaryColors[currentBg], listOfPrimaryColors[currentBg])))
    ) {

        Spacer(modifier = Modifier.height(0.dp))

        Text(
            stringResource(R.string.info_chat_with_stoics),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodySmall
        )

        // This block scrolls vertically when its text is taller than the space it is given.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {

            Text(
                stringResource(R.string.sometimes_all_we),
                modifier = Modifier.padding(padding),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )

            Text(
                stringResource(R.string.yes_they_are),
                modifier = Modifier.padding(padding),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )

            // Bold heading. It pairs with the paragraph below, which has no top padding.
            Text(
                stringResource(R.string.how_does_it_work),
                modifier = Modifier.padding(start = padding, top = padding, end = padding),
                color = dream_cream.copy(alpha = 0.6f),
                fontWeight = FontWeight.Bold,
                style = MMTypography.bodySmall
            )

            Text(
                stringResource(R.string.chat_with_stoics_is_an),
                modifier = Modifier.padding(start = padding, end = padding, bottom = padding),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )

            // Uses the same heading padding as above, but this heading is not bold.
            Text(
                stringResource(R.string.privacy),
                modifier = Modifier.padding(start = padding, top = padding, end = padding),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )

            Text(
                stringResource(R.string.we_respect_your),
                modifier = Modifier.padding(start = padding, end = padding, bottom = padding),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )

            Text(
                stringResource(R.string.how_can_i_help),
                modifier = Modifier.padding(start = padding, top = padding, end = padding),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )

            Text(
                stringResource(R.string.is_it_perfect_no_treat),
                modifier = Modifier.padding(start = padding, end = padding, bottom = padding),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )

            Text(
                stringResource(R.string.let_us_know_what_you_like),
                modifier = Modifier.padding(padding),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )

            Text(
                stringResource(R.string.made_with_love),
                modifier = Modifier.padding(start = padding, top = padding, end = padding),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )

            Text(
                stringResource(R.string.zeniti_wellness),
                modifier = Modifier.padding(horizontal = padding),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )

        }

        Spacer(modifier = Modifier.height(24.dp))

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // White-to-cream vertical gradient used as the button's fill.
            val brush = Brush.verticalGradient(listOf(white, dream_cream))

            // The button only forwards to onClick. In ChatDetailsScreen that callback sets
            // showBottomSheet to false, which closes the sheet.
            ExtendedFloatingActionButton(
                { onClick() },
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(48.dp)
                    .bounceClick()
                    .shadow(dream_cream.copy(alpha = 0.6f), blurRadius = 32.dp),
                RoundedCornerShape(8.dp),
                brush
            ) {

                Text(text = "Got it", color = black, style = MMTypography.labelLarge)

            }

        }

        Spacer(modifier = Modifier.height(16.dp))

    }

}




/**
 * Four 8 dp dots share one animated color, so they fade in unison. Each tween lasts 1000 ms and
 * RepeatMode.Reverse plays it back, so one full cycle takes 2000 ms and repeats for as long as the
 * indicator is composed.
 */
@Composable
fun ColourChangeBubbleIndicator() {

    val infiniteTransition = rememberInfiniteTransition("infinite transition")

    // pulses the dots between two shades, back and forth
    val color by infiniteTransition.animateColor(
        initialValue = black_trans_30,
        targetValue = black_trans_70,
        animationSpec = infiniteRepeatable(tween(1000), RepeatMode.Reverse),
        label = "color"
    )

    // Modifier order matters here. The 16 dp start padding comes before the background, so it is a
    // transparent gap outside the pill. The 12 by 6 dp padding comes after the background, so it
    // sits inside the pill. With a height of 32 dp and 6 dp vertical padding, 20 dp remains for
    // the centered 8 dp dots.
    Box(
        modifier = Modifier
            .padding(start = 16.dp)
            .height(32.dp)
            .background(white_trans_30, RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {

        // The content is four 8 dp dots plus three 8 dp spacers, 56 dp in all. With 12 dp of
        // padding on each side the pill is 80 dp wide, and the 16 dp gap sits to its left.
        Row(
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Box(modifier = Modifier.background(color, CircleShape).size(8.dp))

            Spacer(modifier = Modifier.width(8.dp))

            Box(modifier = Modifier.background(color, CircleShape).size(8.dp))

            Spacer(modifier = Modifier.width(8.dp))

            Box(modifier = Modifier.background(color, CircleShape).size(8.dp))

            Spacer(modifier = Modifier.width(8.dp))

            Box(modifier = Modifier.background(color, CircleShape).size(8.dp))

        }

    }

}
