/*
 * Shows one free-flow journal entry, loaded by id through FreeFlowReviewViewModel, as a read-only
 * page over a darkened background image. FreeFlowReviewScreen starts the loads, collects uiState,
 * and uses its flags to decide whether the delete dialog and the options bottom sheet are
 * composed. The top bar's options button only sets the sheet flag. The sheet's three actions
 * navigate to the edit route, flip the like flag, or open the delete dialog.
 * FreeFlowReviewScreenContainer draws the entry's date, title and note as rich text, and draws
 * nothing until currentEntity is non-null.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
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
import androidx.compose.runtime.remember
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
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.mohamedrejeb.richeditor.ui.material.RichText
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.mirror.JournalReviewScreenMoreOptionBtmSheet
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowReviewViewModel
import com.quadelio.mementomori.uiCompose.mirror.uiStates.FreeFlowReviewUiStates
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.gem_color_blue
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomAlertDialog
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton

/**
 * freeFlowId picks the entry to show. By default the model comes from hiltViewModel, so it is tied
 * to the current navigation entry rather than created per recomposition.
 */
@Composable
fun FreeFlowReviewScreen(
    model: FreeFlowReviewViewModel = hiltViewModel(),
    navController: NavHostController,
    freeFlowId: Int
) {

    // Keyed on Unit, so both loads run once when the screen enters composition and not on later
    // recompositions. A different freeFlowId passed afterwards would not trigger a reload.
    LaunchedEffect(key1 = Unit) {
        model.getFreeFlowById(freeFlowId)
        model.getCurrentBg()
    }

    // Each new uiState recomposes the screen, and the dialog, sheet and content below all read
    // from this one snapshot.
    val uiState by model.uiState.collectAsState()

    rememberRichTextState()

    //back handler is disabled, so the system back navigation applies
    BackHandler(false) {
        navController.popBackStack()
    }

    /**░▒▓█ Delete Dialog ▓█▓▒░*/
    if (uiState.isAlertDialogVisible) {
        // Dismissing by back press or by tapping outside only clears the dialog flag, so the entry
        // stays as it is.
        Dialog(
            onDismissRequest = { model.showDeleteReviewDialog(false) },
            properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
        ) {

            // The string ids and the two lambdas are passed by position, so their order has to
            // match CustomAlertDialog's parameters. The first lambda deletes and leaves the
            // screen, and the second only closes the dialog.
            CustomAlertDialog(
                R.string.delete_question,
                R.string.do_you_want_to_delete_this_free_flow,
                R.string.delete,
                R.string.cancel,
                {
                    // If deleting or closing the dialog throws, the catch still pops the back
                    // stack, so the user leaves the screen either way.
                    try {
                        // With no entity loaded, nothing is deleted, but the dialog still closes
                        // and the screen still pops.
                        if (uiState.currentEntity != null)
                            uiState.currentEntity?.let { model.deleteFreeFlow(it) }

                        model.showDeleteReviewDialog(false)

                        navController.popBackStack()
                    } catch (e: Exception) {
                        navController.popBackStack()
                    }
                },
                { model.showDeleteReviewDialog(false) },
                uiState.currentBg
            )
        }
    }

    // Passing true skips the partially expanded state, so the sheet opens fully. It is remembered
    // outside the if, so the same state object is reused each time the sheet is shown again.
    val sheetState = rememberModalBottomSheetState(true)
    // The sheet is composed only while the flag is true. A swipe-down or a scrim tap reaches
    // onDismissRequest, which resets the flag. currentBg is used as an index into
    // listOfSecondaryColors, so it must stay inside that list's range.
    if (uiState.isBottomSheetVisible) {
        ModalBottomSheet(
            onDismissRequest = { model.toggleBtmSheet(false) },
            sheetState = sheetState,
            dragHandle = {
                BottomSheetHeaderStrip(listOfSecondaryColors[uiState.currentBg])
            },
            contentWindowInsets = { BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom) },
        ) {
            // Until the entity has loaded, the sheet opens with no content.
            uiState.currentEntity?.let { entity ->
                JournalReviewScreenMoreOptionBtmSheet(
                    {
                        // The sheet flag is cleared before navigating. The route is built from the
                        // entity id, so id 42 gives "FreeFlowEdit/42".
                        model.toggleBtmSheet(false)
                        uiState.currentEntity?.let {
                            navController.navigate("FreeFlowEdit/${it.id}")
                        }
                    },
                    {
                        model.toggleBtmSheet(false)
                        //toggle like/dislike here
                        uiState.currentEntity?.let {
                            // Only 0 becomes 1; every other value becomes 0. So 1 gives 0, 0 gives
                            // 1, and an unexpected 2 also gives 0.
                            val newLike = if (it.likeFlag == 0) 1 else 0
                            // The copy changes likeFlag only and keeps every other field. The
                            // sheet's last argument is true when likeFlag is 1, which is how the
                            // sheet knows the current like state.
                            model.editFreeFlowReflection(it.copy(likeFlag = newLike))
                        }
                    },
                    {
                        //delete
                        model.toggleBtmSheet(false)
                        //show alert
                        model.showDeleteReviewDialog(true)
                    },
                    uiState.currentBg,
                    entity.likeFlag == 1
                )
            }
        }

    }


    // Children are drawn in order, so the 70 percent black overlay darkens the cropped image and
    // the content sits above both.
    Box(modifier = Modifier.fillMaxSize()) {
        /**░▒▓█ Image BG ▓█▓▒░*/
        Image(
            painter = painterResource(id = R.drawable.img_card_free_flow),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        /**░▒▓█ BG Overlay ▓█▓▒░*/
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black_trans_70)
        )
        /**░▒▓█ Main Ui ▓█▓▒░*/
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
        ) {

            // The column stacks the 56 dp top bar above the entry content. The "free flow" Text
            // below is a sibling in the Box, so it overlaps the top bar row and sits centered
            // between the two buttons, 16 dp below the status bar inset.
            Column(modifier = Modifier.fillMaxSize()) {
                TopBarFreeFlowReview(model, navController)

                FreeFlowReviewScreenContainer(uiState)

            }

            Text(
                text = stringResource(R.string.free_flow),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = dream_cream.copy(alpha = .6f),
                textAlign = TextAlign.Center,
                style = MMTypography.titleSmall
            )

        }


    }
}

