/*
 * Drives a five-page editor for an existing past-story entry, reading all state from
 * MyStoryPastEditViewModel.uiState and sending every change back through the view model.
 * MyStoryPastEditScreen loads the entry by id, layers a background image, a dark overlay and the
 * foreground, and adds the exit dialog and the date-type bottom sheet while their flags are set.
 * TopBarEditMyStory moves currentPage between 0 and 4; on page 4 its Done button builds a
 * TimelineEntity from the loaded entity plus the edited texts, saves it and pops the back stack.
 * MyStoryEditPromptContainer renders the current page's prompt, and the date page hosts the
 * pickers chosen through SelectDateTypeBtmSheet.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import android.icu.util.Calendar
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.data.entities.TimelineEntity
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel
import com.quadelio.mementomori.uiCompose.theme.*
import com.quadelio.mementomori.uiCompose.utilUis.*

object MyStoryPastEditScreenSingletons {
    // Content of the Done button on the last page; the text is black because that button's
    // container is white.
    internal var doneButtonText: @Composable RowScope.() -> Unit = { Text(text = stringResource(id = R.string.done), color = black, style = MMTypography.labelLarge) }

    internal var titlePlaceholder: @Composable () -> Unit = { Text(text = stringResource(id = R.string.title), color = dream_cream_60, style = MMTypography.bodyMedium) }

    internal var approxDateHint: @Composable RowScope.() -> Unit = { Text(text = stringResource(id = R.string.or_set_approx_date), modifier = Modifier, color = white_trans_70, style = MMTypography.labelSmall, textAlign = TextAlign.Center) }

    internal var iWasStudyingHint: @Composable () -> Unit = { Text(text = stringResource(id = R.string.i_was_studying_with_mom_and_dad), color = white_trans_70, style = MMTypography.bodyMedium) }

    internal var iRememberHint: @Composable () -> Unit = { Text(text = stringResource(id = R.string.i_remember), color = white_trans_70, style = MMTypography.bodyMedium) }

    internal var biggestImpactHint: @Composable () -> Unit = { Text(text = stringResource(id = R.string.undoubtedly_the_biggest_impact), color = white_trans_70, style = MMTypography.bodyMedium) }
}


/**
 * By default the view model comes from Hilt, and this same instance is passed to every
 * sub-composable below, so all of them share one uiState. myStoryId selects which entry is loaded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyStoryPastEditScreen(
    myStoryEditViewModel: MyStoryPastEditViewModel = hiltViewModel(),
    navController: NavHostController,
    myStoryId: Int
) {

    // Refresh the screen content on entry
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        // The key is a constant enum value that never changes, so this runs once when the screen
        // enters composition, not on each later lifecycle resume.
        myStoryEditViewModel.refreshScreen()
    }

    // Keyed on Unit, so the entry is fetched once. A different myStoryId arriving while the screen
    // stays composed would not trigger a new load. Neither effect waits for the other.
    LaunchedEffect(key1 = Unit, block = {
        myStoryEditViewModel.getMyStoryById(myStoryId)
    })

    // Read through a delegate, so every flag below is evaluated again whenever the view model
    // emits a new state.
    val uiState by myStoryEditViewModel.uiState.collectAsState()

    // Block exit function
    BackHandler {
        // Every system back press is intercepted and only raises the exit dialog. The screen is
        // left only through that dialog's exit action or through a successful Done.
        myStoryEditViewModel.toggleAlertDialog(true)
    }


    // Bottom sheet
    if (uiState.isBtmSheetOpened) {
        // Present only while isBtmSheetOpened is true. A swipe down or an outside tap clears that
        // flag through the view model, and each of the sheet's rows also clears it after raising
        // its picker.
        ModalBottomSheet(
            onDismissRequest = { myStoryEditViewModel.toggleBtmSheet(false) },
            dragHandle = {
                BottomSheetHeaderStrip(
                    listOfPrimaryColors[uiState.currentBg],
                    dream_cream
                )
            },
            contentWindowInsets = { WindowInsets.navigationBars }
        ) {
            // Set up bottom sheet content
            SelectDateTypeBtmSheet(myStoryEditViewModel, uiState.currentBg)
        }
    }

    // Alert dialog before exiting reflection
    if (uiState.isAlertDialogVisible) {
        // Both back press and outside tap dismiss this dialog, and each dismissal only clears the
        // flag.
        Dialog(
            onDismissRequest = { myStoryEditViewModel.toggleAlertDialog(false) },
            properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
        ) {
            // The first action lambda leaves the screen without saving, and the second only hides
            // the dialog.
            CustomAlertDialog(
                R.string.exit_question_mark,
                R.string.are_you_sure_you_want_to_exit_without_saving_your_reflection,
                R.string.exit,
                R.string.cancel,
                {
                    myStoryEditViewModel.toggleAlertDialog(false)
                    // The dialog flag is cleared first, then the screen is popped; nothing is
                    // saved on this path.
                    navController.popBackStack()
                },
                {
                    // Only hides the dialog; the user stays on the current page.
                    myStoryEditViewModel.toggleAlertDialog(false)
                },
                uiState.currentBg
            )
        }
    }

    // Screen starts
    Box(modifier = Modifier.fillMaxSize()) {
        // Background image
        Image(
            painter = painterResource(R.drawable.img_card_my_story),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Background color overlay for readability
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black_trans_70)
        )

        // Foreground
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
                .windowInsetsPadding(WindowInsets.ime),
            contentAlignment = Alignment.TopStart
        ) {
            // Stacks top to bottom: top bar, prompt badge, a 32 dp gap, then the page content. The
            // enclosing Box already pads for the status bar and the keyboard.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // top bar
                TopBarEditMyStory(myStoryEditViewModel, navController)

                // prompt image
                SubHeaderPromptImage(myStoryEditViewModel)

                Spacer(Modifier.height(32.dp))

                // Prompt container
                MyStoryEditPromptContainer(myStoryEditViewModel)

            } // end of column
        } // end of box
    } // end of main box


} // end of fun MyStoryPastEditScreen

/**
 * Shows a badge above the prompt that follows currentPage: one picture each for pages 0 to 3, with
 * the else branch covering page 4 and any other value.
 */
