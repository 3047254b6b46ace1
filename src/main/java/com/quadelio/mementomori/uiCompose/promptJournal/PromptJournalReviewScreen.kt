/*
 * Shows one prompt journal entry for review and lets the user like, edit or delete it. The screen
 * asks its view model to load the entry by id and the background index once, then reads everything
 * from the view model's uiState flow; the top bar, meta header and prompt card each collect that
 * same flow. Tapping the options button sets bottom-sheet visibility through the view model. In
 * the sheet, option 2 navigates to the edit screen, option 3 turns on the delete dialog, and any
 * tap hides the sheet. The dialog and sheet are composed only once currentBg is non-null, because
 * both index the colour lists with it.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quadelio.mementomori.navigation.Screens
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.mohamedrejeb.richeditor.ui.material3.RichText
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.JournalOptionsPojo
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalReviewViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.blue_pastel_10
import com.quadelio.mementomori.uiCompose.theme.blue_pastel_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_10
import com.quadelio.mementomori.uiCompose.theme.dream_cream_50
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.theme.white_trans_90
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.data.pojo.listOfStoicVirtueType
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * Entry point of the review screen. promptJournalId selects the entry the view model loads, and
 * the view model defaults to a Hilt-provided instance.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromptJournalReviewScreen(
    promptJournalReviewViewModel: PromptJournalReviewViewModel = hiltViewModel<PromptJournalReviewViewModel>(),
    promptJournalId: Int,
    navController: NavHostController,
) {
    // Keyed on Unit, so both loads run once when the screen enters composition rather than on
    // every recomposition. A different promptJournalId passed to the same composition would not
    // trigger a reload.
    LaunchedEffect(Unit) {
        promptJournalReviewViewModel.getPromptJournalById(promptJournalId)
        promptJournalReviewViewModel.getCurrentBg()
    }
    // Observe UI state
    val uiState by promptJournalReviewViewModel.uiState.collectAsState()

    // Created on every pass, not only while the sheet is visible, so the same remembered state
    // object serves each showing of the sheet.
    val sheetState = rememberModalBottomSheetState()


    // currentBg indexes both listOfSecondaryColors and listOfPrimaryColors, so it must lie within
    // both lists. While it is null, neither the dialog nor the sheet is drawn, even if their
    // visibility flags are already set.
    uiState.currentBg?.let { currentBg ->
        if (uiState.isAlertDialogVisible) {
            // Back press and a tap outside both call toggleAlertDialog(false), the same as Cancel,
            // so the dialog's visibility lives only in uiState.
            Dialog(
                onDismissRequest = { promptJournalReviewViewModel.toggleAlertDialog(false) },
                properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
            ) {
                // Vertical gradient from the secondary colour at the top to the primary colour at
                // the bottom, both picked by currentBg. It matches the options sheet's background.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(8.dp).clip(RoundedCornerShape(16.dp))
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    listOfSecondaryColors[currentBg],
                                    listOfPrimaryColors[currentBg]
                                )
                            )
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = stringResource(R.string.delete_question),
                            style = MMTypography.bodyMedium,
                            color = dream_cream
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.do_you_want_to_delete_this_prompt_journal),
                        modifier = Modifier.padding(16.dp),
                        style = MMTypography.bodySmall,
                        color = dream_cream
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(8.dp),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.End
                    ) {
                        // Cancel only hides the dialog, and nothing is deleted.
                        TextButton(
                            onClick = {
                                promptJournalReviewViewModel.toggleAlertDialog(false)
                            },
                            modifier = Modifier.height(40.dp),
                        ) {
                            Text(text = stringResource(R.string.cancel), style = MMTypography.labelMedium, color = dream_cream)
                        }
                        // The OK handler below requires currentPromptJournal to be loaded, because
                        // its !! throws on null.
                        Spacer(modifier = Modifier.width(8.dp))
                        // The dialog is hidden, the journal deleted and the screen left at once.
                        TextButton(
                            onClick = {
                                promptJournalReviewViewModel.deletePromptJournal(uiState.currentPromptJournal!!)
                                navController.popBackStack()
                                promptJournalReviewViewModel.toggleAlertDialog(false)
                            },
                            modifier = Modifier.height(40.dp),
                        ) {
                            Text(text = stringResource(R.string.ok), style = MMTypography.labelMedium, color = dream_cream)
                        }
                    }
                }
            }
        }

        // Swiping the sheet down or tapping its scrim clears the flag here. The sheet's own
        // content also clears the flag after any option is tapped.
        if (uiState.isBottomSheetVisible) {
            // Zero content insets drop the sheet's default inset padding. The drag handle is
            // replaced by a strip tinted with the same secondary colour that tops the content's
            // gradient.
            ModalBottomSheet(
                onDismissRequest = {
                    promptJournalReviewViewModel.toggleBtmSheet(false)
                },
                sheetState = sheetState,
                contentWindowInsets = { WindowInsets(0.dp) },
                dragHandle = {
                    BottomSheetHeaderStrip(listOfSecondaryColors[currentBg], dream_cream)
                }
            ) {
                // The ids matched here are the ones built in PromptJournalOptionsMenuBtmScreen: 2
                // for edit and 3 for delete. Any other id skips the when and only closes the
                // sheet.
                PromptJournalOptionsMenuBtmScreen(
                    currentBg = currentBg,
                    onClickOption = { clickedOption ->
                        when (clickedOption.id) {
                            // The route needs currentPromptJournal to be loaded, because the id is
                            // read through !!.
                            2 -> {
                                navController.navigate(Screens.PROMPT_JOURNAL_EDIT +
                                        "/${uiState.currentPromptJournal!!.id}"
                                ) {
                                    // Everything above the graph's start destination is popped
                                    // with its state saved, falling back to MY_TIME
                                    // when the graph reports no start route. launchSingleTop
                                    // prevents a second copy of the destination, and restoreState
                                    // brings back any state saved for it. The route is the
                                    // edit screen plus "/" and the id, e.g. id 42 gives
                                    // ".../42".
                                    popUpTo(
                                        navController.graph.startDestinationRoute
                                            ?: Screens.MY_TIME
                                    ) {
                                        saveState = true
                                    }
                                    launchSingleTop = true
                                    restoreState = true
                                }
                            }

                            // Nothing is deleted here. Only the confirmation dialog is turned on,
                            // and the sheet is closed right after by the line below the when.
                            3 -> {
                                promptJournalReviewViewModel.toggleAlertDialog(true)
                            }
                        }
                        promptJournalReviewViewModel.toggleBtmSheet(false)
                    }
                )

            }
        }
    }

    // Layers stack from back to front: the full-screen image, a black_trans_70 overlay that
    // darkens it, then the content padded below the status bar.
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        // Crop scales the image to cover the whole screen and cuts off whatever overflows.
        Image(
            painter = painterResource(R.drawable.bg_img_path_2),
            contentDescription = "BgImage",
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black_trans_70)
        )
        // Main body
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
            , contentAlignment = Alignment.TopStart
        ) {
            // The sections stack top to bottom: top bar, date and like header, then the prompt
            // card. Inside the prompt card, the reflection card is weighted to take the height
            // left over.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //Top Bar
                TopBarPromptJournalReview(navController = navController, model = promptJournalReviewViewModel)
                //Meta Header
                MetaHeaderReviewScreen(model = promptJournalReviewViewModel)
                // Main body Prompt Card
                PromptCardReviewScreen(promptJournalReviewViewModel)
            }

        }
    }
}

/**
 * Fixed 56dp bar. The back button pops the back stack, the title is centred, and the options
 * button opens the sheet through toggleBtmSheet(true).
 */