/**
 * SpaceBetween pushes the back button to the start edge and the options button to the end edge of
 * the row.
 */
@Composable
private fun TopBarFreeFlowReview(
    model: FreeFlowReviewViewModel,
    navController: NavHostController
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        /**░▒▓█ Go Back Btn ▓█▓▒░*/
        CustomIconButton(
            onClick = dropUnlessResumed {
                // dropUnlessResumed ignores taps while the lifecycle is not resumed. A double tap
                // during a navigation transition therefore cannot pop the back stack twice.
                navController.popBackStack()
            },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white,
            modifier = Modifier.background(
                black_trans_50,
                CircleShape
            ),
        )
        /**░▒▓█ More Options Btn ▓█▓▒░*/
        CustomIconButton(
            onClick = dropUnlessResumed {
                // This only sets the sheet flag in the view model, and the screen's uiState
                // collection then composes the sheet.
                model.toggleBtmSheet(true)
            },
            icon = R.drawable.ic_more_options_vertical_dots_outline_blk_24,
            iconTint = white,
            modifier = Modifier.background(
                black_trans_50,
                CircleShape
            ),
        )
    }
}

/**
 * Reads nothing but the given uiState, so the whole content redraws from each new state snapshot.
 */
@Composable
fun FreeFlowReviewScreenContainer(uiState: FreeFlowReviewUiStates) {
    // Title and note use separate states, so setting one never overwrites the other's content. The
    // link color is reassigned on every recomposition.
    val titleRichTextState = rememberRichTextState()
    titleRichTextState.config.linkColor = gem_color_blue

    val noteRichTextState = rememberRichTextState()
    noteRichTextState.config.linkColor = gem_color_blue

    Box() {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        ) {

            // While currentEntity is null, only the empty padded column is laid out.
            uiState.currentEntity?.let {
                /**░▒▓█ Date ▓█▓▒░*/
                Text(
                    text = DateTimeWizard.getStringDateAsTextMonthStringDate(it.dateOfEntry),
                    color = dream_cream.copy(alpha = .6f),
                    style = MMTypography.bodyMedium
                )

                Spacer(modifier = Modifier.height(8.dp))

                /**░▒▓█ Title ▓█▓▒░*/
                RichText(
                    state = remember(it.title) { TextWizard.getRichText(it.title, titleRichTextState) },
                    color = dream_cream,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .background(
                            dream_cream.copy(alpha = .1f),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = MMTypography.titleMedium
                )

                // Together with the title's 16 dp vertical padding, this gives 32 dp between the
                // title's background and the border image.
                Spacer(modifier = Modifier.height(16.dp))

                /**░▒▓█ Line BORDER ▓█▓▒░*/
                Image(
                    painter = painterResource(id = R.drawable.mm_bg_decor_border_2),
                    contentDescription = "DecorBorder",
                    modifier = Modifier
                        .height(12.dp)
                        .align(Alignment.CenterHorizontally),
                    alignment = Alignment.Center,
                    colorFilter = ColorFilter.tint(dream_cream.copy(alpha = .6f))
                )

                // The note below takes the rest of the height and scrolls on its own, while the
                // date, title and border stay fixed.
                Spacer(modifier = Modifier.height(16.dp))
                /**░▒▓█ Reflection ▓█▓▒░*/
                RichText(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .background(
                            dream_cream.copy(alpha = .1f),
                            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                        )
                        .padding(16.dp),
                    state = remember(it.note) { TextWizard.getRichText(it.note, noteRichTextState) },
                    style = MMTypography.bodyMedium,
                    maxLines = Int.MAX_VALUE,
                    color = if (uiState.note.isEmpty()) dream_cream.copy(alpha = .6f) else dream_cream
                )
            }


        }
    }
}
