package com.quadelio.mementomori.uiCompose.tasks

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomAlertDialog

@Composable
fun TaskUpdateScreen(
    taskViewModel: TaskViewModel = hiltViewModel(),
    navController: NavHostController,
    taskId: Int
) {

    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        taskViewModel.refreshScreen()
    }
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the task is loaded once when this screen first enters composition.
        taskViewModel.getTaskByID(taskId)
    }


    BackHandler(false) {
        taskViewModel.toggleAlertDialog(true, 1)
    }

    val uiState by taskViewModel.uiState.collectAsState()
    //task_list_Btm_Sheet
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet is composed only while the flag is set. Dismissing it clears the flag and resets
    // the sheet id to 0.
    if (uiState.isBtmSheetVisible)
        ModalBottomSheet(
            onDismissRequest = {
                taskViewModel.toggleBtmSheet(false, 0)
            },
            sheetState = sheetState,
            dragHandle = {
                BottomSheetHeaderStrip(
                    baseColor = listOfSecondaryColors[uiState.currentBg]
                )
            },
            contentWindowInsets = { WindowInsets.navigationBars },
            content = {

                when (uiState.btmSheetId) {
                    0 -> {
                        TaskListBTMSheet(taskViewModel)
                    }

                    1 -> {}
                }
            }
        )
    if (uiState.isAlertDialogVisible)
        Dialog(
            onDismissRequest = {
                taskViewModel.toggleAlertDialog(false)
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true
            ),
            content = {
                when (uiState.alertDialogId) {
                    // Alert dialog id 0 hosts the repeat picker, and every other id shows the exit
                    // confirmation.
                    0 -> {
                        TaskRepeatBTMSheet(taskViewModel, navController)
                    }

                    else -> {
                        // Exit hides the dialog and pops the back stack, leaving the edits
                        // unsaved. Cancel only hides the dialog.
                        CustomAlertDialog(
                            titleId = R.string.exit,
                            textId = R.string.you_are_about_to_exit_without_saving_the_edits,
                            btnText1 = R.string.exit,
                            btnText2 = R.string.cancel,
                            onClickBtn1 = {
                                taskViewModel.toggleAlertDialog(false)
                                navController.popBackStack()
                            },
                            onClickBtn2 = {
                                taskViewModel.toggleAlertDialog(false)
                            },
                            currentBg = uiState.currentBg
                        )
                    }
                }
            }
        )

    // Layers draw in order: scene image, a 50% black scrim, a tint from the scene's primary
    // colour, then the content. uiState.currentBg indexes customSceneList and both colour lists,
    // so it must be a valid index in all three, and the scene's imagePath must be non-null or the
    // !! throws.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(id = customSceneList[uiState.currentBg].imagePath!!),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black_trans_50)
        )
        // The tint's alpha rises from 0.3 at the top to 0.5 at mid-height, and stays at 0.5 below
        // that.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.0f to listOfPrimaryColors[uiState.currentBg].copy(alpha = 0.3f),
                        0.5f to listOfPrimaryColors[uiState.currentBg].copy(alpha = 0.5f)
                    )
                )
        )

        // Status-bar padding keeps content below the status bar, and IME padding lifts it above
        // the keyboard while a field is being edited.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
                .windowInsetsPadding(WindowInsets.ime)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The top bar sits above the editable task content in a top-aligned column.
                TopBarUpdateList(taskViewModel, navController)
                UpdateTaskScreenContainer(taskViewModel)

            }
        }
    }

}
