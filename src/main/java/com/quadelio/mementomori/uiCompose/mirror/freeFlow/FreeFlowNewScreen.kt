/*
 * Renders the screen for writing a new free-flow reflection. It layers a background image, a dark
 * scrim and the content: a back button, an entry-date chip, rich-text title and note editors, an
 * editor toolbar and a save button. Screen flags and values live in FreeFlowNewViewModel's
 * uiState: dialog and sheet visibility, the picked date, the focused field id, the link fields and
 * the background index. The two RichTextState holders are created in FreeFlowNewScreen and passed
 * down, so the link sheet, the toolbar and the save action all edit the same text. Focus changes
 * write an id into the view model (1 title, 2 note, 0 none), and that id routes links, toolbar
 * formatting and recognized text to one editor. Saving turns both editors into HTML, builds a
 * FreeFlowEntity, hands it to the view model and navigates on; leaving without saving goes through
 * a confirmation dialog.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import android.text.TextUtils
import android.icu.util.Calendar
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavController
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.mohamedrejeb.richeditor.ui.material3.OutlinedRichTextEditor
import com.mohamedrejeb.richeditor.ui.material3.RichTextEditorDefaults
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.FreeFlowEntity
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowNewViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20
import com.quadelio.mementomori.uiCompose.theme.gem_color_blue
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.CustomDatePicker
import com.quadelio.mementomori.uiCompose.utilUis.CustomTextEditorBar
import com.quadelio.mementomori.uiCompose.utilUis.CustomRichTextEditor
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import com.quadelio.mementomori.uiCompose.utilUis.KeyboardAsState
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Top-level screen composable; the opt-in is needed for ModalBottomSheet and its state. The view
 * model defaults to a Hilt-provided instance, so callers normally pass only navController.
 * Overlays (link sheet, exit dialog) are declared before the main Box and appear only while their
 * uiState flags are true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FreeFlowNewScreen(
    freeFlowNewViewModel: FreeFlowNewViewModel = hiltViewModel(),
    navController: NavController
) {
    val context = LocalContext.current
    // collectAsState recomposes this function on every uiState emission, and every branch below
    // reads this one snapshot.
    val uiState by freeFlowNewViewModel.uiState.collectAsState()
    // Both editor states are remembered here rather than held in the view model. They live as long
    // as this composable and are passed to NewFreeFlowEntry and the link sheet, so every caller
    // edits the same two instances.
    val richTitleText = rememberRichTextState()
    val richNoteText = rememberRichTextState()

    // System back does not pop the screen; it only opens the exit confirmation, so one press
    // cannot discard the text.
    BackHandler { freeFlowNewViewModel.showAlertDialog(true) }

    //refresh the screen state on first composition
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        // The key is a constant, so the effect does not rerun on recomposition; it runs again only
        // if this composable leaves and re-enters composition.
        freeFlowNewViewModel.refreshScreen()
    }

    //bottom sheet setup
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet exists only while isBtmSheetVisible is true; skipPartiallyExpanded above makes it
    // open straight to full height.
    if (uiState.isBtmSheetVisible) {
        // Dismissing by swipe or outside tap also clears both link fields, so the next opening
        // starts empty; the insert path below does the same reset. The drag handle indexes
        // listOfSecondaryColors with currentBg, so currentBg must be a valid index there and in
        // listOfPrimaryColors. IME insets keep the link fields above the keyboard.
        ModalBottomSheet(
            onDismissRequest = {
                freeFlowNewViewModel.toggleBtmSheet(false)
                freeFlowNewViewModel.updateUrlTitle("")
                freeFlowNewViewModel.updateUrlLink("")
            },
            sheetState = sheetState,
            dragHandle = {
                BottomSheetHeaderStrip(listOfSecondaryColors[uiState.currentBg])
            },
            contentWindowInsets = { WindowInsets.ime }
        ) {
            // onInsert picks its target by focusedTextFieldId: 1 means the title, and any other
            // value, including 0, means the note. It adds a link with urlTitle as text and urlLink
            // as target, then hides the sheet and clears both fields.
            LinkInsertingBtmSheet(
                urlTitle = uiState.urlTitle,
                urlLink = uiState.urlLink,
                updateUrlTitle = { freeFlowNewViewModel.updateUrlTitle(it) },
                updateUrlLink = { freeFlowNewViewModel.updateUrlLink(it) },
                currentBg = uiState.currentBg,
                onInsert = {
                    val targetState = if (uiState.focusedTextFieldId == 1) richTitleText else richNoteText
                    targetState.addLink(text = uiState.urlTitle, url = uiState.urlLink)
                    freeFlowNewViewModel.toggleBtmSheet(false)
                    freeFlowNewViewModel.updateUrlTitle("")
                    freeFlowNewViewModel.updateUrlLink("")
                }
            )
        }
    }

    // Exit confirmation, opened by the system back handler or the top-bar back button.
    if (uiState.isAlertDialogVisible) {
        // Back press or an outside tap only hides the dialog and keeps the user on this screen.
        Dialog(
            onDismissRequest = { freeFlowNewViewModel.showAlertDialog(false) },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true
            )
        ) {
            // The card background is a vertical gradient from the secondary to the primary colour
            // of the current background index.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                listOfSecondaryColors[uiState.currentBg],
                                listOfPrimaryColors[uiState.currentBg]
                            )
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The heading is the exit string with "?" appended.
                    Text(
                        text = stringResource(R.string.exit) + "?",
                        color = dream_cream,
                        style = MMTypography.bodyMedium,
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(R.string.are_you_sure_you_want_to_exit_without_saving_your_reflection),
                    color = dream_cream,
                    style = MMTypography.bodySmall,
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // dropUnlessResumed ignores the tap unless the lifecycle is at least RESUMED,
                    // which drops repeated taps during a navigation transition.
                    TextButton(
                        onClick = dropUnlessResumed { freeFlowNewViewModel.showAlertDialog(false) },
                        modifier = Modifier.height(40.dp),
                    ) {
                        Text(
                            text = stringResource(R.string.cancel),
                            style = MMTypography.bodySmall,
                            color = dream_cream,
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    TextButton(
                        onClick = dropUnlessResumed {
                            // The flag is cleared first, then the screen is popped without saving.
                            // The editor contents are lost because they exist only in remembered
                            // state.
                            freeFlowNewViewModel.showAlertDialog(false)
                            navController.navigateUp()
                        },
                        modifier = Modifier.height(40.dp),
                    ) {
                        Text(
                            text = stringResource(R.string.exit),
                            style = MMTypography.bodySmall,
                            color = dream_cream,
                        )
                    }
                }
            }
        }
    }

    // Three layers are stacked in this Box in order: the image, a 70% black scrim over it, then
    // the insets-padded content.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Crop scales the image to fill the whole screen while keeping its aspect ratio, cutting
        // off whatever overflows.
        Image(
            painter = painterResource(R.drawable.img_card_free_flow),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black_trans_70)
        )

        // Status-bar padding keeps the top bar below the system bar. IME padding shrinks the
        // content when the keyboard opens, so the toolbar and save button stay visible above it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
                .windowInsetsPadding(WindowInsets.ime),
            contentAlignment = Alignment.TopStart
        ) {
            // The top bar comes first; NewFreeFlowEntry then takes the remaining height.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                //Top Bar
                TopBarNewFreeFlow(freeFlowNewViewModel, navController)

                //New Reflection Text Fields
                NewFreeFlowEntry(freeFlowNewViewModel, navController, richTitleText, richNoteText)
            }

            // Declared after the Column in the same Box, so it is drawn on top of the 56dp top
            // bar, centred across the full width.
            Text(
                text = stringResource(R.string.free_flow),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.titleSmall,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Top bar holding only the back button. Like the system back handler, the button opens the exit
 * dialog instead of navigating.
 */
