/*
 * Shows a seven-step daily reflection flow over a darkened background image, with a top bar and a
 * row of progress dots above the current prompt. All of the composables here read the same view
 * model's uiState, and currentPage (0 to 6) ties them together. The top bar's buttons move it by
 * one, the dots highlight it, and the prompt container swaps in the matching prompt. On the last
 * page the done button copies the collected answers from uiState into a ReflectionsEntity, hands
 * it to the view model and navigates on. Leaving early from the first page, or with the system
 * back button, goes through a confirmation dialog.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.ReflectionsEntity
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew.DailyUnwindNewPrompt1
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew.DailyUnwindNewPrompt2
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew.DailyUnwindNewPrompt3
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew.DailyUnwindNewPrompt4
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew.DailyUnwindNewPrompt5
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew.DailyUnwindNewPrompt6
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew.DailyUnwindNewPrompt7
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindNewViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.CustomAlertDialog
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Entry screen for a new daily unwind; the view model comes from Hilt by default, while the
 * NavHostController must be passed in for exit and completion navigation.
 */
@Composable
fun DailyUnwindNewScreen(
    dailyUnwindNewViewModel: DailyUnwindNewViewModel = hiltViewModel(),
    navController: NavHostController
) {

    // Collecting the StateFlow here recomposes the whole screen whenever any uiState field
    // changes, including the dialog flag read below.
    val uiState by dailyUnwindNewViewModel.uiState.collectAsState()
    // Intercepts system back on every page, so back never steps to the previous prompt or leaves
    // directly; the back stack is popped only from the dialog's exit action.
    BackHandler { dailyUnwindNewViewModel.showAlertDialog(true) }
    // The key is a constant enum value, so this block runs once when the screen enters
    // composition, not on every lifecycle resume.
    LaunchedEffect(key1 = Lifecycle.Event.ON_RESUME) {
        dailyUnwindNewViewModel.refreshScreen()
    }

    // The dialog is composed only while the view model's flag is set; each path out of it clears
    // the flag again, so closing it leaves no stale state.
    if (uiState.isAlertDialogVisible) {
        // Back press and outside taps both go through onDismissRequest, which only hides the
        // dialog and keeps the unsaved answers.
        Dialog(
            onDismissRequest = {
                dailyUnwindNewViewModel.showAlertDialog(false)
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true
            )
        ) {
            // The positive action clears the flag before popping, so the dialog is already marked
            // hidden when the screen leaves the back stack; the current background is passed
            // through so the dialog can match the screen's styling.
            CustomAlertDialog(
                title = R.string.exit_question_mark,
                description = R.string.are_you_sure_you_want_to_exit_without_saving_your_reflection,
                positiveText = R.string.exit,
                negativeText = R.string.cancel,
                positiveAction = {
                    dailyUnwindNewViewModel.showAlertDialog(false)
                    navController.popBackStack()
                },
                negativeAction = {
                    dailyUnwindNewViewModel.showAlertDialog(false)
                },
                currentBg = uiState.currentBg
            )
        }
    }
    // Layers are drawn in order: the cropped image, then a 70% black overlay, then the content.
    // The content is padded for the status bar and the keyboard so focused prompt fields are not
    // hidden behind the IME.
    Box(modifier = Modifier.fillMaxSize()) {

        // Image (background)
        Image(
            painter = painterResource(id = com.quadelio.mementomori.R.drawable.img_card_daily_unwind),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Box for bottom color filter
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black_trans_70)
        )

        // Box (scaffold)
        Box(modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.ime)
        ) {
            // The top bar and the prompt container share one view model instance, so a page change
            // made in the bar is what makes the container switch prompts.
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                TopBarNewDailyUnwind(dailyUnwindNewViewModel, navController)
                Spacer(Modifier.height(16.dp))
                DailyUnwindPromptContainer(dailyUnwindNewViewModel)
            }
        }
    }
}


/**
 * Builds the three-slot header: a left navigation button, the progress dots in the middle and a
 * right button that either advances or saves.
 */
