/*
 * Shows the screen for writing a new reflection on one journal prompt. On entry it loads the
 * prompt and the background index into PromptJournalNewViewModel, then draws the background, the
 * top bar, a date and like header, and the prompt frame with tags, a rich text editor and a save
 * button. Every part reads the same uiState flow, and the visibility of the bottom sheet and the
 * dialog also lives there. The one RichTextState made at the top is shared by the editor, the
 * formatting bar and the link sheet. Back only opens a confirmation dialog, and nothing is stored
 * unless save is tapped.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import android.text.TextUtils
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController

import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.LinkInsertingBtmSheet
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalNewViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_90
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.CustomRichTextEditor
import com.quadelio.mementomori.uiCompose.utilUis.CustomTextEditorBar
import com.quadelio.mementomori.uiCompose.utilUis.keyboardAsState
import com.quadelio.mementomori.uiCompose.utilUis.Keyboard

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromptJournalNewScreen(model: PromptJournalNewViewModel = hiltViewModel(),
                                promptId: Int,
                                navController: NavHostController,){
    // Keyed on Unit, so this runs once when the screen enters composition, not on every
    // recomposition. A later change of promptId for the same composable instance would not reload
    // the prompt.
    LaunchedEffect(Unit) { model.getPromptById(promptId); model.getCurrentBg() }
    val isEditMode = remember { mutableStateOf(false) }
    // The helper composables below collect uiState again on their own, so each one recomposes from
    // the same flow without this value being passed down.
    val uiState = model.uiState.collectAsState()
    // Intercepts every system back press, so the back stack is never popped directly from here;
    // the user must choose Exit in the dialog below.
    BackHandler(enabled = true) { model.toggleAlertDialog(true)  }
    // Created here rather than inside the editor so the bottom sheet's onInsert, the editor and
    // the formatting bar all act on the same document.
    val richTextState = rememberRichTextState()

    // BtmSheet
    if (uiState.value.isBtmSheetVisible) {
        // Passing true skips the partially expanded state, so the sheet opens straight to full
        // height.
        val modalBottomSheetState = rememberModalBottomSheetState(true)
        // Shown only while uiState.isBtmSheetVisible is true; dismissing by swipe or scrim only
        // flips that flag, and the link fields keep whatever was typed.
        ModalBottomSheet(
            onDismissRequest = {
                // Handle BtmSheet dismiss request
                model.toggleBtmSheet(false)
            },
            sheetState = modalBottomSheetState,
            dragHandle = { BottomSheetHeaderStrip(listOfSecondaryColors[ uiState.value.currentBg ?: 0], dream_cream) },
            contentWindowInsets = { WindowInsets(0) },
            content = { LinkInsertingBtmSheet(
                urlTitle = uiState.value.urlTitle,
                urlLink = uiState.value.urlLink,
                updateUrlTitle = { model.updateUrlTitle(it) },
                updateUrlLink = { model.updateUrlLink(it) },
                currentBg = uiState.value.currentBg ?: 0,
                onInsert = {
                    richTextState.addLink(text = uiState.value.urlTitle, url = uiState.value.urlLink)
                    model.toggleBtmSheet(false)
                }
            ) }
        )
    }

    // Show Alert Dialog
    if (uiState.value.isAlertDialogVisible) {
        // Closing by back press or outside tap only hides the dialog and leaves the screen and its
        // text as they were.
        Dialog(
            onDismissRequest = { isEditMode.value = false; model.toggleAlertDialog(false) },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true // Customize this based on how you want the dialog to behave
            )
        ) {
            // Gradient runs from the secondary to the primary colour at the same background index.
            // For example, currentBg 3 uses listOfSecondaryColors[3] at the top and
            // listOfPrimaryColors[3] at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                listOfSecondaryColors[uiState.value.currentBg ?: 0],
                                listOfPrimaryColors[uiState.value.currentBg ?: 0]
                            )
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                Row(modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(id = R.string.exit_question_mark),
                        color = dream_cream,
                        style = MMTypography.bodyMedium
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(id = R.string.are_you_sure_you_want_to_exit_without_saving_your_reflection),
                    color = dream_cream,
                    style = MMTypography.bodySmall
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel only hides the dialog, so the user returns to the unsaved text.
                    TextButton(
                        onClick = {
                            model.toggleAlertDialog(false) },
                        modifier = Modifier
                            .height(40.dp)
                    ) {
                        Text("Cancel")
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // Exit hides the dialog and pops this screen. No upsert happens on this path,
                    // so the written text and tags are dropped.
                    TextButton(
                        onClick = {
                            model.toggleAlertDialog(false)
                            navController.popBackStack()
                        },
                        modifier = Modifier
                            .height(40.dp)
                    ) {
                        Text("Exit")
                    }
                }
            }
        }
    }

    // Layers from back to front: a cropped background image, a 50% black scrim over it, then the
    // content box with the screen title drawn last on top.
    Box(modifier = Modifier
        .fillMaxSize(),
        contentAlignment = Alignment.TopStart) {
        // Background Image
        Image(
            painter = painterResource(R.drawable.bg_img_path_2),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        Box(
            Modifier
                .fillMaxSize()
                .background(black_trans_50))
        // Status bar padding keeps content below the system bar, and IME padding shrinks the box
        // while the keyboard is open. The editor and the save row therefore stay above the
        // keyboard.
        Box(modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.ime) // Add padding to avoid keyboard blocking content,
            ,
            contentAlignment = Alignment.TopStart
        ){
            // The order fixes the vertical layout: back button bar, date and like row, then the
            // scrollable prompt frame that fills the rest.
            Column(modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TopBarNewPromptJournal(model, navController)
                MetaHeader(navController, model)
                NewPromptFrame(model, richTextState, navController)
            }

            // Drawn after the Column in the same Box, so it overlays the 56dp top bar, centred
            // across the full width, instead of taking its own row.
            Text(
                text = stringResource(R.string.prompt_journal),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                color = white_trans_90,
                style = MMTypography.titleSmall,
                textAlign = TextAlign.Center
            )
        }
    }

}

/**
 * A 56dp bar holding only the back icon, which raises the same exit confirmation as the system
 * back press rather than navigating.
 */
