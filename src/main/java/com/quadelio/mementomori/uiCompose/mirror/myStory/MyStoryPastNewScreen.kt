/*
 * Runs a five-page flow for writing a new past-memory story: a background card, a top bar with
 * close or back, progress dots and forward or save, a page icon, and one prompt per page. Every
 * composable here reads the same MyStoryNewViewModel uiState and only calls its setters, so
 * currentPage, the typed texts, dateTextState and the flags for the sheet, pickers and exit dialog
 * all live in the view model. A date is set through the bottom sheet, which opens a year or
 * year-and-month picker whose confirm writes dateTextState. Saving on page five builds a
 * TimelineEntity from these fields and passes it to addMyStory.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomAlertDialog
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.dropUnlessResumed
import com.quadelio.mementomori.data.entities.TimelineEntity
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import android.icu.util.Calendar
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.cyan_500
import com.quadelio.mementomori.uiCompose.theme.dream_cream_10
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20
import com.quadelio.mementomori.uiCompose.utilUis.CustomDatePicker
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors

/**
 * Dimmed hint text held as a composable lambda, so its type matches a content slot such as a text
 * field's placeholder; the string is looked up from resources each time the lambda is composed.
 */
private val iRememberHint: @Composable () -> Unit = @Composable {
    Text(
        text = stringResource(R.string.i_remember),
        color = white_trans_70,
        style = MMTypography.bodyMedium,
    )
}
/**
 * Uses the same dimmed body style as iRememberHint.
 */
private val biggestImpactHint: @Composable () -> Unit = @Composable {
    Text(
        text = stringResource(R.string.undoubtedly_the_biggest_impact),
        color = white_trans_70,
        style = MMTypography.bodyMedium,
    )
}


/**
 * Entry composable for the screen. It maps the bottom sheet, the exit dialog and the system back
 * key onto view model flags, then stacks the card image, a dark scrim and the content column.
 * hiltViewModel supplies the view model from the current ViewModelStoreOwner, so the typed texts
 * and page number survive recomposition and are shared by every child composable that receives it.
 */
@Composable
fun MyStoryPastNewScreen(
    myStoryNewViewModel: MyStoryNewViewModel = hiltViewModel(),
    navController: NavHostController
) {

    // The key is a constant enum value, not an observed lifecycle event, so refreshScreen runs
    // once when this screen enters composition and is not relaunched on recomposition or on a
    // later resume.
    LaunchedEffect(key1 = Lifecycle.Event.ON_RESUME, block = {
        myStoryNewViewModel.refreshScreen()
    })

    // collectAsState turns the view model's state flow into Compose state; any read of uiState
    // below makes this composable recompose when a new state is emitted.
    val uiState by myStoryNewViewModel.uiState.collectAsState()

    // The sheet is composed only while isBtmSheetOpened is true. A swipe down or a scrim tap
    // reports false through onDismissRequest, and each row inside the sheet also clears the flag
    // itself before raising a picker.
    if (uiState.isBtmSheetOpened) {
        // currentBg indexes listOfPrimaryColors for the drag handle and both colour lists in the
        // sheet body, so it must be a valid index into each. Zero content insets let the gradient
        // box inside reach the sheet's edges.
        ModalBottomSheet(
            onDismissRequest = { myStoryNewViewModel.toggleBtmSheet(false) },
            dragHandle = {
                BottomSheetHeaderStrip(
                    listOfPrimaryColors[uiState.currentBg],
                    dream_cream
                )
            },
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
        ) {
            // The sheet body gets the same view model, so a choice made there flips the picker
            // flags that MyStoryPromptContainer checks on page 2.
            SelectDateTypeNewBtmSheet(myStoryNewViewModel, uiState.currentBg)
        }
    }

    // System back never steps back a page. On every page it raises the exit confirmation, and only
    // the top bar's back arrow moves to the previous page.
    BackHandler {
        myStoryNewViewModel.showAlertDialog(true)
    }

    // Shown purely from isAlertDialogVisible, which both BackHandler and the page 1 close button
    // set; a back press or an outside tap calls showAlertDialog(false) and leaves the entered
    // texts untouched.
    if (uiState.isAlertDialogVisible) {
        Dialog(
            onDismissRequest = { myStoryNewViewModel.showAlertDialog(false) },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true
            )
        ) {
            // Exit pops the screen, and its view model with what was entered. Cancel only hides the
            // dialog.
            CustomAlertDialog(
                title = R.string.exit_question_mark,
                description = R.string.are_you_sure_you_want_to_exit_without_saving_your_reflection,
                positiveText = R.string.exit,
                negativeText = R.string.cancel,
                positiveAction = {
                    navController.popBackStack()
                },
                negativeAction = {
                    myStoryNewViewModel.showAlertDialog(false)
                }, currentBg = uiState.currentBg
            )

        }
    }

    // Children draw in declaration order, so the card image is at the bottom, the black_trans_70
    // scrim dims it, and the content box is drawn on top of both.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Crop scaling fills the whole screen and cuts off any overflow, so the card never leaves
        // bars at the sides.
        Image(
            painter = painterResource(id = R.drawable.img_card_my_story),
            contentDescription = "BgImage",
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black_trans_70)
        )
        // Status bar and keyboard insets pad only the content box, not the image or scrim. The top
        // bar stays below the status bar, and the prompt fields are pushed up above the soft
        // keyboard while it is open.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
                .windowInsetsPadding(WindowInsets.ime)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {//Top Bar, prompt image, prompt container
                // Order here is the vertical order on screen. The bar, the icon and the prompt
                // container each collect uiState themselves instead of receiving it as a
                // parameter, so each recomposes on its own when the state changes.
                TopBarNewMyStory(myStoryNewViewModel, navController)
                SubHeaderPromptImage(myStoryNewViewModel)
                Spacer(modifier = Modifier.height(32.dp))
                MyStoryPromptContainer(myStoryNewViewModel = myStoryNewViewModel)
            }
        }
    }
}