@Composable
fun SubHeaderPromptImage(myStoryEditViewModel: MyStoryPastEditViewModel) {

    // Collects the shared uiState itself, so the badge recomposes on page changes without a
    // parameter from the caller.
    val uiState by myStoryEditViewModel.uiState.collectAsState()

    Box(
        Modifier.fillMaxWidth(), contentAlignment = Alignment.Center
    ) {
        // Container for the image with transparent background overlay
        Box(
            modifier = Modifier
                .background(dream_cream.copy(alpha = 0.4f), shape = CircleShape)
                .size(48.dp)
                .padding(4.dp),
            contentAlignment = Alignment.Center
        ) {

            // Page numbers line up with the prompt order in MyStoryEditPromptContainer: 0 title, 1
            // date, 2 set-up, 3 detail, else lesson.
            when (uiState.currentPage) {
                0 -> Image(
                    painter = painterResource(R.drawable.ic_title_badge),
                    contentDescription = "promptImg",
                    modifier = Modifier.size(32.dp)
                )

                1 -> Image(
                    painter = painterResource(R.drawable.ic_calendar),
                    contentDescription = "promptImg",
                    modifier = Modifier.size(32.dp)
                )

                2 -> Image(
                    painter = painterResource(R.drawable.ic_theatre_set),
                    contentDescription = "promptImg",
                    modifier = Modifier.size(32.dp)
                )

                3 -> Image(
                    painter = painterResource(R.drawable.ic_papyrus_write),
                    contentDescription = "promptImg",
                    modifier = Modifier.size(32.dp)
                )

                else -> Image(
                    painter = painterResource(R.drawable.ic_diamond_value),
                    contentDescription = "promptImg",
                    modifier = Modifier.size(32.dp)
                )
            }
        } // end of box
    } // end of box
}

/**
 * The left slot closes or steps back, the middle shows the page dots, and the right slot steps
 * forward or saves. The contents of both side slots switch on currentPage.
 */