@Composable
private fun TopBarNewPromptJournal(model: PromptJournalNewViewModel,
                                   navController: NavHostController){
    val uiState = model.uiState.collectAsState()
    val context = LocalContext.current
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(56.dp)
        ,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween) {

        CustomIconButton(modifier = Modifier
            .padding(8.dp)
            .background(black_trans_50, CircleShape)
           ,
        onClick = {
            model.toggleAlertDialog(true)
        }, icon = R.drawable.ic_arrow_left_back_outline_blk_24, iconTint = white)
    }
}

/**
 * Header row with today's date, which takes all the spare width through weight(1f), and a heart
 * toggle for the entry's like flag.
 */
@Composable
private fun MetaHeader(controller: NavHostController, model: PromptJournalNewViewModel) {
    val uiState = model.uiState.collectAsState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The current date's toString is read with the pattern "yyyy-MM-dd" and reformatted for
        // display. The text shows the device date at recomposition time, not a stored date.
        Text(
            text = DateTimeWizard.getStringDateAsTextMonthStringDate(date = DateTimeWizard.getCurrentLocalDate().toString(), "yyyy-MM-dd"),
            modifier = Modifier.fillMaxWidth().weight(1f),
            color = white_trans_90,
            style = MMTypography.bodyLarge
        )
        // Treats 0 as not liked and any other value as liked. Tapping therefore sends 0 to 1 and 1
        // to 0, and any other stored value also resets to 0.
        IconButton(onClick = {
            if (uiState.value.isLiked == 0) {
                model.updateLikeFlag(1)
            } else {
                model.updateLikeFlag(0)
            } },
        ) {
            // The outline heart shows only for 0 and the filled heart for every other value,
            // matching the toggle rule above.
            Icon(
                painter = painterResource(id = if(uiState.value.isLiked == 0) R.drawable.ic_heart_love_like_favorite_outline_blk_24
                else R.drawable.ic_heart_love_like_favorite_fill_blk_24),
                contentDescription = "Like Button",
                modifier = Modifier.size(32.dp),
                tint = white
            )
        }
    }
}