// Prompt image in the sub-header; the icon is picked from the current page.
@Composable
fun SubHeaderPromptImage(
    myStoryNewViewModel: MyStoryNewViewModel,
) {
    // Reads currentPage from the shared state, so the icon changes as soon as the top bar arrows
    // or the page 2 Next button update the page.
    val uiState by myStoryNewViewModel.uiState.collectAsState()
    Box(modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center) {
        // A 48 dp circle of dream_cream at 30 percent alpha, with 4 dp inner padding, frames the
        // 24 dp icon centred inside it.
        Box(modifier = Modifier
            .background(color = dream_cream.copy(0.3f), shape = CircleShape)
            .size(48.dp)
            .padding(4.dp),
            contentAlignment = Alignment.Center) {
            // visible is fixed at true, so this wrapper never hides its content. The icon is
            // swapped by the when below whenever currentPage changes.
            AnimatedVisibility(visible = true,
                enter = slideInHorizontally(animationSpec = tween(150)),
                exit = slideOutVertically(animationSpec = tween(100))) {
                // Pages map to icons one to one: 1 title badge, 2 calendar, 3 theatre set, 4
                // papyrus, 5 diamond. Any other value, such as 0 or 6, falls to else and reuses
                // the diamond icon.
                val currentPage = uiState.currentPage
                when (currentPage) {
                    1 -> {
                        Image(
                            painterResource(id = R.drawable.ic_title_badge),
                            contentDescription = "promptImg",
                            modifier = Modifier.size(24.dp),
                        )
                    }

                    2 -> {
                        Image(
                            painterResource(id = R.drawable.ic_calendar),
                            contentDescription = "promptImg",
                            modifier = Modifier.size(24.dp),
                        )
                    }

                    3 -> {
                        Image(
                            painterResource(id = R.drawable.ic_theatre_set),
                            contentDescription = "promptImg",
                            modifier = Modifier.size(24.dp),
                        )
                    }

                    4 -> {
                        Image(
                            painterResource(id = R.drawable.ic_papyrus_write),
                            contentDescription = "promptImg",
                            modifier = Modifier.size(24.dp),
                        )
                    }

                    5 -> {
                        Image(
                            painterResource(id = R.drawable.ic_diamond_value),
                            contentDescription = "promptImg",
                            modifier = Modifier.size(24.dp),
                        )
                    }

                    else -> {
                        Image(
                            painterResource(id = R.drawable.ic_diamond_value),
                            contentDescription = "promptImg",
                            modifier = Modifier.size(24.dp),
                        )
                    }

                }
            }
        }
    }
}


