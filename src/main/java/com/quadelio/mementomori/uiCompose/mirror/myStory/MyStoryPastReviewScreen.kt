/*
 * Shows one saved my-story entry read-only over a darkened background image, with a top bar for
 * going back and for opening a more-options sheet. On first composition it asks the view model to
 * load the entry for the given id and the current background index, then redraws whenever the
 * collected uiState changes. The sheet offers edit, which navigates to the edit route with the
 * entry id; like, which flips the like flag and saves a copy of the entity; and delete, which
 * closes the sheet and opens a confirmation dialog. Confirming deletes the entry and pops back.
 * The file-level opt-in covers ModalBottomSheet and its sheet state, which are experimental
 * Material 3 APIs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.uiCompose.mirror.JournalReviewScreenMoreOptionBtmSheet
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastReviewViewModel
import com.quadelio.mementomori.uiCompose.mirror.uiStates.MyStoryReviewUiStates
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_10
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomAlertDialog
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton

/**
 * The view model defaults to the Hilt-provided instance for the current navigation destination,
 * and myStoryId selects which entry is loaded into it. The screen reads all of its state from
 * model.uiState, so the dialog and sheet appear and disappear only through the view model's toggle
 * calls.
 */
@Composable
fun MyStoryPastReviewScreen(
    model: MyStoryPastReviewViewModel = hiltViewModel(),
    navController: NavHostController,
    myStoryId: Int
) {
    // set Current my story
    LaunchedEffect(Unit) {
        // Keyed on Unit, so both loads run once when the screen enters composition and are not
        // repeated on each recomposition.
        model.getMyStoryById(myStoryId)
        model.getCurrentBg()
    }

    // Collecting as state makes every emitted uiState recompose this function, which is how the
    // dialog and sheet visibility flags take effect.
    val uiState by model.uiState.collectAsState()

    // alert dialog
    if (uiState.isAlertDialogVisible)
        // The two positional flags let the back button and a tap outside dismiss the dialog, and
        // both routes hide it through toggleAlertDialog(false).
        Dialog(onDismissRequest = { model.toggleAlertDialog(false) }, DialogProperties(true, true)) {
            // In the positive action the dialog is hidden first and the entity is deleted only if
            // one is loaded. popBackStack runs in either case, so confirming always leaves the
            // screen.
            CustomAlertDialog(
                R.string.delete_question,
                R.string.do_you_want_to_delete_this_my_story,
                R.string.delete,
                R.string.cancel, positiveAction = {
                    model.toggleAlertDialog(false)
                    // delete the current story
                    uiState.currentEntity?.let { model.deleteMyStory(it) }
                    navController.popBackStack()
                }, negativeAction = { model.toggleAlertDialog(false) },
                currentBg = uiState.currentBg
            )
        }

    // Bottom sheet
    val sheetState = rememberModalBottomSheetState()
    // The sheet is composed only while the flag is set, so dismissing it by swipe or scrim must
    // clear the flag or it would reopen on the next recomposition. The drag handle indexes
    // listOfSecondaryColors with currentBg, so currentBg has to be a valid index into that list.
    if (uiState.isBottomSheetVisible)
        ModalBottomSheet(
            onDismissRequest = { model.toggleBtmSheet(false) },
            sheetState = sheetState,
            dragHandle = { BottomSheetHeaderStrip(listOfSecondaryColors[uiState.currentBg]) },
            contentWindowInsets = { BottomSheetDefaults.windowInsets }) {
            // Until an entity is loaded, the sheet opens with no options inside it.
            uiState.currentEntity?.let { myStory ->
                JournalReviewScreenMoreOptionBtmSheet(edit = {
                    model.toggleBtmSheet(false)
                    uiState.currentEntity?.let { entity ->
                        navController.navigate("MyStoryEdit/${entity.id}")
                    }
                }, like = {
                    if (myStory.likeFlag == 0) {
                        // A likeFlag of 0 becomes 1, and any other value becomes 0. For example, 1
                        // turns into 0, and so would 2. The UI flag and the saved entity are both
                        // updated so the sheet's isLiked, which is true only for exactly 1,
                        // matches what is stored.
                        model.updateLikeFlag(1)
                        // copy changes only likeFlag, so every other field of the loaded entity is
                        // saved unchanged.
                        uiState.currentEntity?.let { model.editMyStory(it.copy(likeFlag = 1)) }
                    } else {
                        // This is the unlike branch, the mirror of the one above.
                        model.updateLikeFlag(0)
                        uiState.currentEntity?.let { model.editMyStory(it.copy(likeFlag = 0)) }
                    }
                    model.toggleBtmSheet(false)
                }, delete = {
                    model.toggleAlertDialog(true)
                    model.toggleBtmSheet(false)
                }, currentBg = uiState.currentBg, isLiked = myStory.likeFlag == 1)
            }
        }

    // Children of this Box draw in order: the full-screen image, then a 70% black tint over it,
    // then the content on top.
    Box(modifier = Modifier.fillMaxSize()) {
        // Background Image
        Image(
            painter = painterResource(R.drawable.img_card_my_story),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Background Image tint
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black_trans_70)
        ) {}

        // Status-bar inset padding keeps both the top bar and the heading below the system status
        // bar.
        Box(modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)) {
            // The column stacks the fixed top bar above the scrollable entry content, so only the
            // content scrolls.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TopBarMyStoryPastReview(model = model, navController = navController)

                MyStoryPastReviewScreenContainer(uiState = uiState)
            }

            // Drawn after the Column in the same Box, this heading overlaps the top bar row. It is
            // centred across the full width with 16dp top padding, so it sits between the back and
            // more buttons.
            Text(
                text = stringResource(id = R.string.review_my_story),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center, style = MMTypography.titleSmall
            )
        }
    }
}


