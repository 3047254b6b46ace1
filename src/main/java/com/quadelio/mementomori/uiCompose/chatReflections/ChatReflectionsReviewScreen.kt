/*
 * Shows one saved chat reflection read-only and offers edit, like and delete actions on it. On
 * first composition it asks the view model to load the reflection by chatReflectionId and the
 * current background, then redraws from the collected uiState. Two uiState flags drive the popups:
 * isBottomSheetVisible shows a more-options sheet and isAlertDialogVisible shows a delete
 * confirmation. The sheet's delete action opens the dialog and closes the sheet, and confirming
 * deletes the reflection and pops the back stack. The body is a background image under a fixed 56
 * dp header and a scrollable column that appears once the reflection is loaded.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.chatReflections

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
import androidx.compose.foundation.layout.imePadding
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.mohamedrejeb.richeditor.ui.material.RichText
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionReviewViewModel
import com.quadelio.mementomori.uiCompose.mirror.JournalReviewScreenMoreOptionBtmSheet
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_10
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.gem_color_blue
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomAlertDialog
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ImageOverlay

/**
 * model defaults to hiltViewModel(), so callers normally pass only navController and the id of the
 * reflection to show.
 */
@Composable
fun ChatReflectionsReviewScreen(
    model: ChatReflectionReviewViewModel = hiltViewModel(),
    navController: NavHostController,
    chatReflectionId:Int
) {
    val richTextState = rememberRichTextState()
    // This is assigned on every recomposition, so links in the rendered user reflection use the
    // theme blue. The same state object is later handed to TextWizard.getRichText.
    richTextState.config.linkColor = gem_color_blue

    // Keyed on Unit, so both loads run once when the screen enters composition rather than on
    // every recomposition. Until uiState is filled, only the header and background show.
    LaunchedEffect(Unit) {
        model.getChatReflectionById(chatReflectionId)
        model.getCurrentBg()

    }
    // collectAsState makes each new uiState emission recompose the dialog, the sheet and the body.
    val uiState by model.uiState.collectAsState()
    if (uiState.isAlertDialogVisible) {
        Dialog(
            onDismissRequest = { model.toggleAlertDialog(false) },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
            ),
        ) {
            // The first lambda runs the delete flow and the second only hides the dialog.
            // uiState.currentBg ?: 0 passes index 0 while no background is loaded.
            CustomAlertDialog(R.string.delete_question,
                R.string.are_you_sure_you_want_to_exit_without_saving_your_reflection,
                R.string.delete,
                R.string.cancel,
                {
                    // The dialog is hidden before deleting. If the reflection is still null,
                    // nothing is deleted but the screen still closes. Any exception from these
                    // calls also ends in popBackStack, so the user leaves the screen either way.
                    try{
                        model.toggleAlertDialog(false)
                        uiState.currentChatReflection?.let { model.deleteChatReflection(it) }
                        navController.popBackStack()
                    }catch (e:Exception){
                        navController.popBackStack()
                    }
                },
                {   model.toggleAlertDialog(false)},
                uiState.currentBg?:0)
        }
    }
    // Add this state for bottom sheet
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // The sheet stays open only while the flag is true, and a swipe or scrim tap sets it back
    // through toggleBtmSheet(false). skipPartiallyExpanded makes it open fully. The drag handle
    // indexes listOfSecondaryColors with the background index, so currentBg must be in that list's
    // range; null maps to the first colour.
    if (uiState.isBottomSheetVisible) {
        ModalBottomSheet(
            onDismissRequest = { model.toggleBtmSheet(false) },
            sheetState = sheetState,
            dragHandle = { BottomSheetHeaderStrip(listOfSecondaryColors[uiState.currentBg ?: 0]) },
            contentWindowInsets = {
                BottomSheetDefaults.windowInsets
                    .only(WindowInsetsSides.Bottom)
            }
        ) {
            // The sheet body renders only once the reflection is loaded. It receives the
            // background index and whether likeFlag equals 1.
            uiState.currentChatReflection?.let {
                JournalReviewScreenMoreOptionBtmSheet(
                    {
                        // Closes the sheet, then navigates to the edit route built from the
                        // reflection id; for example, id 7 gives ChatReflectionEdit/7.
                        model.toggleBtmSheet(false)
                        uiState.currentChatReflection?.let { journal ->

                            navController.navigate("ChatReflectionEdit/${journal.id}")
                        }
                    },
                    {
                        // Saves a copy with likeFlag set to 1, and the value is 1 whether or not
                        // it was already 1.
                        model.toggleBtmSheet(false)
                        uiState.currentChatReflection?.let { journalEntry ->
                            model.editChatReflection(journalEntry.copy(likeFlag = 1))
                        }
                    },
                    {
                        // Delete takes two steps: the sheet closes and the confirmation dialog
                        // above takes over.
                        model.toggleAlertDialog(true)
                        model.toggleBtmSheet(false)
                    },
                    uiState.currentBg ?: 0,
                    it.likeFlag == 1
                )
            }
        }
    }

    // Children stack in order, so the image overlay fills the screen first and the content box
    // draws over it.
    Box(modifier = Modifier.fillMaxSize(), ) {
        ImageOverlay(
            R.drawable.img_card_stoic_chat_reflection,
            listOf(R.color.black, R.color.black, R.color.purple_900)

        )
        // imePadding and the status-bar inset keep the header and scrolling content clear of the
        // keyboard and system bar, while the overlay behind stays full-bleed.
        Box(
            modifier = Modifier.fillMaxSize().imePadding().windowInsetsPadding(
                WindowInsets.statusBars)
        ) {
            // Fixed 56 dp header with the back button at the start, the title centred and the
            // more-options button at the end. The more-options button only raises the sheet flag.
            Box (
                modifier = Modifier
                    .height(56.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            ) {
                // Back Button
                CustomIconButton(
                    modifier = Modifier.align(Alignment.CenterStart).background(black_trans_50, shape = CircleShape),
                    onClick = {navController.popBackStack()
                    },
                    icon = R.drawable.ic_arrow_left_back_outline_blk_24,
                    iconTint = white
                )

                // Title
                Text(
                    text = stringResource(R.string.chat_reflection),
                    modifier = Modifier.align(Alignment.Center),
                    color = dream_cream_60,
                    textAlign = TextAlign.Center,
                    style = MMTypography.titleMedium
                )

                // More Options Button
                CustomIconButton(
                    modifier = Modifier.align(Alignment.CenterEnd).background(black_trans_50, shape = CircleShape),
                    onClick = {
                        model.toggleBtmSheet(true)
                    },
                    icon = R.drawable.ic_more_options_vertical_dots_outline_blk_24,
                    iconTint = white
                )
            }
            // The top padding equals the header height, so the scrolling content starts below the
            // header rather than under it. Both sit in the same Box.
            Column(
                modifier = Modifier.fillMaxSize().padding(top = 56.dp).verticalScroll(rememberScrollState()),
            ) {
                // Everything below renders only after getChatReflectionById has filled
                // currentChatReflection.
                uiState.currentChatReflection?.let {
                    Text(
                        text = DateTimeWizard.getStringDateAsTextMonthStringDate(it.date),
                        modifier = Modifier.padding(horizontal=16.dp, vertical=8.dp),
                        color = dream_cream_60,
                        style = MMTypography.bodySmall
                    )
                    Spacer(Modifier.height(16.dp))
                    // The philosopher response is wrapped in quote marks and cut to three lines
                    // with an ellipsis, so long responses are not shown in full here.
                    Text(
                        text = "\"${it.philosopherResponse}\"",
                        modifier = Modifier.padding(horizontal=16.dp, vertical=8.dp),
                        color = dream_cream,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = MMTypography.bodyMedium
                    )
                    Spacer(Modifier.height(16.dp))
                    Row(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The attribution reads a dash, the philosopher name, then the mori_ai
                        // string. weight(1f) lets it take the row's remaining width.
                        Text(
                            text = "- ${it.philosopherName} ${stringResource(R.string.mori_ai)}",
                            modifier = Modifier.weight(1f),
                            color = dream_cream_60,
                            style = MMTypography.bodySmall
                        )
                    }
                    // A centred decorative border, tinted dream_cream_60, separates the
                    // philosopher's part from the user's reflection.
                    Spacer(Modifier.height(24.dp))
                    // Border Decoration
                    Image(
                        painter = painterResource(id = R.drawable.mm_bg_decor_border_2),
                        contentDescription = "Border decoration",
                        modifier = Modifier.height(16.dp).align(Alignment.CenterHorizontally),
                        colorFilter = ColorFilter.tint(dream_cream_60)
                    )
                    Spacer(Modifier.height(24.dp))
                    // User Reflection
                    val richText = remember(it.userReflection) { TextWizard.getRichText(it.userReflection, richTextState) }

                    // richText is remembered per userReflection, so TextWizard.getRichText reruns
                    // only when that text changes. The first padding insets the tinted rounded box
                    // from the screen edges, and the second pads the text inside it.
                    RichText(
                        richText,
                        modifier = Modifier
                            .fillMaxWidth().padding(
                                horizontal = 16.dp
                            )
                            .background(dream_cream_10, shape = RoundedCornerShape(4.dp))
                            .padding(horizontal=8.dp, vertical=4.dp),
                        color = dream_cream,
                        style = MMTypography.bodyMedium
                    )
                }
            }
        }
    }
}
