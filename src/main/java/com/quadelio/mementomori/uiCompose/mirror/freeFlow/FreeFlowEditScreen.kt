/*
 * Builds the screen for editing one existing free-flow entry: a title editor and a note editor,
 * each backed by a rich-text state, over a dimmed background image. On entry the view model loads
 * the entry by id and the background index. Whenever uiState.title or uiState.note changes, the
 * value is copied into the matching rich-text state, and Done sends both states back as HTML
 * through updateFreeFlow. The view model's focusedTextFieldId (0 none, 1 title, 2 note) is read by
 * the editors, the formatting bar and the link sheet to pick which editor an action hits. System
 * back and the top-bar arrow both open a confirm dialog instead of leaving directly.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_50
import android.icu.util.Calendar
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.mohamedrejeb.richeditor.ui.material3.OutlinedRichTextEditor
import com.mohamedrejeb.richeditor.ui.material3.RichTextEditorDefaults
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowEditViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.CustomDatePicker
import com.quadelio.mementomori.uiCompose.utilUis.CustomTextEditorBar
import com.quadelio.mementomori.uiCompose.utilUis.KeyboardAsState
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Text content lambdas are built once at file level; the RowScope receiver lets them be passed
 * straight into button content slots.
 */
private val editCancelText: @Composable RowScope.() -> Unit = @Composable { Text(stringResource(  R.string.cancel), color = white)}

private val editExitText: @Composable RowScope.() -> Unit = @Composable { Text(stringResource(  R.string.exit), color = white)}

/**
 * The title placeholder appends "..." to the localized title string.
 */
private val editTitlePlaceholder: @Composable () -> Unit = @Composable { Text(stringResource(  R.string.title) + "...", color = white_trans_30, style = MMTypography.bodyMedium)}

private val editNotePlaceholder: @Composable () -> Unit = @Composable { Text(stringResource(  R.string.whats_on_your_mind_express_yourself), color = white_trans_50, style = MMTypography.bodyMedium)}

private val editDoneText: @Composable RowScope.() -> Unit = @Composable { Text(stringResource(  R.string.done), color = black, style = MMTypography.labelLarge)}