@Composable
fun TopBarNewDailyUnwind(
    dailyUnwindNewViewModel: DailyUnwindNewViewModel,
    navController: NavHostController
) {
    val uiState by dailyUnwindNewViewModel.uiState.collectAsState()
    // Neighbour pages are computed from the current one; no bounds check is needed because the
    // back button is absent on page 0 and the next button is absent on page 6.
    val nextPage = uiState.currentPage + 1
    val prevPage = uiState.currentPage - 1
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The left slot has a fixed 92dp width, and the done button has a 92dp minimum width,
        // which keeps the centred dots roughly in place as the buttons change.
        Box(
            modifier = Modifier
                .height(40.dp)
                .width(92.dp)
                .background(transparent)
        ) {
            // On the first page the slot offers close instead of back, and close asks for the same
            // exit confirmation as the system back button.
            if (uiState.currentPage == 0) {
                IconButton(
                    onClick = dropUnlessResumed { dailyUnwindNewViewModel.showAlertDialog(true) }
                ) { DailyUnwindNewTopBarContent.closeIcon() }
            }
            else {
                // dropUnlessResumed ignores clicks while the lifecycle is below RESUMED, for
                // example during a navigation transition, so a page cannot change mid-transition.
                IconButton(
                    onClick = dropUnlessResumed {
                        dailyUnwindNewViewModel.updateCurrentPage(prevPage)
                    },
                    modifier = Modifier
                        .size(48.dp)
                        .background(
                            white_trans_30,
                            CircleShape
                        )
                ) { DailyUnwindNewTopBarContent.previousPageIcon() }
            }
        }

        // The zero-based page index goes straight to the dot row, whose seven dots line up with
        // pages 0 to 6.
        LinearProgressIndicatorDailyUnwind(currentProgress = uiState.currentPage)

        // Today's date as a year-month-day string, used only as a fallback when the user has not
        // picked a reflection date.
        val currentDate = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        Box(
            modifier = Modifier
                .height(40.dp)
                .background(transparent),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Page 6 is the last prompt, so its right slot saves instead of advancing.
            if (uiState.currentPage == 6) {
                ExtendedFloatingActionButton(
                    onClick = dropUnlessResumed {
                        // Any exception thrown while building the entity, calling addReflection,
                        // showing the toast or navigating is caught here, and the user sees the
                        // saving-error toast instead of a crash.
                        try {
                            // A title is required; with an empty title nothing is saved, the user
                            // stays on page 6, and only a toast explains why.
                            if (uiState.titleText.isEmpty()) {
                                MessageWizard.showToastShort(context, context.getString(R.string.please_add_title))
                            } else {
                                // Arguments are positional, so their order must match the entity
                                // constructor. Yes/no toggles are stored as 1 or 0; for example,
                                // prompt4P1BtnYes = true becomes 1.
                                val resultObj = ReflectionsEntity(
                                    0,
                                    uiState.dateOfReflection.ifEmpty { currentDate },
                                    "",
                                    0L,
                                    uiState.emotionText.emotionAsString,
                                    uiState.descriptionText,
                                    uiState.win1,
                                    uiState.win2,
                                    uiState.win3,
                                    if (uiState.prompt4P1BtnYes) 1 else 0,
                                    uiState.priorityDescriptionText,
                                    if (uiState.prompt5P1BtnYes) 1 else 0,
                                    if (uiState.prompt5P2BtnYes) 1 else 0,
                                    uiState.setBackSolutionText,
                                    uiState.actOfLoveText,
                                    uiState.titleText,
                                    0
                                )
                                // The success toast and navigation follow the save request
                                // directly; they are not triggered by any result from it.
                                dailyUnwindNewViewModel.addReflection(resultObj)
                                MessageWizard.showToastShort(context, context.getString(R.string.saved_daily_unwind))
                                navController.navigate("ReflectionCompletionScreen/4")
                            }
                        } catch (e: Exception) {
                            MessageWizard.showToastShort(context, context.getString(R.string.journal_saving_error))
                        }
                    },
                    modifier = Modifier
                        .height(32.dp)
                        .widthIn(min = 92.dp)
                        .bounceClick(),
                    shape = RoundedCornerShape(4.dp),
                    containerColor = white
                ) { DailyUnwindNewTopBarContent.doneLabel(this) }
            } else {
                IconButton(
                    onClick = dropUnlessResumed {
                        dailyUnwindNewViewModel.updateCurrentPage(nextPage)
                    },
                    modifier = Modifier
                        .size(48.dp)
                        .background(
                            white_trans_30,
                            CircleShape
                        )
                ) { DailyUnwindNewTopBarContent.nextPageIcon() }
            }
        }
    }
}

/**
 * Draws seven dots, one per page, and enlarges the one at the given index.
 */
@Composable
fun LinearProgressIndicatorDailyUnwind(currentProgress: Int) {
    val totalSteps = 7

    // Progress indicator
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Each dot animates its own size. With currentProgress = 2, the third dot grows to 8dp at
        // full colour, while the other six stay at 6dp with 40% alpha; an index outside 0 to 6
        // leaves every dot small.
        repeat(totalSteps) { index ->
            val dotSize by animateDpAsState(
                targetValue = if (index == currentProgress) 8.dp else 6.dp,
                label = ""
            )

            // The 6dp padding around each dot is their spacing, and the padding stays fixed while
            // the size animates.
            Box(
                modifier = Modifier
                    .padding(6.dp)
                    .size(dotSize)
                    .background(
                        color = if (index == currentProgress) dream_cream else dream_cream.copy(
                            alpha = 0.4f
                        ),
                        shape = CircleShape
                    )
            )
        }
    }
}

/**
 * Maps the current page to its prompt composable and animates the switch between prompts.
 */
@Composable
fun DailyUnwindPromptContainer(dailyUnwindNewViewModel: DailyUnwindNewViewModel) {
    val uiState by dailyUnwindNewViewModel.uiState.collectAsState()
    Box {
        // AnimatedContent keys on currentPage, so only a page change starts a transition; edits
        // within a prompt recompose it in place.
        AnimatedContent(
            targetState = uiState.currentPage,
            modifier = Modifier.fillMaxSize()
        ) { currentPage ->
            when (currentPage) {
                // Each prompt gets the shared view model, so its answers land in the uiState that
                // the done button later reads.
                0 -> DailyUnwindNewPrompt1(dailyUnwindNewViewModel)
                1 -> DailyUnwindNewPrompt2(dailyUnwindNewViewModel)
                2 -> DailyUnwindNewPrompt3(dailyUnwindNewViewModel)
                3 -> DailyUnwindNewPrompt4(dailyUnwindNewViewModel)
                4 -> DailyUnwindNewPrompt5(dailyUnwindNewViewModel)
                5 -> DailyUnwindNewPrompt6(dailyUnwindNewViewModel)
                else -> DailyUnwindNewPrompt7(dailyUnwindNewViewModel)
            }
        }
    }
}