@Composable
fun TopBarEditMyStory(
    myStoryEditViewModel: MyStoryPastEditViewModel,
    navController: NavHostController
) {

    val uiState by myStoryEditViewModel.uiState.collectAsState()
    // Captured during composition because the Done handler uses it to show toasts from outside
    // composition.
    val context = LocalContext.current

    // Both neighbours come from the state of this composition; for example, on page 2 back goes to
    // 1 and next goes to 3. Nothing is clamped here: the back arrow is hidden on page 0 and the
    // next arrow on page 4, which keeps the page inside 0..4 as long as it starts there.
    val newPage = uiState.currentPage + 1
    val previousPage = uiState.currentPage - 1

    // Top Bar
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(start = 16.dp, end = 16.dp, top = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Close button or Go back to previous page
        Box(
            modifier = Modifier
                .height(48.dp)
                .width(92.dp)
                .background(transparent),
            contentAlignment = Alignment.TopStart
        ) {
            // On the first page the left control asks for exit confirmation instead of stepping
            // back.
            if (uiState.currentPage == 0) {
                CustomIconButton(
                    modifier = Modifier.padding(8.dp),
                    onClick = dropUnlessResumed {
                        // dropUnlessResumed ignores the tap unless the lifecycle owner is at least
                        // RESUMED, so taps during a navigation transition do nothing. The same
                        // wrapper guards every button in this bar.
                        myStoryEditViewModel.toggleAlertDialog(true)
                    },
                    icon = R.drawable.ic_remove_close_cross_outline_blk_24,
                    iconTint = white
                )
            } else {
                // From page 1 onward the left slot steps back one page instead of offering to
                // exit.
                CustomIconButton(
                    modifier = Modifier
                        .size(48.dp)
                        .background(white_trans_30, CircleShape),
                    onClick = dropUnlessResumed {
                        myStoryEditViewModel.updateCurrentPage(previousPage)
                    },
                    icon = R.drawable.ic_arrow_left_back_outline_blk_24,
                    iconTint = white
                )
            }
        }
        // 5-dot horizontal page indicator in the middle
        LinearProgressIndicator(uiState.currentPage)
        // Next page button, or save on the last page
        Box(
            modifier = Modifier
                .height(48.dp)
                .widthIn(min = 92.dp)
                .background(transparent),
            contentAlignment = Alignment.CenterEnd
        ) {

            // Page 4 is the last prompt, so Done takes the place of the next arrow.
            if (uiState.currentPage == 4) {
                // Formatted as yyyy-MM-dd when this branch composes, not when Done is tapped, so
                // the saved edit date is the one from the last recomposition before the tap.
                val dateOfEdit = DateTimeWizard.getLocalDateAsString(
                    DateTimeWizard.getCurrentLocalDate(),
                    "yyyy-MM-dd"
                )
                ExtendedFloatingActionButton(
                    shape = RoundedCornerShape(4.dp),
                    modifier = Modifier.heightIn(min = 36.dp),
                    onClick = dropUnlessResumed {
                        try {
                            // Only the fields filled from uiState change. id, date, year,
                            // sectionOfLife, likeFlag, month and dateType are copied from the
                            // loaded entity. The arguments are positional, so their order must
                            // match the TimelineEntity constructor. If currentEntity is null,
                            // nothing is written, an error toast shows and the screen stays open.
                            uiState.currentEntity?.let { timeline ->
                                myStoryEditViewModel.editMyStoryReflection(
                                    TimelineEntity(
                                        timeline.id,
                                        timeline.date,
                                        uiState.editDateText,
                                        dateOfEdit,
                                        timeline.year,
                                        uiState.editTitleText,
                                        uiState.setUpText,
                                        uiState.promptEditDetailText,
                                        uiState.editLessonText,
                                        timeline.sectionOfLife,
                                        timeline.likeFlag,
                                        timeline.month,
                                        timeline.dateType
                                    )
                                )
                                // popBackStack sits inside the let block, so the screen closes
                                // only after editMyStoryReflection returns without throwing.
                                navController.popBackStack()
                            } ?: MessageWizard.showToastShort(
                                context,
                                context.resources.getString(R.string.journal_updating_error)
                            )

                        } catch (e: Exception) {
                            // Any exception thrown synchronously while building the entity,
                            // calling the view model or popping lands here with the same toast as
                            // the null case, and the screen stays open.
                            MessageWizard.showToastShort(
                                context,
                                context.resources.getString(R.string.journal_updating_error)
                            )
                        }
                    },
                    containerColor = white,
                    content = MyStoryPastEditScreenSingletons.doneButtonText,
                )
            } else {
                CustomIconButton(
                    modifier = Modifier
                        .size(48.dp)
                        .background(white_trans_30, CircleShape),
                    onClick = dropUnlessResumed {
                        // Advancing does not check the current page's text, so a page can be left
                        // empty.
                        myStoryEditViewModel.updateCurrentPage(newPage)
                    },
                    icon = R.drawable.ic_arrow_right_forward_outline_blk_24,
                    iconTint = white
                )
            }
        }
    } // end of row
}

