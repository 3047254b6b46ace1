/*
 * Drives a seven-page editor for an existing daily unwind reflection. It loads the stored entity
 * by id, then shows one prompt per page over a dimmed background image, with a top bar of
 * back/next buttons and progress dots. The view model's uiState is the shared state: currentPage
 * steers the top bar, the dots and the prompt container together, and isAlertDialogVisible
 * controls the exit confirmation. On the last page the Done button merges the edited fields with
 * the loaded entity into a new ReflectionsEntity, passes it to editReflection, and pops the back
 * stack.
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.ReflectionsEntity
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindEdit.DailyUnwindEditPrompt1
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindEdit.DailyUnwindEditPrompt2
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindEdit.DailyUnwindEditPrompt3
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindEdit.DailyUnwindEditPrompt4
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindEdit.DailyUnwindEditPrompt5
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindEdit.DailyUnwindEditPrompt6
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindEdit.DailyUnwindEditPrompt7
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindEditViewModel
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.ubuntuFontFamily
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.CustomAlertDialog
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * Root screen. It takes the view model from Hilt by default, wires system back to the exit dialog,
 * and stacks the background, a dimming layer and the inset-aware content column.
 */
@Composable
fun DailyUnwindEditScreen(
    dailyUnwindEditViewModel: DailyUnwindEditViewModel = hiltViewModel(),
    navController: NavHostController,
    dailyUnwindId: Int
) {
    // Keyed on Unit, so this runs once when the screen enters composition, not on each
    // recomposition. The entity is requested by id before refreshScreen is called, and the Done
    // button later needs uiState.currentEntity from this load.
    LaunchedEffect(Unit) {
        dailyUnwindEditViewModel.getDailyUnwindById(dailyUnwindId)
        dailyUnwindEditViewModel.refreshScreen()
    }
    // Takes over system back on every page, so back never leaves the screen directly. It only
    // raises the confirmation dialog, and the dialog's Exit action does the popping.
    BackHandler {
        dailyUnwindEditViewModel.toggleAlertDialog(true)
    }
    val uiState by dailyUnwindEditViewModel.uiState.collectAsState()
    // The dialog exists only while the flag is true. Back press or a tap outside goes through
    // onDismissRequest, which clears the flag.
    if (uiState.isAlertDialogVisible){
        Dialog(
            onDismissRequest = { dailyUnwindEditViewModel.toggleAlertDialog(false) },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true
            )
        ) {
            // Exit clears the flag before popBackStack, so the dialog state is not left set.
            // Cancel only clears it, which keeps the user on the current page with unsaved edits
            // intact.
            CustomAlertDialog(
                title = R.string.exit_question_mark,
                description = R.string.are_you_sure_you_want_to_exit_without_saving_your_reflection,
                positiveText = R.string.exit,
                negativeText = R.string.cancel,
                positiveAction = {
                    dailyUnwindEditViewModel.toggleAlertDialog(false)
                    navController.popBackStack()
                },
                negativeAction = {
                    dailyUnwindEditViewModel.toggleAlertDialog(false)
                },
                currentBg = uiState.currentBg
            )
        }
    }
    // Children draw in order: cropped image, then a full-size black_trans_70 overlay on top of it,
    // then the content box above both.
    Box(modifier = Modifier.fillMaxSize()){
        Image(
            painter = painterResource(id = R.drawable.img_card_daily_unwind),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black_trans_70)
        )
        // Status bar and IME insets are both applied, so the top bar stays below the status bar
        // and the prompts shrink when the keyboard opens.
        Box(modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.ime)) {
            Column (modifier = Modifier.fillMaxSize()){
                TopBarEditDailyUnwind(dailyUnwindEditViewModel, navController)
                Spacer(modifier = Modifier.height(16.dp))
                DailyUnwindEditPromptContainer(dailyUnwindEditViewModel)
            }
        }
    }
}

/**
 * Top bar in three slots spread by SpaceBetween: a back control on the left, the seven progress
 * dots in the middle, and next or Done on the right.
 */