// Top bar of the new-story flow: close or back button on the left, page progress in the
// middle, and forward or save button on the right.
@Composable
fun TopBarNewMyStory(
    myStoryNewViewModel: MyStoryNewViewModel,
    navController: NavHostController
) {
    // The page arithmetic and today's date are recomputed on each recomposition of the bar, so
    // both arrows act on the page that was current when they were last drawn.
    val uiState by myStoryNewViewModel.uiState.collectAsState()
    // For example, on page 3 currentPageUp is 4 and currentPageDown is 2. Forward appears only on
    // pages 1 to 4 and back only on pages 2 to 5, so from a page inside 1 to 5 neither arrow
    // leaves that range.
    val currentPageUp = uiState.currentPage.plus(1)
    val currentPageDown = uiState.currentPage.minus(1)
    val context = LocalContext.current
    // Today's date as a yyyy-MM-dd string. It becomes the entity's second field and the fallback
    // memory date when no date was picked.
    val dateTime= DateTimeWizard.getLocalDateAsString(
        DateTimeWizard.getCurrentLocalDate(),
        "yyyy-MM-dd"
    )
    // SpaceBetween pins the left and right boxes to the edges with the dots between them. The dots
    // sit centred while the right box stays at its 92 dp minimum, since the left box is fixed at
    // 92 dp; a wider save button pushes them left.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ){
        Box(
            modifier = Modifier
                .height(48.dp)
                .width(92.dp)
                .background(transparent),
            contentAlignment = Alignment.TopStart
        ){
            // The first page closes the flow through the confirmation dialog; later pages step back.
            if(uiState.currentPage == 1) {
                // On page 1 the close button only raises the exit dialog. Nothing is popped until
                // the dialog's Exit action runs.
                CustomIconButton(
                    modifier = Modifier.padding(8.dp),
                    onClick = {
                        myStoryNewViewModel.showAlertDialog(true)
                    },
                    icon = R.drawable.ic_remove_close_cross_outline_blk_24,
                    iconTint = white
                )
            } else {
                CustomIconButton(
                    modifier = Modifier
                        .size(48.dp)
                        .background(white_trans_30, CircleShape),
                    onClick = {
                        myStoryNewViewModel.updateCurrentPage(currentPageDown)
                    },
                    icon = R.drawable.ic_arrow_left_back_outline_blk_24,
                    iconTint = white
                )
            }
        }
        // The current page number decides which of the five dots is drawn bright.
        LinearProgressIndicatorRow(uiState.currentPage)

        Box(
            modifier = Modifier
                .height(48.dp)
                .widthIn(min = 92.dp)
                .background(transparent),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The last page saves the story; earlier pages step forward.
            if(
                uiState.currentPage == 5
            ) {
                // Save replaces the forward arrow only on page 5. It reads every field from
                // whatever earlier pages left in uiState, even fields never visited.
                // dropUnlessResumed discards the click unless the lifecycle is RESUMED, so a
                // second tap during the navigation transition does not save and navigate twice.
                ExtendedFloatingActionButton(
                    onClick = dropUnlessResumed {
                        // The try block covers the title check, building the entity, addMyStory,
                        // navigate and both toasts. Any exception thrown by them ends in the
                        // generic saving-error toast instead of escaping the click handler.
                        try {
                            // The title is the only required field. An empty title shows a toast
                            // and stays on page 5 without saving. isEmpty is used rather than
                            // isBlank, so a title made only of spaces passes.
                            if (uiState.titleText.isEmpty()) {
                                MessageWizard.showToastShort(
                                    context,
                                    context.resources.getString(R.string.please_add_title)
                                )
                            } else {
                                // An empty dateTextState falls back to today's date, so a story
                                // saved without a picked date is dated today. Otherwise the picked
                                // text is stored as it stands, which may be a bare year, a
                                // year-hyphen-month string or a full date.
                                val savedDateTime = uiState.dateTextState.ifEmpty { dateTime }
                                // Arguments are positional: 0, today's date, the memory date, two
                                // empty strings, then the title, setup, detail and lesson texts,
                                // another empty string, 0, an empty string and finally 3. Several
                                // neighbours share the String type, so reordering TimelineEntity's
                                // constructor parameters would shift these values without a
                                // compile error.
                                val myStoryNew = TimelineEntity(
                                    0,
                                    dateTime,
                                    savedDateTime,
                                    "",
                                    "",
                                    uiState.titleText,
                                    uiState.setUpText,
                                    uiState.detailText,
                                    uiState.lessonText,
                                    "",
                                    0,
                                    "",
                                    3
                                )
                                // addMyStory is called before navigate, and the success toast
                                // comes after both. If either throws, the success toast is skipped
                                // and the error toast is shown instead.
                                myStoryNewViewModel.addMyStory(myStoryNew)
                                // The route carries the literal 3 as its argument, the same value
                                // passed last to the entity. Plain navigate pushes the completion
                                // screen on top, so this screen stays on the back stack beneath
                                // it.
                                navController.navigate(
                                    "ReflectionCompletionScreen/3"
                                )
                                MessageWizard.showToastShort(
                                    context,
                                    context.resources.getString(R.string.my_story_entry_saved)
                                )
                            }
                        } catch (e: Exception) {
                            // Only a fixed string is shown. The exception itself is not logged or
                            // rethrown here.
                            MessageWizard.showToastShort(
                                context,
                                context.resources.getString(R.string.journal_saving_error)
                            )
                        }
                    },
                    modifier = Modifier.heightIn(min = 36.dp),
                    shape = RoundedCornerShape(4.dp),
                    containerColor = white
                ) {
                    Text(text = "Save")
                }
            } else {
                // Forward moves up one page without checking whether the current page's field was
                // filled. Only the title is checked, and only at save.
                CustomIconButton(
                    modifier = Modifier
                        .size(48.dp)
                        .background(white_trans_30, CircleShape),
                    onClick = {
                        myStoryNewViewModel.updateCurrentPage(currentPageUp)
                    },
                    icon = R.drawable.ic_arrow_right_forward_outline_blk_24,
                    iconTint = white
                )
            }
        }
    }
}