/**
 * Back pops the navigation stack, and the more button only raises the sheet flag. Everything else
 * the sheet does lives in MyStoryPastReviewScreen.
 */
@Composable
private fun TopBarMyStoryPastReview(model: MyStoryPastReviewViewModel, navController: NavHostController) {
    // A 56dp row with SpaceBetween pins one button to each edge, vertically centred.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .height(56.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        CustomIconButton(
            modifier = Modifier.background(black_trans_70, CircleShape),
            onClick = { navController.popBackStack() },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white,
        )
        CustomIconButton(
            modifier = Modifier.background(black_trans_70, CircleShape),
            onClick = { model.toggleBtmSheet(true) },
            icon = R
                .drawable.ic_more_options_vertical_dots_outline_blk_24,
            iconTint = white,
        )
    }
}

/**
 * Renders nothing while currentEntity is null. Once an entity is loaded, it shows the date, the
 * title and three labelled sections in a vertically scrolling column. Each empty field falls back
 * to a dimmed placeholder.
 */
@Composable
fun MyStoryPastReviewScreenContainer(uiState: MyStoryReviewUiStates) {
    uiState.currentEntity?.let { currentEntity ->

        Box {
            // verticalScroll sits after the padding in the modifier chain, so the padding is
            // applied outside the scrolling area rather than scrolling with the content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, start = 16.dp, end = 16.dp)
                    .verticalScroll(state = rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The text falls back to the pick-a-date string when the formatted date comes back
                // empty. The dimmed colour, however, is chosen from the raw dateOfEntry being
                // empty, not from the formatted result.
                Text(
                    text = DateTimeWizard
                        .getStringDateAsTextMonthStringDate(currentEntity.dateOfEntry)
                        .ifEmpty { stringResource(id = R.string.pick_a_date) },
                    color = if (currentEntity.dateOfEntry.isEmpty()) dream_cream.copy(alpha = .6f) else dream_cream,
                    style = MMTypography.bodyMedium
                )

                // An empty title shows the generic title string in dream_cream_60 instead of the
                // entry's title.
                Text(
                    text = currentEntity.title.ifEmpty { stringResource(id = R.string.title) },
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = if (currentEntity.title.isEmpty()) dream_cream_60 else dream_cream,
                    textAlign = TextAlign.Center, style = MMTypography.titleMedium
                )

                // Spacing here and below separates the header, the decorative border and each
                // section.
                Spacer(modifier = Modifier.height(16.dp))

// Decorative border
                Image(
                    painter = painterResource(R.drawable.mm_bg_decor_border_2),
                    contentDescription = "DecorBorder",
                    modifier = Modifier
                        .height(12.dp)
                        .align(Alignment.CenterHorizontally),
                    alignment = Alignment.Center,
                    colorFilter = ColorFilter.tint(dream_cream.copy(alpha = .6f)), //TODO color theme me
                )

                Spacer(modifier = Modifier.height(24.dp))

                // Title, content or prompt for - Setup
                Image(
                    painter = painterResource(R.drawable.ic_theatre_set),
                    contentDescription = "PromptImage1",
                    modifier = Modifier
                        .height(24.dp)
                        .align(Alignment.CenterHorizontally),
                    alignment = Alignment.Center,
                )
                // Each section follows the same pattern: icon, label, 16dp gap, then the field in
                // a lightly tinted rounded box.
                Text(
                    text = stringResource(id = R.string.the_setup),
                    color = dream_cream_60, style = MMTypography.titleSmall
                )
                Spacer(modifier = Modifier.height(16.dp))
                // An empty setup shows "..." in white_trans_70. Unlike the other two sections,
                // this one uses white rather than dream_cream for its text.
                Text(
                    text = currentEntity.setup.ifEmpty { "..." },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(dream_cream_10, RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = if (currentEntity.setup.isEmpty()) white_trans_70 else white, style = MMTypography.bodyMedium
                )

                // A 32dp gap separates the setup section from the memory section, and the same gap
                // follows before the value section.
                Spacer(modifier = Modifier.height(32.dp))

                // Title, content or prompt for - Memory
                Image(
                    painter = painterResource(R.drawable.ic_papyrus_write),
                    contentDescription = "PromptImage2",
                    modifier = Modifier
                        .height(24.dp)
                        .align(Alignment.CenterHorizontally),
                )
                Text(
                    text = stringResource(id = R.string.the_memory),
                    color = dream_cream_60, style = MMTypography.titleSmall
                )
                Spacer(modifier = Modifier.height(16.dp))
                // This section shows the details field, with "..." in dimmed dream_cream when it
                // is empty.
                Text(
                    text = currentEntity.details.ifEmpty { "..." },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(dream_cream_10, RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = if (currentEntity.details.isEmpty()) dream_cream.copy(alpha = .6f) else dream_cream, style = MMTypography.bodyMedium

                )
                Spacer(modifier = Modifier.height(32.dp))

                // Title, content or prompt for - Value
                Image(
                    painter = painterResource(R.drawable.ic_diamond_value),
                    contentDescription = "PromptImage3",
                    modifier = Modifier
                        .height(24.dp)
                        .align(Alignment.CenterHorizontally),
                )
                // The label's colour is built inline as dream_cream at 0.6 alpha instead of using
                // dream_cream_60 like the other labels.
                Text(
                    text = stringResource(id = R.string.the_value),
                    color = dream_cream.copy(alpha = .6f), style = MMTypography.titleSmall
                )
                Spacer(modifier = Modifier.height(16.dp))
                // This section shows the lesson field. It is the last item in the column, so it
                // marks the end of the scroll content.
                Text(
                    text = currentEntity.lesson.ifEmpty { "..." },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(dream_cream_10, RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = if (currentEntity.lesson.isEmpty()) dream_cream.copy(alpha = .6f) else dream_cream, style = MMTypography.bodyMedium

                )
            }

        }
    }

}