@Composable
fun TopBarEditDailyUnwind(
    dailyUnwindEditViewModel: DailyUnwindEditViewModel,
    navController: NavHostController
){
    val uiState by dailyUnwindEditViewModel.uiState.collectAsState()
    // Both neighbours are computed from the current page on each recomposition, for example page 3
    // gives next 4 and previous 2. They are not clamped here. The range 0..6 holds only because
    // previous is offered only when the page is not 0, and next only when it is not 6.
    val nextPage = uiState.currentPage + 1
    val previousPage = uiState.currentPage - 1
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ){
        // Fixed 92dp width, so the left slot keeps its size when the button switches between the
        // page-0 variant and the circular one.
        Box(
            modifier = Modifier
                .height(40.dp)
                .width(92.dp)
                .background(transparent)
        ){
            // On the first page there is no earlier page, so this button asks for exit
            // confirmation, just as system back does.
            if (uiState.currentPage == 0){
                IconButton(
                    onClick = {
                        dailyUnwindEditViewModel.toggleAlertDialog(true)
                    },
                    modifier = Modifier,
                    content = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ){
                            // The same drawable serves as the next arrow unrotated, so a 180° turn
                            // makes it point backwards.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_new_back_btn_24),
                                contentDescription = "Previous Page",
                                modifier = Modifier
                                    .padding(start = 16.dp)
                                    .size(24.dp)
                                    .rotate(180f),
                                tint = white
                            )
                        }
                    })
            }
            else {
                // Steps back one page through the view model, and the shared uiState then moves
                // the dots and the prompt.
                IconButton(
                    onClick = {
                        dailyUnwindEditViewModel.updateCurrentPage(previousPage)
                    },
                    modifier = Modifier
                        .size(48.dp)
                        .background(white_trans_30, shape = CircleShape),
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_new_back_btn_24),
                            contentDescription = "Previous Page",
                            modifier = Modifier
                                .size(24.dp)
                                .rotate(180f),
                            tint = white
                        )
                    })
            }
        }

        LinearProgressIndicatorDailyUnwindEdit(uiState.currentPage)
        Box(
            modifier = Modifier
                .height(40.dp)
                .background(transparent),
            contentAlignment = Alignment.CenterEnd
        ){
            // Page 6 is the last of the seven pages (0..6), so Done replaces the next arrow there.
            if (uiState.currentPage == 6){
                ExtendedFloatingActionButton(
                    onClick = {
                        try {
                            // id, year, dateMillis, priorityDoneFlag, both setback flags and
                            // likeFlag are copied from the loaded entity. The date, emotion,
                            // texts, wins and title come from the edited uiState. If no entity has
                            // loaded yet, nothing is saved and the error toast shows.
                            uiState.currentEntity?.let { entity ->
                                dailyUnwindEditViewModel.editReflection(
                                    ReflectionsEntity(
                                        id = entity.id,
                                        date = uiState.dateOfReflection,
                                        year = entity.year,
                                        dateMillis = entity.dateMillis,
                                        emotion = uiState.emotionText.emotionAsString,
                                        description = uiState.descriptionText,
                                        win1 = uiState.win1,
                                        win2 = uiState.win2,
                                        win3 = uiState.win3,
                                        priorityDoneFlag = entity.priorityDoneFlag,
                                        priorityDescription = uiState.priorityDescriptionText,
                                        setBackFacedFlag = entity.setBackFacedFlag,
                                        setBackInControlFlag = entity.setBackInControlFlag,
                                        setBackSolution = uiState.setBackSolutionText,
                                        actForLovedOnes = uiState.actOfLoveText,
                                        title = uiState.titleText,
                                        likeFlag = entity.likeFlag
                                    )
                                )
                                // Success toast and navigation run right after editReflection
                                // returns. Nothing here waits for a result from it.
                                MessageWizard.showToastShort(context, "Updated Your Daily Unwind Journal :)")
                                navController.popBackStack()
                            } ?: MessageWizard.showToastShort(context, context.resources.getString(R.string.journal_updating_error))
                        } catch (_: Exception){
                            // Any exception thrown while building the entity or calling
                            // editReflection ends here. It shows the same error toast as a missing
                            // entity, and the screen stays open so the edits are kept.
                            MessageWizard.showToastShort(context, context.resources.getString(R.string.journal_updating_error))
                        }
                    },
                    shape = RoundedCornerShape(4.dp),
                    modifier = Modifier
                        .height(32.dp)
                        .bounceClick()
                        .widthIn(min = 92.dp),
                    containerColor = white,
                    content = {
                        Text(
                            text = stringResource(id = R.string.done),
                            style = MaterialTheme.typography.titleMedium.copy(
                                fontSize = 11.sp,
                                fontFamily = ubuntuFontFamily
                            ),
                            color = black
                        )
                    }
                )
            }
            else {
                // Steps forward one page. It is shown only on pages 0..5, so the page can reach 6
                // at most.
                IconButton(
                    onClick = {
                        dailyUnwindEditViewModel.updateCurrentPage(nextPage)
                    },
                    modifier = Modifier
                        .size(48.dp)
                        .background(white_trans_30, shape = CircleShape),
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_new_back_btn_24),
                            contentDescription = "Next Page",
                            modifier = Modifier
                                .size(24.dp),
                            tint = white
                        )
                    })
            }
        }
    }
}