@Composable
private fun TopBarPromptJournalReview(
    navController: NavHostController,
    model: PromptJournalReviewViewModel
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(56.dp)
        , contentAlignment = Alignment.TopStart
    ) {
        CustomIconButton(
            modifier = Modifier.align(Alignment.CenterStart).background(color = black_trans_50, shape = CircleShape)
            , onClick = { navController.popBackStack() },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )
        // Full width with centred text, so the title stays centred between the two buttons
        // whatever their widths.
        Text(
            text = stringResource(R.string.prompt_journal),
            modifier = Modifier.fillMaxWidth().align(Alignment.Center).padding(8.dp),
            color = white_trans_70,
            style = MMTypography.titleSmall,
            textAlign = TextAlign.Center
        )
        CustomIconButton(
            modifier = Modifier.align(Alignment.CenterEnd).background(color = black_trans_50, shape = CircleShape)
            , onClick = { model.toggleBtmSheet(true) },
            icon = R.drawable.ic_more_options_vertical_dots_outline_blk_24,
            iconTint = white
        )
    }
}

@Composable
private fun MetaHeaderReviewScreen(
    model: PromptJournalReviewViewModel
) {
    // Collects uiState itself instead of taking it as a parameter, so the header recomposes on its
    // own when the entry changes.
    val uiState by model.uiState.collectAsState()
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 16.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) lets the date take the free width and pushes the like button to the row's
        // end. Both the date and the button appear only after the entry is loaded.
        uiState.currentPromptJournal?.let {
            Text(
                text = it.dateCreated,
                modifier = Modifier.fillMaxWidth().weight(1f),
                color = white_trans_90,
                style = MMTypography.bodyLarge
            )
        }
        uiState.currentPromptJournal?.let {
            // likeFlag flips between 0 and 1: 0 becomes 1, and any other value becomes 0 (for
            // example 1 becomes 0). The changed copy goes to updatePromptJournalEntity, and the
            // icon follows the entry in uiState rather than a local flag.
            IconButton(onClick = { model.updatePromptJournalEntity(it.copy(likeFlag = if (it.likeFlag == 0) 1 else 0)) }) {
                // The outline heart shows for 0 and the filled heart for any other value.
                val icon = if (it.likeFlag == 0) {
                    R.drawable.ic_heart_love_like_favorite_outline_blk_24
                } else {
                    R.drawable.ic_heart_love_like_favorite_fill_blk_24
                }
                Icon(
                    painter = painterResource(icon),
                    contentDescription = "Like Button",
                    modifier = Modifier.size(32.dp),
                    tint = white
                )
            }
        }
    }
}