// Draws five dots; the dot at the current progress position is drawn in full white,
// the others in translucent white.
@Composable
fun LinearProgressIndicatorRow(currentProgress: Int) {
    // The loop runs i from 1 through 5. When currentProgress is in that range exactly one dot is
    // white; for example, 3 lights the third dot. Any other value, such as 0 or 6, leaves all five
    // translucent.
    Row(verticalAlignment = Alignment.CenterVertically) {
        for (i in 1 until 6) {
            val color = if (i == currentProgress) {
                white
            } else {
                white_trans_30
            }

            // Padding is applied before size, so each 6 dp dot takes 14 dp of row width, 70 dp for
            // all five.
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .size(6.dp)
                    .background(color, shape = CircleShape)
            )
        }
    }
}


// Prompt container composable: shows the title, date, setup, detail and lesson
// fields of a past memory, one page at a time.
@Composable
fun MyStoryPromptContainer(
    myStoryNewViewModel: MyStoryNewViewModel
) {
    // All page layouts read the same uiState, so text typed on one page is kept when the user
    // moves away and comes back.
    val uiState by myStoryNewViewModel.uiState.collectAsState()
    val context = LocalContext.current
    Box(contentAlignment = Alignment.TopStart) {
        // AnimatedContent keyed on currentPage animates between page layouts. The step passed in
        // is each layout's own target page rather than a fresh read of uiState, so the outgoing
        // layout keeps its old content while the transition runs.
        AnimatedContent(
            targetState = uiState.currentPage
        ) { step ->
            when (step) {
                // Page 1 collects the story title, the one value that saving requires.
                1 -> {
                    Column {
                        Text(
                            text = stringResource(id = R.string.which_memory_are_we_visiting_today),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = dream_cream,
                            style = MMTypography.bodyMedium
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // singleLine is false but maxLines is 1, so the field shows a single line
                        // while the Enter key can still put a newline into titleText.
                        OutlinedTextField(
                            value = uiState.titleText,
                            onValueChange = { myStoryNewViewModel.updatePromptTitle(it) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .windowInsetsPadding(WindowInsets.ime),
                            textStyle = MMTypography.bodyMedium,
                            placeholder = {
                                Text(text = "Title")
                            },
                            singleLine = false,
                            maxLines = 1,
                            shape = RoundedCornerShape(8.dp),
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedTextColor = white,
                                unfocusedTextColor = white,
                                focusedContainerColor = black_trans_30,
                                unfocusedContainerColor = black_trans_30,
                                cursorColor = cyan_300,
                                selectionColors = TextSelectionColors(
                                    handleColor = cyan_300, backgroundColor = cyan_300
                                ),
                                focusedBorderColor = dream_cream.copy(alpha = 0.2f),
                                unfocusedBorderColor = dream_cream.copy(alpha = 0.2f),
                                focusedPlaceholderColor = white,
                                unfocusedPlaceholderColor = white_trans_70
                            )
                        )
                    }
                }

                // Page 2 shows the date chip and hosts all three date pickers. Only flags in
                // uiState decide which picker is open; the bottom sheet sets the year and month
                // ones.
                2 -> {
                    // Calendar.MONTH is zero-based, so January gives 0. Both values are read fresh
                    // on each recomposition and serve only as MonthPicker's starting point.
                    val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)

                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth()
                        ) {

                            Text(
                                text = stringResource(R.string.when_is_this_memory),
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = dream_cream,
                                style = MMTypography.bodyMedium
                            )

                            Spacer(modifier = Modifier.height(32.dp))

                            // With no date picked, the chip shows the pick-exact-date hint in
                            // dimmed white. Once dateTextState holds text, it shows that text in
                            // full white.
                            val dateText = uiState.dateTextState.ifEmpty {
                                stringResource(R.string.pick_exact_date)
                            }
                            val textColor =
                                if (uiState.dateTextState.isEmpty()) white_trans_70
                                else white

                            // Tapping the chip opens the date-type bottom sheet rather than a
                            // picker. The click modifier comes before the 16 dp padding, so the
                            // tap area spans the full width while the drawn chip is inset.
                            // dropUnlessResumed ignores taps while the lifecycle is not RESUMED.
                            Text(
                                text = dateText,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .bounceClick()
                                    .noRippleClickable(dropUnlessResumed {
                                        myStoryNewViewModel.toggleBtmSheet(true)
                                    })
                                    .padding(horizontal = 16.dp)
                                    .background(dream_cream_10, RoundedCornerShape(8.dp))
                                    .border(1.dp, dream_cream_20, RoundedCornerShape(8.dp))
                                    .padding(8.dp),
                                color = textColor,
                                style = MMTypography.bodyMedium,
                            )

                            // MonthPicker is composed only while its flag is set, so any state it
                            // remembers starts over each time it opens.
                            if (uiState.isMonthYearPickerVisible) {
                                // On confirm the pair is written as year, a hyphen, then month,
                                // with no padding added here, so the month value MonthPicker
                                // reports lands unchanged in dateTextState. The picker is then
                                // closed.
                                MonthPicker(
                                    isVisible = uiState.isMonthYearPickerVisible,
                                    title = "Set Memory Year and Month",
                                    currentMonth = currentMonth,
                                    currentYear = currentYear,
                                    confirmButtonClicked = { month, year ->
                                        myStoryNewViewModel.updateDateText("$year-$month")
                                        myStoryNewViewModel.showMonthYearPicker(false)
                                    },
                                    cancelClicked = { myStoryNewViewModel.showMonthYearPicker(false) },
                                    currentBg = uiState.currentBg
                                )
                            }

                            // No initialYear is passed, so YearPicker opens with the current year
                            // selected. Confirm stores the year's digits as the whole date text,
                            // replacing any full date or year-month picked before.
                            if (uiState.isYearPickerVisible) {
                                YearPicker(
                                    title = "Set Memory Year",
                                    onDismiss = { myStoryNewViewModel.showYearPicker(false) },
                                    onConfirm = {
                                        myStoryNewViewModel.updateDateText(it.toString())
                                        myStoryNewViewModel.showYearPicker(false)
                                    },
                                    currentBg = uiState.currentBg
                                )
                            }

                            if (uiState.isDatePickerDialogOpen) {
                                // The initial date is the current time, read on each
                                // recomposition, not the date already shown in dateTextState.
                                CustomDatePicker(
                                    initialTime = Calendar.getInstance().timeInMillis,
                                    onDismiss = { myStoryNewViewModel.showDatePicker(false) },
                                    onConfirm = {
                                        // As in the edit screen, an empty pick keeps the date and
                                        // tells the user.
                                        if (it.isNotEmpty()) myStoryNewViewModel.updateDateText(it)
                                        else MessageWizard.showToastShort(context, context.resources.getString(R.string.invalid_date))
                                        myStoryNewViewModel.showDatePicker(false)
                                    },
                                    title = "SET MEMORY DATE",
                                    currentBg = uiState.currentBg
                                )
                            }

                            Spacer(modifier = Modifier.height(16.dp))

                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(end = 16.dp),
                                contentAlignment = Alignment.CenterEnd
                            ) {
                                // This button is the only advance control on any page here. It
                                // moves uiState.currentPage on by one.
                                OutlinedButton(
                                    onClick = { myStoryNewViewModel.updateCurrentPage(uiState.currentPage + 1) },
                                    modifier = Modifier
                                        .bounceClick()
                                        .heightIn(min = 32.dp)
                                        .widthIn(min = 160.dp),
                                    shape = RoundedCornerShape(8.dp),
                                    colors = ButtonDefaults.outlinedButtonColors(
                                        containerColor = dream_cream_10
                                    ),
                                    border = BorderStroke(1.dp, dream_cream_10)
                                ) {
                                    Text(text = "Next")
                                }
                            }
                        }
                    }
                }
                // Page 3 collects the setup text. weight(1f) inside this Column gives the field
                // whatever height the prompt and spacer leave, so its height follows the space the
                // container receives from the screen column.
                3 -> {
                    Box {
                        Column {
                            Text(
                                text = stringResource(R.string.before_we_revisit),
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = dream_cream,
                                style = MMTypography.bodyMedium
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            // Unlike the title field there is no maxLines, so text keeps adding
                            // lines within the weighted height and scrolls once it fills it. Only
                            // the top corners are rounded.
                            OutlinedTextField(
                                value = uiState.setUpText,
                                onValueChange = { myStoryNewViewModel.updateSetUpText(it) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .padding(start = 16.dp, end = 16.dp)
                                    .fillMaxHeight(),
                                textStyle = MMTypography.bodyMedium.copy(color = white),
                                placeholder = {
                                    Text(text = "Setup")
                                },
                                singleLine = false,
                                shape = RoundedCornerShape(
                                    topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp
                                ),
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedTextColor = white,
                                    unfocusedTextColor = white,
                                    focusedContainerColor = black_trans_30,
                                    unfocusedContainerColor = black_trans_30,
                                    cursorColor = cyan_500,
                                    selectionColors = TextSelectionColors(
                                        handleColor = cyan_300, backgroundColor = cyan_300
                                    ),
                                    focusedBorderColor = dream_cream_20,
                                    unfocusedBorderColor = dream_cream_20
                                )
                            )
                        }
                    }
                }

                // Page 4 binds detailText through updatePromptDetail. It sets no textStyle, so the
                // typed text colour comes only from focusedTextColor and unfocusedTextColor.
                4 -> {
                    Box {
                        Column {
                            Text(
                                text = stringResource(R.string.and_then_what),
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = dream_cream,
                                style = MMTypography.bodyMedium
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            OutlinedTextField(
                                value = uiState.detailText,
                                onValueChange = { myStoryNewViewModel.updatePromptDetail(it) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .padding(start = 16.dp, end = 16.dp)
                                    .fillMaxHeight(),
                                placeholder = {
                                    Text(text = "Details")
                                },
                                singleLine = false,
                                shape = RoundedCornerShape(
                                    topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp
                                ),
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedTextColor = white,
                                    unfocusedTextColor = white,
                                    focusedContainerColor = black_trans_30,
                                    unfocusedContainerColor = black_trans_30,
                                    cursorColor = cyan_500,
                                    selectionColors = TextSelectionColors(
                                        handleColor = cyan_300, backgroundColor = cyan_300
                                    ),
                                    focusedBorderColor = dream_cream_20,
                                    unfocusedBorderColor = dream_cream_20
                                )
                            )
                        }
                    }
                }

                else -> {
                    // The else branch serves page 5 and also any page value outside 1 to 4, so an
                    // unexpected page number still shows the lesson prompt.
                    Box {
                        Column {
                            Text(
                                text = stringResource(R.string.how_has_this_shaped),
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = dream_cream,
                                style = MMTypography.bodyMedium
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            // This field is laid out like the setup and detail fields, with a
                            // weighted height and square bottom corners. It binds lessonText
                            // through updateLessonText.
                            OutlinedTextField(
                                value = uiState.lessonText,
                                onValueChange = { myStoryNewViewModel.updateLessonText(it) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .padding(start = 16.dp, end = 16.dp)
                                    .fillMaxHeight(),
                                textStyle = MMTypography.bodyMedium.copy(color = white),
                                placeholder = {
                                    Text(text = "Lesson")
                                },
                                singleLine = false,
                                shape = RoundedCornerShape(
                                    topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp
                                ),
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedTextColor = white,
                                    unfocusedTextColor = white,
                                    focusedContainerColor = black_trans_30,
                                    unfocusedContainerColor = black_trans_30,
                                    cursorColor = cyan_300,
                                    selectionColors = TextSelectionColors(
                                        handleColor = cyan_300, backgroundColor = cyan_300
                                    ),
                                    focusedBorderColor = dream_cream_20,
                                    unfocusedBorderColor = dream_cream_20
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}


// Bottom sheet that lets the user choose between a year picker and a year-and-month picker.
@Composable
fun SelectDateTypeNewBtmSheet(
    myStoryNewViewModel: MyStoryNewViewModel,
    currentBg: Int
) {
    // The background gradient runs from the primary to the secondary colour at index currentBg, so
    // currentBg must be valid in both lists.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        listOfPrimaryColors[currentBg],
                        listOfSecondaryColors[currentBg],
                    )
                )
            )
            .zIndex(1f),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        ) {
            // The heading is centred in the sheet, while the option rows below are aligned to the
            // start.
            Text(
                text = stringResource(id = R.string.select_date_type),
                style = MMTypography.bodySmall,
                color = dream_cream.copy(alpha = 0.6f),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp)

            )
            Spacer(
                modifier = Modifier.height(48.dp)
            )
            // The whole row, padding included, is the tap target, because the click modifier comes
            // before the padding.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .bounceClick()
                    .noRippleClickable(dropUnlessResumed {
                        // The sheet flag is cleared first, so the sheet leaves composition as the
                        // year picker dialog is composed on page 2. dropUnlessResumed ignores the
                        // tap unless the lifecycle is RESUMED.
                        myStoryNewViewModel.toggleBtmSheet(false)
                        myStoryNewViewModel.showYearPicker(true)
                    })
                    .height(32.dp)
                    .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.year),
                    style = MMTypography.bodyMedium,
                    color = white,
                    modifier = Modifier.weight(1f)
                )
            }
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 8.dp),
                thickness = 1.dp,
                color = dream_cream.copy(alpha = 0.05f),
            )
            // Height and click come before the padding, so the whole 32 dp row is the tap target.
            // Unlike the Year row, this click is not wrapped in dropUnlessResumed, so it is
            // handled in any lifecycle state.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .bounceClick()
                    .noRippleClickable {
                        // The month picker flag is set before the sheet is closed. Both changes
                        // land in the same state update cycle, so page 2 then shows MonthPicker.
                        myStoryNewViewModel.showMonthYearPicker(true)
                        myStoryNewViewModel.toggleBtmSheet(false)
                    }
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 0.dp,
                        bottom = 0.dp
                    )
            ) {
                Text(
                    text = stringResource(R.string.year_and_month),
                    style = MMTypography.bodyMedium,
                    color = white,
                    modifier = Modifier.weight(1f)
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