/**
 * Root of the edit screen. freeFlowId selects the entry loaded on first composition. By default
 * the view model is the Hilt-provided instance scoped to the current navigation destination, so it
 * is the same object the child composables receive.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FreeFlowEditScreen(
    freeFlowEditViewModel: FreeFlowEditViewModel = hiltViewModel(),
    navController: NavHostController,
    freeFlowId: Int
) {

    // Every conditional block below reads this collected state, and each new emission recomposes
    // the screen.
    val uiState by freeFlowEditViewModel.uiState.collectAsState()

    // Both rich-text states are owned here and passed down, so the link sheet in this function and
    // the editors in EditFreeFlowEntry act on the same objects.
    val titleRichTextState = rememberRichTextState()
    val noteRichTextState = rememberRichTextState()

    // Keyed on Unit, so this runs once when the screen enters composition and not on later
    // recompositions. It loads the entry and the background index that selects colors from the
    // color lists.
    LaunchedEffect(Unit) {
        freeFlowEditViewModel.getFreeFlowById(freeFlowId)
        freeFlowEditViewModel.getCurrentBg()
    }

    // Re-runs whenever uiState.title changes, passing the new value into the title editor state
    // through TextWizard.getRichText.
    LaunchedEffect(uiState.title) {
        TextWizard.getRichText(uiState.title, titleRichTextState)
    }

    // The same copying for the note: each new uiState.note is passed into the note editor state.
    LaunchedEffect(uiState.note) {
        TextWizard.getRichText(uiState.note, noteRichTextState)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // repeatOnLifecycle runs refreshScreen each time the lifecycle reaches RESUMED, for example on
    // returning from another screen or from the background, and cancels the block when the
    // lifecycle drops below RESUMED. Keying on the owner restarts the effect if the owner changes.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            freeFlowEditViewModel.refreshScreen()
        }
    }

    // System back never leaves the screen from here; it only shows the confirm dialog, whose Exit
    // button does the navigation.
    BackHandler {
        freeFlowEditViewModel.toggleAlertDialog(true)
    }

    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop
    // that could leave the link fields cut off.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // The sheet exists only while isBtmSheetVisible is true; toggleBtmSheet(true) is called from
    // the formatting bar's link action.
    if (uiState.isBtmSheetVisible) {
        // Dismissing the sheet by swipe or by tapping outside clears both URL fields, so the next
        // opening starts blank. currentBg indexes listOfSecondaryColors for the drag handle and
        // must be a valid index. The content is inset by the IME so the fields stay above the
        // keyboard.
        ModalBottomSheet(
            onDismissRequest = {
                freeFlowEditViewModel.toggleBtmSheet(false)
                freeFlowEditViewModel.updateUrlTitle("")
                freeFlowEditViewModel.updateUrlLink("")
            },
            sheetState = modalBottomSheetState,
            dragHandle = {
                BottomSheetHeaderStrip(listOfSecondaryColors[uiState.currentBg])
            },
            contentWindowInsets = { WindowInsets.ime }
        ) {
            // onInsert chooses its target from focusedTextFieldId. A value of 1 sends the link to
            // the title editor; any other value, 2 or 0, sends it to the note editor. For example,
            // with the title focused, urlTitle "Docs" and its urlLink are added to
            // titleRichTextState. The sheet then closes and both fields are cleared, exactly as on
            // a dismissal.
            LinkInsertingBtmSheet(
                urlTitle = uiState.urlTitle,
                urlLink = uiState.urlLink,
                updateUrlTitle = freeFlowEditViewModel::updateUrlTitle,
                updateUrlLink = freeFlowEditViewModel::updateUrlLink,
                currentBg = uiState.currentBg,
                onInsert = {
                    // Insert the link into whichever editor currently has focus
                    val richTextState = if (uiState.focusedTextFieldId == 1) {
                        titleRichTextState
                    } else {
                        noteRichTextState
                    }
                    richTextState.addLink(text = uiState.urlTitle, url = uiState.urlLink)

                    freeFlowEditViewModel.toggleBtmSheet(false)
                    freeFlowEditViewModel.updateUrlTitle("")
                    freeFlowEditViewModel.updateUrlLink("")
                },
            )
        }
    }

    // Confirm-exit dialog. A back press or a tap outside calls onDismissRequest, which only hides
    // the dialog and keeps the edits.
    if (uiState.isAlertDialogVisible) {
        Dialog(
            onDismissRequest = {
                freeFlowEditViewModel.toggleAlertDialog(false)
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
            )
        ) {
            // The background is a vertical gradient from the secondary color to the primary color
            // at index currentBg, the same index used by the sheet handle and the toolbar.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                listOfSecondaryColors[uiState.currentBg],
                                listOfPrimaryColors[uiState.currentBg]
                            )
                        )
                    )
            ) {
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.exit_question_mark),
                        color = dream_cream,
                        style = MMTypography.bodyMedium,
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(R.string.are_you_sure_you_want_to_exit_without_saving_your_reflection),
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
                    // dropUnlessResumed ignores the click unless the lifecycle is RESUMED, so
                    // repeated taps during a screen transition are not handled twice.
                    TextButton(
                        onClick = dropUnlessResumed {
                            freeFlowEditViewModel.toggleAlertDialog(false)
                        },
                        modifier = Modifier.height(40.dp)
                    ) {
                        Text(
                            text = stringResource(id = R.string.cancel),
                            color = dream_cream,
                            style = MMTypography.bodyLarge
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // Exit calls cleanViewModel before navigateUp and never calls updateFreeFlow,
                    // so the edits are not saved. Done in EditFreeFlowEntry is the path that
                    // saves.
                    TextButton(
                        onClick = dropUnlessResumed {
                            freeFlowEditViewModel.cleanViewModel()
                            navController.navigateUp()
                        },
                        modifier = Modifier.height(40.dp)
                    ) {
                        Text(
                            text = stringResource(id = R.string.exit),
                            color = dream_cream,
                            style = MMTypography.bodyLarge
                        )
                    }
                }
            }
        }
    }

    // Layers stack in drawing order: the cropped background image, then a black_trans_70 overlay,
    // then the content box.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.img_card_free_flow),
            contentDescription = "BgImage",
            contentScale = ContentScale.Crop
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black_trans_70)
        )
        // Status-bar and IME insets are both applied, so the column shrinks when the keyboard
        // opens and the formatting bar at its bottom stays visible.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
                .windowInsetsPadding(WindowInsets.ime)
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                TopBarEditFreeFlow(freeFlowEditViewModel)
                EditFreeFlowEntry(
                    freeFlowEditViewModel = freeFlowEditViewModel,
                    navController = navController,
                    richTitleState = titleRichTextState,
                    richNoteState = noteRichTextState
                )
            }
            // This label is drawn after the column in the same Box, so it sits centered on top of
            // the 56dp top bar instead of pushing the bar down.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = stringResource(R.string.free_flow),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.titleSmall,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Top bar with a single back button. Like system back, the button only shows the confirm dialog
 * and does not navigate.
 */