/**
 * Tappable card that shows the prompt and expands to reveal its category. Below it come a row of
 * tag chips and a card holding the scrollable reflection text.
 */
@Composable
private fun PromptCardReviewScreen(
    model: PromptJournalReviewViewModel
) {
    // Created once here and handed to TextWizard.getRichText with the reflection text further
    // down.
    val richTextState = rememberRichTextState()
    val uiState by model.uiState.collectAsState()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Expansion is local to this composable and is not stored in the view model. Because
        // remember is used, the state is lost when the composable leaves composition.
        val isCardExpanded = remember { mutableStateOf(false) }
        val maxLines = remember { mutableStateOf(2) }

        // maxLines follows isCardExpanded: 1000 lines when expanded, and 2 lines ending in an
        // ellipsis when collapsed.
        if (isCardExpanded.value) {
            maxLines.value = 1000
        } else {
            maxLines.value = 2
        }

        uiState.currentPromptJournal?.let {
            Card(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
                colors = CardDefaults.cardColors(containerColor = dream_cream_10),
            ) {
                // The whole column is clickable, so tapping the prompt row or the revealed
                // category section toggles expansion.
                Column(
                    modifier = Modifier.fillMaxWidth().clickable {
                        isCardExpanded.value = !isCardExpanded.value
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(
                            start = 16.dp,
                            top = 8.dp,
                            bottom = 8.dp
                        ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            modifier = Modifier.fillMaxWidth()
                                .weight(1f),
                            text = it.prompt,
                            style = MMTypography.bodyMedium,
                            color = dream_cream,
                            maxLines = maxLines.value,
                            overflow = TextOverflow.Ellipsis
                        )
                        // The arrow icon and its content description both flip with the expansion
                        // state.
                        Icon(
                            painter = painterResource(
                                if (isCardExpanded.value) R.drawable.ic_arrow_up_collapse_outline_blk_24 else R.drawable.ic_arrow_down_expand_outline_blk_24
                            ),
                            contentDescription = if (isCardExpanded.value) "Collapse Button" else "Expand Button",
                            modifier = Modifier.size(32.dp),
                            tint = white
                        )
                    }
                    // The category section is composed only while the card is expanded, and it
                    // animates in and out with AnimatedVisibility's defaults.
                    AnimatedVisibility(isCardExpanded.value) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 8.dp, bottom = 16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Text(
                                    text = stringResource(R.string.journal_category),
                                    style = MMTypography.titleSmall,
                                    color = dream_cream
                                )
                            }
                            Spacer(modifier = Modifier.height(8.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // weight(1f, false) caps the text at the remaining width without
                                // forcing it to fill that width. If no virtue has a matching id,
                                // the internal_error string is shown instead.
                                Text(
                                    modifier = Modifier.fillMaxWidth().weight(1f, false),
                                    // The journal's category is its prompt's stoic virtue.
                                    text = listOfStoicVirtueType.find { type -> type.id == it.stoicVirtueType }?.virtueName
                                        ?: stringResource(R.string.internal_error),
                                    style = MMTypography.bodyMedium,
                                    color = dream_cream_50,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }
                }
            }
            // Tags are stored as one comma-separated string, so "calm,work" becomes two chips,
            // "calm" and "work". Spaces are kept, so "calm, work" gives "calm" and " work". The
            // empty check skips the row, since splitting "" would yield one empty chip.
            if (it.tags.isNotEmpty()) {
                val tagItems = it.tags.split(",")
                //Tags
                LazyRow(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
                    , verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(0.dp)
                ) {
                    // Padding is applied before the clip, so the rounded background sits inside
                    // it. The gap between neighbouring chips is 8dp end plus 16dp start, 24dp in
                    // total, while spacedBy adds 0.
                    items(tagItems) { ctag ->
                        Box(
                            modifier = Modifier.padding(start = 16.dp, end = 8.dp, top = 2.dp, bottom = 2.dp)
                                .clip(shape = RoundedCornerShape(10.dp))
                                .background(color = blue_pastel_10)
                        ) {
                            Text(
                                text = ctag,
                                style = MMTypography.bodySmall,
                                color = blue_pastel_50,
                                modifier = Modifier.padding(8.dp)
                            )
                        }
                    }
                }
            }
            // weight(1f) gives this card the column's leftover height. Only the top corners are
            // rounded, so the card reads as running off the bottom of the screen.
            Card(
                modifier = Modifier.fillMaxWidth().weight(1f)
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    .fillMaxHeight(),
                colors = CardDefaults.cardColors(containerColor = dream_cream_10),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            ) {

                // Keyed on promptReflection, so the rich text is rebuilt only when the reflection
                // text in the loaded entry changes, not on every recomposition.
                val richText = remember(it.promptReflection) {
                    TextWizard.getRichText(
                        richTextState = richTextState,
                        text = it.promptReflection
                    )
                }
                // The reflection scrolls inside its card, while the top bar, header, prompt card
                // and tags above it stay fixed.
                RichText(
                    state = richText,
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .verticalScroll(rememberScrollState()),
                    color = dream_cream,
                    style = MMTypography.bodyMedium
                )
            }
        }
    }
}

