package com.quadelio.mementomori.uiCompose.mirror.myStory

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
import androidx.compose.runtime.Composable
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
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomAlertDialog

@Composable
fun MyStoryPastNewScreen(
    myStoryNewViewModel: MyStoryNewViewModel = hiltViewModel(),
    navController: NavHostController
) {

    // The key is a constant, so this runs once each time the screen enters composition, not on
    // every lifecycle resume.
    LaunchedEffect(key1 = Lifecycle.Event.ON_RESUME, block = {
        myStoryNewViewModel.refreshScreen()
    })

    val uiState by myStoryNewViewModel.uiState.collectAsState()

    if (uiState.isBtmSheetOpened) {
        // currentBg indexes listOfPrimaryColors, so it must be a valid index or the header strip
        // throws. The zeroed insets stop the sheet adding system-bar padding around its content.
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
            SelectDateTypeNewBtmSheet(myStoryNewViewModel, uiState.currentBg)
        }
    }

    // System back never pops directly; it asks for exit confirmation first. While the dialog is
    // up, its own dismissOnBackPress closes it.
    BackHandler {
        myStoryNewViewModel.showAlertDialog(true)
    }

    if (uiState.isAlertDialogVisible) {
        Dialog(
            onDismissRequest = { myStoryNewViewModel.showAlertDialog(false) },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true
            )
        ) {
            // Exit clears the view model's values before popping, so nothing entered here carries
            // over. Cancel only hides the dialog.
            CustomAlertDialog(
                title = R.string.exit_question_mark,
                subtitle = R.string.are_you_sure_you_want_to_exit_without_saving_your_reflection,
                positiveText = R.string.exit,
                negativeText = R.string.cancel,
                onPositiveButtonClickCallback = {
                    myStoryNewViewModel.resetValues()
                    navController.popBackStack()
                },
                onNegativeButtonClickCallback = {
                    myStoryNewViewModel.showAlertDialog(false)
                }, currentBg = uiState.currentBg
            )

        }
    }

    // Children draw in order: the image, then the translucent dim layer over it, then the content
    // on top.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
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
        // Padding for the status bar and the keyboard keeps the top bar visible and the prompt
        // field above the keyboard while typing.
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
                TopBarNewMyStory(myStoryNewViewModel, navController)
                SubHeaderPromptImage(myStoryNewViewModel)
                Spacer(modifier = Modifier.height(32.dp))
                MyStoryPromptContainer(myStoryNewViewModel = myStoryNewViewModel)
            }
        }
    }
}