@Composable
fun TopBarEditFreeFlow(freeFlowEditViewModel: FreeFlowEditViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(56.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CustomIconButton(
            modifier = Modifier
                .background(
                    black_trans_50,
                    CircleShape
                ),
            onClick = dropUnlessResumed {
                freeFlowEditViewModel.toggleAlertDialog(true)
            },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )
    }
}

/**
 * Lays out the date chip, the title and note editors, and a formatting toolbar that appears while
 * editing. It collects the same uiState as its caller and writes focus changes to the view model,
 * which is how the caller's link sheet knows which editor to target.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditFreeFlowEntry(
    freeFlowEditViewModel: FreeFlowEditViewModel,
    navController: NavHostController,
    richTitleState: RichTextState,
    richNoteState: RichTextState,
) {
    val uiState by freeFlowEditViewModel.uiState.collectAsState()
    // These colors reach the title editor through LocalTextSelectionColors; the note editor gets
    // its selection colors only through its colors argument.
    val customTextSelectionColors = TextSelectionColors(
        handleColor = cyan_300,
        backgroundColor = cyan_300
    )
    val context = LocalContext.current

    // Keyboard visibility from KeyboardAsState; together with the focused field, it decides
    // whether the toolbar is shown.
    val keyboardIsOpen by KeyboardAsState()

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .background(dream_cream.copy(alpha = 0.2f), RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp))
                .border(1.dp, white_trans_30, RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp))
                .padding(horizontal = 4.dp, vertical = 4.dp)
        ) {
            // Tapping the formatted date sets the picker open through showDatePicker(true); the
            // tap is ignored unless the lifecycle is resumed.
            Text(
                text = DateTimeWizard.getStringDateAsTextMonthStringDate(uiState.date),
                modifier = Modifier
                    .bounceClick()
                    .noRippleClickable(
                        dropUnlessResumed {
                            freeFlowEditViewModel.showDatePicker(true)
                        }
                    )
                    .padding(4.dp)
                    .wrapContentHeight(align = Alignment.CenterVertically)
                    .wrapContentWidth(align = Alignment.CenterHorizontally),
                color = white,
                style = MMTypography.bodySmall,
            )
        }
        // Start time for the picker: an empty uiState.date falls back to the current moment;
        // otherwise the stored string goes through convertDateStringToMilliSecond. The value is
        // recomputed on every recomposition.
        val todayDateInMilliSec = Calendar.getInstance().timeInMillis
        val dateMilliSec = if (uiState.date.isEmpty()) {
            todayDateInMilliSec
        } else {
            convertDateStringToMilliSecond(uiState.date)
        }

        if (uiState.isDatePickerDialogOpen) {
            // On confirm, if updateDateText throws, the catch shows a toast and skips
            // showDatePicker(false), so the picker stays open for another choice. On success the
            // date is stored first and the picker closes after.
            CustomDatePicker(
                initialTime = dateMilliSec,
                onDismiss = {
                    freeFlowEditViewModel.showDatePicker(false)
                },
                onConfirm = { date ->
                    try {
                        freeFlowEditViewModel.updateDateText(date)
                        freeFlowEditViewModel.showDatePicker(false)
                    } catch (e: Exception) {
                        MessageWizard.showToastLong(
                            context,
                            "Date does not look like in the \"DD-MM-YYYY\" pattern. Please choose another."
                        )
                    }
                },
                title = "Reflection Date",
                currentBg = uiState.currentBg
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
        CompositionLocalProvider(LocalTextSelectionColors provides customTextSelectionColors) {
            // Title editor. Gaining focus stores field id 1 and losing focus stores 0. Input is
            // limited to three lines.
            OutlinedRichTextEditor(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .onFocusChanged {
                        if (it.hasFocus) {
                            freeFlowEditViewModel.updateFocusedTextFieldId(1)
                        } else {
                            freeFlowEditViewModel.updateFocusedTextFieldId(0)
                        }
                    },
                state = richTitleState,
                placeholder = {
                    Text(
                        text = "Reflection Title",
                        color = white,
                        style = MMTypography.bodyMedium
                    )
                },
                textStyle = MMTypography.bodyMedium,
                maxLines = 3,
                shape = RoundedCornerShape(8.dp),
                colors = RichTextEditorDefaults.outlinedRichTextEditorColors(
                    textColor = white,
                    containerColor = black_trans_30,
                    cursorColor = cyan_300,
                    selectionColors = TextSelectionColors(cyan_300, cyan_300),
                    focusedBorderColor = dream_cream_20,
                    unfocusedBorderColor = dream_cream_20
                )
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The note editor takes the remaining column height through weight(1f), which pushes the
        // toolbar to the bottom of the column. Gaining focus stores field id 2 and losing focus
        // stores 0.
        OutlinedRichTextEditor(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .onFocusChanged {
                    if (it.hasFocus) {
                        freeFlowEditViewModel.updateFocusedTextFieldId(2)
                    } else {
                        freeFlowEditViewModel.updateFocusedTextFieldId(0)
                    }
                }
                .padding(start = 16.dp, end = 16.dp),
            state = richNoteState,
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            placeholder = {
                Text(
                    text = "Your Reflective Notes",
                    color = white,
                    style = MMTypography.bodyMedium
                )
            },
            textStyle = MMTypography.bodyMedium,
            colors = RichTextEditorDefaults.outlinedRichTextEditorColors(
                textColor = white,
                containerColor = black_trans_30,
                cursorColor = cyan_300,
                selectionColors = TextSelectionColors(cyan_300, cyan_300),
                focusedBorderColor = dream_cream_20,
                unfocusedBorderColor = dream_cream_20
            )
        )

        // Visible while the keyboard is open or while either editor is focused, meaning field id 1
        // or 2.
        AnimatedVisibility(
            visible = keyboardIsOpen || uiState.focusedTextFieldId != 0
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(listOfSecondaryColors[uiState.currentBg]),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The target and mode follow focusedTextFieldId. Id 1 gives the title state with
                // editorType 1, id 2 gives the note state with editorType 0, and id 0 gives the
                // note state with editorType 1. Recognized text is refused with a toast for the
                // title and added after the selection in the note. With id 0 it is dropped,
                // because the when has no else branch.
                CustomTextEditorBar(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    richText = if (uiState.focusedTextFieldId == 1) richTitleState else richNoteState,
                    editorType = if (uiState.focusedTextFieldId == 2) 0 else 1,
                    toggleBtmSheetToInsertLink = {
                        freeFlowEditViewModel.toggleBtmSheet(true)
                    },
                    recognizedText = { sen ->
                        when (uiState.focusedTextFieldId) {
                            1 -> {
                                MessageWizard.showToastLong(
                                    context,
                                    "This ability is not allowed in this text field."
                                )
                            }

                            2 -> {
                                richNoteState.addTextAfterSelection(sen)
                            }
                        }
                    },
                )
                // Done converts both editors to HTML, passes them to updateFreeFlow, shows the
                // updated toast and navigates up, in that order. Taps are ignored unless the
                // lifecycle is resumed.
                ExtendedFloatingActionButton(
                    modifier = Modifier
                        .height(36.dp)
                        .padding(end = 16.dp)
                        .bounceClick(),
                    shape = RoundedCornerShape(4.dp),
                    containerColor = white,
                    onClick = dropUnlessResumed {
                        freeFlowEditViewModel.updateFreeFlow(
                            title = richTitleState.toHtml(),
                            note = richNoteState.toHtml()
                        )
                        MessageWizard.showToastLong(context, context.getString(R.string.updated))
                        navController.navigateUp()
                    }
                ) {
                    Text(
                        text = stringResource(R.string.done),
                        style = MMTypography.bodyMedium,
                    )
                }
            }
        }
    }
}