@Composable
fun TopBarNewFreeFlow(
    freeFlowNewViewModel: FreeFlowNewViewModel,
    navigateTo: NavController
) {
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
                .background(color = black_trans_50, CircleShape),
            onClick = dropUnlessResumed { freeFlowNewViewModel.showAlertDialog(true) },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )
    }
}

/**
 * Entry form. The note editor uses weight(1f) inside this Column, so it fills whatever height is
 * left between the title and the toolbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewFreeFlowEntry(
    freeFlowNewViewModel: FreeFlowNewViewModel,
    navController: NavController,
    richTitleText: RichTextState,
    richNoteText: RichTextState,
) {
    val context = LocalContext.current
    val uiState by freeFlowNewViewModel.uiState.collectAsState()
    val isKeyboardOpen by KeyboardAsState()
    val feedback = LocalHapticFeedback.current
    // Today's date in yyyy-MM-dd, the same pattern the date chip reads. It is recomputed on each
    // composition and used at save time only when no date was picked.
    val currentDate = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

    // Runs on every recomposition, so links in both editors always use gem_color_blue.
    richTitleText.config.linkColor = gem_color_blue
    richNoteText.config.linkColor = gem_color_blue

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Date of Entry
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .background(
                    color = dream_cream.copy(alpha = 0.2f),
                    shape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
                )
                .border(
                    width = 1.dp,
                    color = white_trans_30,
                    shape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
                )
                .padding(horizontal = 4.dp, vertical = 4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Renders the stored date through DateTimeWizard, which is told the stored pattern is
            // yyyy-MM-dd. Tapping the chip, guarded by dropUnlessResumed, opens the picker.
            Text(
                text = DateTimeWizard.getStringDateAsTextMonthStringDate(
                    uiState.dateOfEntryTextState, format = "yyyy-MM-dd"
                ),
                modifier = Modifier
                    .bounceClick()
                    .noRippleClickable(onClick = dropUnlessResumed { freeFlowNewViewModel.showDatePicker(true) })
                    .padding(4.dp)
                    .wrapContentHeight(align = Alignment.CenterVertically)
                    .wrapContentWidth(align = Alignment.CenterHorizontally),
                color = white,
                style = MMTypography.bodySmall,
            )
        }

        // The picker always starts at the current time, not at a previously chosen date.
        if (uiState.isDatePickerDialogOpen) {
            CustomDatePicker(
                initialTime = Calendar.getInstance().timeInMillis,
                onDismiss = { freeFlowNewViewModel.showDatePicker(false) },
                onConfirm = { date ->
                    try {
                        // If updateDateText throws, the next line is skipped, so the picker stays
                        // open and the catch shows a toast asking for another date.
                        freeFlowNewViewModel.updateDateText(date)
                        freeFlowNewViewModel.showDatePicker(false)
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


        //Entry Title and Note
        Spacer(modifier = Modifier.height(24.dp))
        // Applied only to the title editor: gaining focus sets id 1 and losing it sets 0, which
        // the toolbar and link sheet read.
        val textFieldModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .onFocusChanged {
                if (it.hasFocus) {
                    freeFlowNewViewModel.updateFocusedTextFieldId(1)
                } else {
                    freeFlowNewViewModel.updateFocusedTextFieldId(0)
                }
            }
        val textFieldShape = RoundedCornerShape(8.dp)
        // One colour set for the title editor. Selection handle and highlight are both cyan_300,
        // and the border does not change with focus.
        val textFieldColors = RichTextEditorDefaults.outlinedRichTextEditorColors(
            textColor = white,
            containerColor = black_trans_30,
            selectionColors = TextSelectionColors(cyan_300, cyan_300),
            cursorColor = cyan_300,
            focusedBorderColor = dream_cream_20,
            unfocusedBorderColor = dream_cream_20
        )
        // The title is capped at three lines of height; its placeholder is a literal "Title".
        OutlinedRichTextEditor(
            state = richTitleText,
            modifier = textFieldModifier,
            textStyle = MMTypography.bodyMedium,
            placeholder = { Text(text = "Title", style = MMTypography.bodyMedium) },
            maxLines = 3,
            shape = textFieldShape,
            colors = textFieldColors,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The note has no line cap and takes the leftover height through weight(1f). Focus sets id
        // 2, and blur resets it to 0.
        CustomRichTextEditor(
            state = richNoteText,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 16.dp)
                .onFocusChanged {
                    if (it.hasFocus) {
                        freeFlowNewViewModel.updateFocusedTextFieldId(2)
                    } else {
                        freeFlowNewViewModel.updateFocusedTextFieldId(0)
                    }
                },
            maxLines = Int.MAX_VALUE,
            placeHolder = R.string.whats_on_your_mind_express_yourself
        )

        //Text Editor Bar
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = listOfSecondaryColors[uiState.currentBg]),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With the title focused (id 1) the toolbar edits the title; otherwise, including when
            // nothing is focused, it edits the note. editorType is 1 only while the note is
            // focused, else 0.
            CustomTextEditorBar(
                richText = if (uiState.focusedTextFieldId == 1) richTitleText else richNoteText,
                editorType = if (uiState.focusedTextFieldId == 2) 1 else 0,

                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                toggleBtmSheetToInsertLink = { freeFlowNewViewModel.toggleBtmSheet(true) },
                recognizedText = { recognizedText ->
                    when (uiState.focusedTextFieldId) {
                        // Recognized text is HTML-escaped with TextUtils.htmlEncode, so characters
                        // such as < or & show as text, not markup. It is wrapped in its own
                        // paragraph and appended: for existing "<p>a</p>" and input "b", setHtml
                        // receives "<p>a</p><p>b</p>". Blank HTML gets the paragraph alone.
                        // setHtml replaces the whole content, so earlier formatting survives only
                        // as far as the toHtml round-trip keeps it.
                        1 -> {
                           richTitleText.setHtml(
                                if (richTitleText.toHtml().isBlank()) "<p>${TextUtils.htmlEncode(recognizedText)}</p>"
                                else richTitleText.toHtml() + "<p>${TextUtils.htmlEncode(recognizedText)}</p>"
                            )
                        }

                        // Same append rule for the note editor; with no focused field (id 0)
                        // nothing is inserted and a toast asks the user to tap a field.
                        2 -> {
                            richNoteText.setHtml(
                                if (richNoteText.toHtml().isBlank()) "<p>${TextUtils.htmlEncode(recognizedText)}</p>"
                                else richNoteText.toHtml() + "<p>${TextUtils.htmlEncode(recognizedText)}</p>"
                            )
                        }

                        else -> MessageWizard.showToastShort(context, "Please click on any text field")
                    }
                }
            )

            //save button
            ExtendedFloatingActionButton(
                onClick = dropUnlessResumed {
                    // Any exception thrown inside this block, from building the entity,
                    // addFreeFlow or navigation, is caught and shown as a saving-error toast
                    // instead of crashing.
                    try {
                        // Check if the title is empty
                        if (TextWizard.checkIsRichTextEmpty(richTitleText)) {
                            // An empty title blocks saving. A long-press haptic and a toast tell
                            // the user, and the labelled return leaves only this click lambda.
                            feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            MessageWizard.showToastShort(
                                context,
                                context.resources.getString(R.string.please_add_title)
                            )
                            return@dropUnlessResumed
                        }

                        // Fields are positional. The date falls back to today when the user never
                        // picked one, title and note are stored as HTML, and the zeros and empty
                        // strings fill fields this screen does not set.
                        val itemToAdd = FreeFlowEntity(
                            0,
                            "",
                            uiState.dateOfEntryTextState.ifEmpty { currentDate },
                            "",
                            "",
                            richTitleText.toHtml(),
                            richNoteText.toHtml(),
                            0,
                        )
                        freeFlowNewViewModel.addFreeFlow(itemToAdd)
                        MessageWizard.showToastShort(
                            context,
                            context.resources.getString(R.string.free_flow_saved)
                        )
                        // A toast confirms the save, then navigation goes to the completion route
                        // with argument 2; this screen stays on the back stack beneath it.
                        navController.navigate("ReflectionCompletionScreen/2")
                    } catch (e: Exception) {
                        MessageWizard.showToastShort(
                            context,
                            context.resources.getString(R.string.journal_saving_error)
                        )
                    }
                },
                modifier = Modifier
                    .padding(end = 16.dp)
                    .height(36.dp),
                shape = RoundedCornerShape(4.dp),
                containerColor = white,
            ) {
                // The save button sits at the right end of the toolbar row, and the toolbar takes
                // the rest of the width through weight(1f).
                Text(text = stringResource(R.string.save))
            }
        }
    }
}

//Convert a yyyy-MM-dd date string to epoch milliseconds, parsed in UTC
fun convertDateStringToMilliSecond(dateString: String): Long {
    // The date is parsed in UTC, so the result is midnight UTC for that day and the same string
    // gives the same milliseconds on every device. Input that does not match yyyy-MM-dd makes
    // parse throw ParseException.
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return formatter.parse(dateString).time
}