/**
 * Draws five 6 dp dots for pages 0 to 4 and highlights the one equal to currentProgress. A value
 * outside 0..4 leaves all five dimmed.
 */
@Composable
fun LinearProgressIndicator(
    currentProgress: Int
) {

    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        for (i in 0..4) {
            // Only the dot at currentProgress is full white; the others use white_trans_30.
            val dotAlpha: Color =
                if (i == currentProgress) {
                    white
                } else {
                    white_trans_30
                }
            // Padding comes before size, so each dot takes 14 dp in total with a 6 dp circle in
            // its centre.
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .size(6.dp)
                    .background(dotAlpha, CircleShape)
            )
        }
    }
}

/**
 * Swaps the prompt body for the current page. Every text field is controlled: it shows the value
 * from uiState and sends each keystroke through the matching update method, so typed text appears
 * only once the view model stores it.
 */
@Composable
fun MyStoryEditPromptContainer(
    myStoryEditViewModel: MyStoryPastEditViewModel
) {
    // Collects uiState itself, like the other sub-composables, so typing recomposes only what
    // reads the changed values.
    val uiState by myStoryEditViewModel.uiState.collectAsState()

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The lambda branches on targetPage, not on uiState.currentPage, so during a transition
        // the outgoing content keeps rendering its own page while the new one animates in.
        AnimatedContent(
            targetState = uiState.currentPage
        ) { targetPage ->
            when (targetPage) {
                // Page 0: the title, stored in editTitleText and saved as the entity's title field
                // by Done.
                0 -> {
                    Column(modifier = Modifier) {
                        Text(
                            text = stringResource(R.string.which_memory_are_we_visiting_today),
                            modifier = Modifier.padding(start = 16.dp),
                            style = mMTypography.bodyMedium,
                            color = dream_cream
                        )

                        Spacer(Modifier.height(16.dp))

                        // maxLines = 1 keeps the field one line tall; because singleLine is false,
                        // longer text scrolls inside that line instead of growing the field.
                        OutlinedTextField(
                            value = uiState.editTitleText,
                            onValueChange = {
                                myStoryEditViewModel.updatePromptTitle(it)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .windowInsetsPadding(WindowInsets.ime),
                            textStyle = mMTypography.bodyMedium,
                            placeholder = {
                                Text(
                                    text = stringResource(R.string.candle_light_dinner_with_mom),
                                    color = dream_cream_70,
                                    style = mMTypography.bodyMedium
                                )
                            },
                            singleLine = false,
                            maxLines = 1,
                            shape = RoundedCornerShape(8.dp),
                            colors = OutlinedTextFieldDefaults.colors(
                                //text
                                focusedTextColor = white,
                                unfocusedTextColor = white,
                                // container
                                focusedContainerColor = black_trans_30,
                                unfocusedContainerColor = black_trans_30,

                                // Cursor color
                                cursorColor = cyan_300,
                                // Select color
                                selectionColors = TextSelectionColors(cyan_300, cyan_300),
                                // Border
                                focusedBorderColor = dream_cream_20,
                                unfocusedBorderColor = dream_cream_20,
                                // Placeholder
                                focusedPlaceholderColor = white,
                                unfocusedPlaceholderColor = white_trans_70,

                                )
                        ) // end of text input field
                    } // end of column
                } // end of title prompt

                // Page 1: when the memory happened. The tappable text opens the exact-date picker,
                // and the button below opens the sheet that offers the year or month-year pickers.
                1 -> {
                    // date value or month year value
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        Column(modifier = Modifier.fillMaxWidth()) {
                            Text(
                                text = stringResource(R.string.when_is_this_memory),
                                modifier = Modifier.padding(horizontal = 16.dp),
                                style = mMTypography.bodyMedium,
                                color = dream_cream
                            )

                            Spacer(Modifier.height(32.dp))

                            // An empty editDateText is the only case that shows the placeholder
                            // string in white_trans_70; any stored value, whatever its format,
                            // shows in white.
                            val dateTimePickerDescription =
                                uiState.editDateText.ifEmpty {
                                    stringResource(R.string.pick_exact_date)
                                }
                            val dateTimePickerColor =
                                if (uiState.editDateText.isEmpty()) white_trans_70 else white

                            // Text that opens date picker
                            Text(
                                text = dateTimePickerDescription,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .bounceClick()
                                    .noRippleClickable(dropUnlessResumed {
                                        // Only raises the flag; the CustomDatePicker below is
                                        // composed while isDatePickerVisible is true.
                                        myStoryEditViewModel.showDatePicker(true)
                                    })
                                    .padding(horizontal = 16.dp)
                                    .background(dream_cream_10, RoundedCornerShape(8.dp))
                                    .border(1.dp, dream_cream_20, RoundedCornerShape(8.dp))
                                    .padding(8.dp),
                                style = mMTypography.bodyMedium,
                                color = dateTimePickerColor
                            )

                            Spacer(Modifier.height(20.dp))

                            // Date picker
                            if (uiState.isDatePickerVisible) {
                                // Captured here because the invalid-date toast is shown from the
                                // confirm callback, outside composition.
                                val context = LocalContext.current
                                // initialTime is the current time, taken on each recomposition,
                                // not the stored editDateText, so the picker opens on today.
                                CustomDatePicker(
                                    initialTime = Calendar.getInstance().timeInMillis,
                                    onDismiss = {
                                        myStoryEditViewModel.showDatePicker(
                                            false
                                        )
                                    },
                                    onConfirm = { dateTimeString ->
                                        if (dateTimeString.isNotEmpty()) {
                                            // An empty result is not stored and a toast appears
                                            // instead; in both cases the picker flag is cleared
                                            // afterwards.
                                            myStoryEditViewModel.updateMyStoryEditDate(
                                                dateTimeString
                                            )
                                        } else {
                                            MessageWizard.showToastShort(
                                                context,
                                                context.resources.getString(R.string.invalid_date)
                                            )
                                        }
                                        myStoryEditViewModel.showDatePicker(
                                            false
                                        )
                                    },
                                    title = "SET MEMORY DATE",
                                    currentBg = uiState.currentBg
                                )
                            } // CustomDatePicker

                            //variables for Month and Year Picker
                            val initialMonth = Calendar.getInstance().get(Calendar.MONTH)
                            // initialMonth is Calendar's zero-based month, which is the index
                            // MonthPicker expects (March is 2). Both values come from the current
                            // date, not from editDateText.
                            val initialYear = Calendar.getInstance().get(Calendar.YEAR)

                            // Month Year picker
                            if (uiState.isMonthYearPickerVisible) {
                                // Inside this if, MonthPicker leaves composition whenever it is
                                // hidden, so its remembered selection resets to the current month
                                // and year each time it opens. Its confirm also calls
                                // cancelClicked afterwards, so the flag is cleared twice. The
                                // month arrives one-based and without padding, so March of year Y
                                // is stored as Y-3.
                                MonthPicker(
                                    isVisible = uiState.isMonthYearPickerVisible,
                                    title = "Set Memory Year and Month",
                                    currentMonth = initialMonth,
                                    currentYear = initialYear,
                                    confirmButtonClicked = { selectedMonth, selectedYear ->
                                        myStoryEditViewModel.updateMyStoryEditDate("$selectedYear-$selectedMonth")
                                        myStoryEditViewModel.showMonthYearPicker(
                                            false
                                        )
                                    },
                                    cancelClicked = {
                                        myStoryEditViewModel.showMonthYearPicker(
                                            false
                                        )
                                    },
                                    currentBg = uiState.currentBg
                                ) // MonthPicker
                            }

                            // Year picker
                            if (uiState.isYearPickerVisible) {
                                // The chosen year is stored as plain digits in the same
                                // editDateText field. That field can therefore hold an exact date,
                                // a year-month or a year alone, and Done saves whichever is
                                // present.
                                YearPicker(
                                    title = "Set Memory Year",
                                    onDismiss = { myStoryEditViewModel.showYearPicker(false) },
                                    onConfirm = { selectedYear ->
                                        myStoryEditViewModel.updateMyStoryEditDate(
                                            selectedYear.toString()
                                        )
                                        myStoryEditViewModel.showYearPicker(
                                            false
                                        )
                                    },
                                    currentBg = uiState.currentBg
                                )
                            }

                            // Aligns the date-type button to the end edge of the page.
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.CenterEnd
                            ) {

                                // Opens the bottom sheet; each row of the sheet then closes it and
                                // raises the year or month-year picker flag.
                                OutlinedButton(
                                    modifier = Modifier
                                        .heightIn(min = 32.dp)
                                        .widthIn(min = 160.dp)
                                        .wrapContentWidth()
                                        .padding(end = 16.dp),
                                    onClick = {
                                        myStoryEditViewModel.toggleBtmSheet(true)
                                    },
                                    shape = RoundedCornerShape(8.dp),
                                    border = BorderStroke(1.dp, dream_cream_10),
                                    colors = ButtonDefaults.outlinedButtonColors(
                                        containerColor = dream_cream_10,
                                    )
                                ) {
                                    Text(
                                        text = stringResource(R.string.select_date_type),
                                        style = mMTypography.bodyMedium,
                                        color = white_trans_70
                                    )
                                }
                            } // end of button
                        } // column
                    } // box
                } // end of Time

                // Page 2: the set-up text in setUpText.
                2 -> {
                    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                        Column(modifier = Modifier) {
                            Text(
                                text = stringResource(R.string.before_we_revisit),
                                modifier = Modifier.padding(horizontal = 16.dp),
                                style = mMTypography.bodyMedium,
                                color = dream_cream
                            )

                            Spacer(Modifier.height(16.dp))

                            // A multi-line field whose height comes from weight and fillMaxHeight
                            // within its Column, not from a line limit.
                            OutlinedTextField(
                                value = uiState.setUpText,
                                onValueChange = {
                                    myStoryEditViewModel.updateSetUpText(it)
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1.0f)
                                    .padding(start = 16.dp, end = 16.dp)
                                    .fillMaxHeight(),
                                textStyle = mMTypography.bodyMedium.copy(color = white),
                                placeholder = {
                                    Text(
                                        text = stringResource(R.string.i_was_sitting_at_the_kitchen_table),
                                        color = dream_cream_70,
                                        style = mMTypography.bodyMedium
                                    )
                                },
                                singleLine = false,
                                shape = RoundedCornerShape(16.dp, 16.dp),
                                colors = OutlinedTextFieldDefaults.colors(
                                    //text
                                    focusedTextColor = white,
                                    unfocusedTextColor = white,
                                    // container
                                    focusedContainerColor = black_trans_30,
                                    unfocusedContainerColor = black_trans_30,

                                    // Cursor color
                                    cursorColor = cyan_500,
                                    // Select color
                                    selectionColors = TextSelectionColors(cyan_300, cyan_300),
                                    // Border
                                    focusedBorderColor = dream_cream_20,
                                    unfocusedBorderColor = dream_cream_20,


                                    ) // end of colors from default

                            ) // end of text input field
                        } // end of column
                    } // end of box
                } // end of set up

                // Page 3: the details in promptEditDetailText.
                3 -> {
                    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                        Column(modifier = Modifier) {
                            Text(
                                text = stringResource(R.string.and_then_what),
                                modifier = Modifier.padding(horizontal = 16.dp),
                                style = mMTypography.bodyMedium,
                                color = dream_cream
                            )

                            Spacer(Modifier.height(16.dp))

                            // No textStyle is passed here, unlike pages 2 and 4, so typed text
                            // uses the field's default style with the white text colours from the
                            // colours block.
                            OutlinedTextField(
                                value = uiState.promptEditDetailText,
                                onValueChange = {
                                    myStoryEditViewModel.updatePromptDetail(it)
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1.0f)
                                    .padding(start = 16.dp, end = 16.dp)
                                    .fillMaxHeight(),
                                placeholder = {
                                    Text(
                                        text = stringResource(R.string.a_sudden_meeting_that_changed_everything),
                                        color = dream_cream_70,
                                        style = mMTypography.bodyLarge,
                                        fontStyle = SpanStyle(
                                            fontStyle = FontStyle.Italic
                                        ).fontStyle
                                    )
                                },
                                singleLine = false,
                                shape = RoundedCornerShape(16.dp, 16.dp),
                                colors = OutlinedTextFieldDefaults.colors(
                                    //text
                                    focusedTextColor = white,
                                    unfocusedTextColor = white,
                                    // container
                                    focusedContainerColor = black_trans_30,
                                    unfocusedContainerColor = black_trans_30,

                                    // Cursor color
                                    cursorColor = cyan_300,
                                    // Select color
                                    selectionColors = TextSelectionColors(cyan_300, cyan_300),
                                    // Border
                                    focusedBorderColor = dream_cream_20,
                                    unfocusedBorderColor = dream_cream_20,

                                    ) // end of colors from default

                            ) // end of text input field
                        } // end of column
                    } // end of box
                } // end of detail

                else -> {
                    // Page 4 and any other value: the lesson in editLessonText.
                    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                        Column(modifier = Modifier) {
                            Text(
                                text = stringResource(R.string.how_has_this_shaped),
                                modifier = Modifier.padding(horizontal = 16.dp),
                                style = mMTypography.bodyMedium,
                                color = dream_cream
                            )

                            Spacer(Modifier.height(16.dp))

                            // Done on this same page reads editLessonText together with the title,
                            // date, set-up and detail texts to build the saved entity.
                            OutlinedTextField(
                                value = uiState.editLessonText,
                                onValueChange = {
                                    myStoryEditViewModel.updateLessonText(it)
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1.0f)
                                    .padding(start = 16.dp, end = 16.dp)
                                    .fillMaxHeight(),
                                textStyle = mMTypography.bodyMedium.copy(color = white),
                                placeholder = {
                                    Text(
                                        text = stringResource(R.string.that_quiet_understanding_became_the_root),
                                        color = dream_cream_70,
                                        style = mMTypography.bodyMedium
                                    )
                                },
                                singleLine = false,
                                shape = RoundedCornerShape(16.dp,16.dp),
                                colors = OutlinedTextFieldDefaults.colors(
                                    //text
                                    focusedTextColor = white,
                                    unfocusedTextColor = white,
                                    // container
                                    focusedContainerColor = black_trans_30,
                                    unfocusedContainerColor = black_trans_30,

                                    // Cursor color
                                    cursorColor = cyan_300,
                                    // Select color
                                    selectionColors = TextSelectionColors(cyan_300, cyan_300),
                                    // Border
                                    focusedBorderColor = dream_cream_20,
                                    unfocusedBorderColor = dream_cream_20,

                                    ) // end of colors from default

                            ) // end of text input field
                        } // end of column
                    } // end of box
                } // end of lesson
            } // end of when
        }
    } // end of box
}