/**
 * Content of the options sheet. It draws the two options and reports each tap through
 * onClickOption, leaving the caller to act on the id and close the sheet. currentBg picks the
 * gradient colours, so it must lie within both colour lists.
 */
@Composable
fun PromptJournalOptionsMenuBtmScreen(
    onClickOption: (optionPojo: JournalOptionsPojo) -> Unit,
    currentBg: Int,
) {
    // Ids 2 and 3 are the values the when in PromptJournalReviewScreen matches, so changing an id
    // here without changing it there leaves that option doing nothing but closing the sheet.
    val listOfOptions = listOf(
        JournalOptionsPojo(2, R.drawable.ic_edit_pencil_outline_blk_24, R.string.edit),
        JournalOptionsPojo(3, R.drawable.ic_delete_cross_trash_outline_blk_24, R.string.delete)
    )
    Box(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().background(
            brush = Brush.verticalGradient(
                colors = listOf(
                    listOfSecondaryColors[currentBg],
                    listOfPrimaryColors[currentBg]
                )
            )
        ), contentAlignment = Alignment.TopStart
    ) {
        // The 32dp bottom padding keeps the last option clear of the sheet's edge, and
        // verticalScroll lets the options scroll if the sheet is too short.
        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 32.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.more_options),
                style = MMTypography.bodySmall,
                color = dream_cream
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The click handler sits on the inner Row, inside the Card's 4dp padding, so the
            // padding ring around each card does not fire the option.
            listOfOptions.forEach { optionPojo ->
                Card(
                    modifier = Modifier.fillMaxWidth().padding(4.dp).bounceClick(),
                    colors = CardDefaults.cardColors(containerColor = transparent)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 12.dp).clickable {
                            onClickOption(optionPojo)
                        },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The option's own label doubles as the icon's content description.
                        Icon(
                            painter = painterResource(optionPojo.imageUrl),
                            contentDescription = stringResource(optionPojo.optionName),
                            tint = white
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        Text(
                            text = stringResource(optionPojo.optionName),
                            style = MMTypography.bodyMedium,
                            color = white
                        )
                    }
                }
            }
        }
    }
}