/**
 * Seven dots, one per page. The dot whose index equals currentProgress is larger and opaque. For
 * example, currentProgress 2 makes the third dot 8dp and white, while the rest stay 6dp and
 * white_trans_30. A value outside 0..6 highlights none of them.
 */
@Composable
fun LinearProgressIndicatorDailyUnwindEdit(currentProgress: Int) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(7) { index ->
            val targetSize = if (index == currentProgress) 8.dp else 6.dp
            // Animates each dot's size between 6dp and 8dp when the page changes, instead of
            // jumping. Each repeat iteration gets its own animation state.
            val size by animateDpAsState(
                targetValue = targetSize, label = "",
            )

            val isSelected = index == currentProgress
            val color = if (isSelected) white else white_trans_30

            // Padding is applied before size, so each dot has 6dp of space around it and the
            // growing dot does not move its neighbours by more than the 2dp size change.
            Box(
                modifier = Modifier
                    .padding(6.dp)
                    .size(size)
                    .background(color = color, shape = CircleShape)
            )
        }
    }
}

/**
 * Shows the prompt for the current page. Every prompt receives the same view model, so text typed
 * on one page stays in uiState when moving to another.
 */
@Composable
fun DailyUnwindEditPromptContainer(
    dailyUnwindEditViewModel: DailyUnwindEditViewModel,
){
    val uiState by dailyUnwindEditViewModel.uiState.collectAsState()
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.fillMaxWidth()
    ) {
        // Keyed on currentPage, so any page change plays the default AnimatedContent transition
        // between the old and new prompt.
        AnimatedContent(
            targetState = uiState.currentPage,
            modifier = Modifier.fillMaxSize()
        ){ page ->
            when(page) {
                // Pages 0 to 5 map one-to-one onto prompts 1 to 6.
                0 -> {
                    DailyUnwindEditPrompt1(dailyUnwindEditViewModel)
                }
                1 -> {
                    DailyUnwindEditPrompt2(dailyUnwindEditViewModel)
                }
                2 -> {
                    DailyUnwindEditPrompt3(dailyUnwindEditViewModel)
                }
                3 -> {
                    DailyUnwindEditPrompt4(dailyUnwindEditViewModel)
                }
                4 -> {
                    DailyUnwindEditPrompt5(dailyUnwindEditViewModel)
                }
                5 -> {
                    DailyUnwindEditPrompt6(dailyUnwindEditViewModel)
                }
                else -> {
                    // The else branch covers page 6, and any other value also falls back to the
                    // seventh prompt.
                    DailyUnwindEditPrompt7(dailyUnwindEditViewModel)
                }
            }
        }
    }
}