/**
 * Scrollable body holding the collapsible prompt card, the tag row, the editor and the bottom bar
 * with the save button. Save reads the shared RichTextState and uiState at tap time.
 */
@Composable
private fun NewPromptFrame(model: PromptJournalNewViewModel, state: RichTextState, controller: NavHostController){
    val uiState = model.uiState.collectAsState()
    Column(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        val context = LocalContext.current
        val isCardExpanded = remember { mutableStateOf(false) }
        // Recomputed from isCardExpanded on each recomposition: 2 lines while collapsed and 1000
        // while expanded, so the prompt text is clipped with an ellipsis only in the collapsed
        // state.
        val maxLines = remember { mutableStateOf(2) }  // Initial maxLines when collapsed
        if(isCardExpanded.value) maxLines.value = 1000  // Maximum lines when expanded
        else maxLines.value = 2

        // The card appears only after getPromptById has filled promptEntity; until then the tag
        // row is the first item in this column.
        uiState.value.promptEntity?.let {
            // PROMPT
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = black_trans_50
                )
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The whole card column is the click target, so tapping the text or
                            // the arrow both toggle expansion.
                            isCardExpanded.value = !isCardExpanded.value
                        },
                    verticalArrangement  = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Rotation of the expand arrow
                    val rotation = remember { Animatable(0f) }
                    // Re-launched on each change of the expanded flag. A toggle during a running
                    // animation cancels it and animates from the current angle toward 180 degrees
                    // (expanded) or 0 (collapsed) over 300 ms.
                    LaunchedEffect(isCardExpanded.value) {
                        rotation.animateTo(
                            targetValue = if (isCardExpanded.value) 180f else 0f,
                            animationSpec = tween(durationMillis = 300)
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Takes the remaining row width through weight(1f), so the 32dp arrow icon
                        // keeps its size at the right edge.
                        Text(
                            text = it.prompt,
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            color = white_trans_90,
                            style = MMTypography.bodyMedium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = maxLines.value
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_down_expand_outline_blk_24),
                            contentDescription = if (isCardExpanded.value) "Collapse Button" else "Expand Button",
                            modifier = Modifier.size(32.dp).rotate(rotation.value),
                            tint = white
                        )
                    }
                    // Animated Content
                    AnimatedVisibility(
                        visible = isCardExpanded.value,
                    ) {
                        // Shown only while expanded and faded in by AnimatedVisibility below the
                        // header row, in the default text style.
                        Text(text = it.prompt)
                    }
                }
            }
        }
        // Tags horizontal List
        val tagsList = remember { mutableStateListOf<String>()  }
        // Row order is a "#" label, the saved tags, then the input field, so the field always sits
        // at the end of the row.
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            item {
                Text(
                    text = "#",
                    color = white_trans_90,
                    style = MMTypography.bodyMedium
                )
            }
            // reversed() builds a new list on each recomposition, so the newest tag sits right
            // after "#". For example, adding "calm" then "focus" shows "focus", "calm".
            items(tagsList.reversed()) {
                Text(text = it)
            }
            // The tag being typed: Done adds it to the row and to the entry's tags
            item {
                // Remembered inside the lazy item, so the draft text lives only while this item
                // stays composed in the LazyRow.
                val tagText = remember { mutableStateOf("") }
                // The field is controlled by tagText.value, so typing changes what is shown only
                // when the handler from TagTextChange writes back to tagText.
                BasicTextField(
                    value = tagText.value,
                    onValueChange = TagTextChange(context, tagText),
                    modifier = Modifier.widthIn(min = 64.dp).testTag("tag_input"),
                    singleLine = true,
                    textStyle = MMTypography.bodyMedium.copy(color = white_trans_90),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = AddTagOnKeyboardAction(tagsList, model, tagText))
                )
            }
        }
        // keyboard focus cleared after hiding it
        val keyboard = keyboardAsState()
        // Clearing focus when the keyboard closes also removes focus from the editor, which
        // through its onFocusChanged resets the focused field id to 0.
        val focusManager = LocalFocusManager.current
        // Runs once on first composition and again on each keyboard state change; only the Closed
        // state acts.
        LaunchedEffect(key1 = keyboard.value) {
            if(keyboard.value == Keyboard.Closed) {
                focusManager.clearFocus()
            }
        }

        // Placed after the tag row so it starts below the prompt. It takes the leftover height
        // through weight(1f), and Int.MAX_VALUE removes any line cap.
        CustomRichTextEditor(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = 16.dp, end = 16.dp)
                .onFocusChanged { state ->
                    if (state.hasFocus) {
                        // The editor reports id 2 while focused and 0 once focus leaves, so the
                        // view model always holds the id of the focused field or 0.
                        model.updateFocusedTextFieldId(2)
                    } else {
                        model.updateFocusedTextFieldId(0)
                    }
                },
            maxLines = Int.MAX_VALUE,
            placeHolder = R.string.hey_stoic_start_writing
        )
        // The bar's background uses the secondary colour at the same background index as the sheet
        // handle and dialog, with currentBg null falling back to 0.
        Row(modifier = Modifier
            .fillMaxWidth()
            .background(listOfSecondaryColors[uiState.value.currentBg ?: 0]),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ){
            // Custom Editor Bar
            CustomTextEditorBar (
                richText = state,
                1,
                modifier = Modifier.weight(1f).fillMaxWidth(),
                toggleBtmSheetToInsertLink = { model.toggleBtmSheet(true, 1) }, //1 to add link
                recognizedText = { recognizedText ->
                    // Append the recognized text to the end of the current RichTextState
                    state.setHtml(
                        if(state.toHtml().isBlank()) {"<p>${TextUtils.htmlEncode(recognizedText)}</p>"}
                        else {state.toHtml() + "<p>${TextUtils.htmlEncode(recognizedText)}</p>"})
                }
            )

            // dropUnlessResumed ignores taps unless the lifecycle is at least RESUMED. A second
            // tap during the navigation away therefore cannot start a second save.
            val saveOnClick = dropUnlessResumed {
                // Any exception thrown while building the entity, calling upsert or navigating is
                // caught and shows the same error toast, and the screen stays open.
                try{
                    // The saved row copies prompt, hint and stoic virtue type from the loaded
                    // prompt. The entry is stored as the editor's HTML, and the like flag and tags
                    // come from uiState. If no prompt is loaded, nothing is saved and an error toast
                    // shows instead, keeping the screen open with the text.
                    uiState.value.promptEntity?.let { promptEntity ->
                        model.upsertPromptJournal(
                            promptJournalEntity = PromptJournalEntity(
                                id = 0,
                                prompt = promptEntity.prompt,
                                promptHint = promptEntity.promptHint,
                                promptReflection = state.toHtml(),
                                likeFlag = uiState.value.isLiked,
                                dateCreated = DateTimeWizard.getCurrentLocalDate().toString(),
                                tags = uiState.value.tags,
                                stoicVirtueType = promptEntity.stoicVirtueType
                            )
                        )
                        // Shown as soon as upsertPromptJournal returns; navigation to the
                        // completion route follows in the same click.
                        MessageWizard.showToastShort(context, "Saved Your Prompt Journal :)")
                        // Navigate to Completion Screen after completion of reflection
                        controller.navigate("ReflectionCompletionScreen/6")
                    } ?: MessageWizard.showToastShort(context = context, context.resources.getString(R.string.journal_saving_error))
                }catch(e: Exception) {
                    // Same message as the no-prompt case, so the user cannot tell a missing prompt
                    // from a failed save by the toast alone.
                    MessageWizard.showToastShort(context = context, context.resources.getString(R.string.journal_saving_error))
                }
            }

            // Save Fab
            ExtendedFloatingActionButton(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .height(36.dp),
                onClick = saveOnClick,
                shape = RoundedCornerShape(4.dp),
                containerColor = white,
            ) {
                // The FAB content is a 24dp check icon and a text label separated by an 8dp
                // spacer, inside a 36dp high white button.
                Icon(imageVector =  ImageVector.vectorResource(id = R.drawable.ic_check_done_path_24dp),
                    modifier = Modifier.size(width = 24.dp, height = 24.dp),
                    contentDescription = "Save Icon",
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = "You've caught it!")
            }
        }
    }
}