// BottomSheetContent
@Composable
fun SelectDateTypeBtmSheet(
    myStoryEditViewModel: MyStoryPastEditViewModel,
    currentBg: Int
) {

    // The gradient runs from the primary to the secondary colour at currentBg, so currentBg must
    // be a valid index into both lists.
    Box(
        Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        listOfPrimaryColors[currentBg],
                        listOfSecondaryColors[currentBg]
                    )
                )
            )
            .zIndex(1.0f),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(R.string.select_date_type),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp),
                style = mMTypography.bodySmall,
                color = dream_cream.copy(alpha = 0.6f)
            )

            Spacer(Modifier.height(48.dp))

            // Only the Year row uses this; the Month-Year row builds the same size inline.
            val titleModifier = Modifier
                .fillMaxWidth()
                .height(32.dp)

            //Year
            Row(
                modifier = titleModifier
                    .padding(horizontal = 16.dp)
                    .bounceClick()
                    .noRippleClickable(dropUnlessResumed {
                        // The picker flag is raised first and then the sheet is closed. YearPicker
                        // is composed only in page 1 of the prompt container, which is also the
                        // only page whose button opens this sheet.
                        myStoryEditViewModel.showYearPicker(true)
                        myStoryEditViewModel.toggleBtmSheet(false)
                    }),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(R.string.year),
                    modifier = Modifier.weight(1.0f),
                    style = mMTypography.bodyMedium,
                    color = white
                )
            }

            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 8.dp),
                thickness = 1.dp,
                color = dream_cream.copy(alpha = 0.05f)
            )

            //Month-Year
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .bounceClick()
                    .noRippleClickable(dropUnlessResumed {
                        // Unlike the Year row, padding here follows the click modifiers, so the
                        // whole row width, side margins included, is tappable. The order matches
                        // the Year row: raise the month-year flag, then close the sheet.
                        myStoryEditViewModel.showMonthYearPicker(true)
                        myStoryEditViewModel.toggleBtmSheet(false)
                    })
                    .padding(start = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(R.string.year_and_month),
                    modifier = Modifier.weight(1.0f),
                    style = mMTypography.bodyMedium,
                    color = white
                )
            }

            Spacer(Modifier.height(32.dp))
        } // end of Column
    } // BOX
}
// end of SelectDateTypeBtmSheet
