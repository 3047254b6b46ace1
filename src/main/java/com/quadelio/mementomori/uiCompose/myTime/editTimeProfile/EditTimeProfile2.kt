package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.myTime.uiStates.overlayColorOptions
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1
import com.quadelio.mementomori.uiCompose.theme.black as Black
import com.quadelio.mementomori.uiCompose.theme.dream_cream as Dream_cream
import com.quadelio.mementomori.uiCompose.theme.MementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.transparent as Transparent
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze

/**
 * Edit screen that stacks background layers, an unsaved-changes dialog, one info or notes bottom
 * sheet chosen by id, and the editable content.
 */
@Composable
fun EditTimeProfileScreen2(
    navController: NavHostController,
    hazeState: HazeState,
    editTimeProfileViewModel: EditTimeProfileViewModel = hiltViewModel(),
    myTimeViewModel: MyTimeViewModel1 = hiltViewModel(),
) {
        val state = editTimeProfileViewModel.uiState.collectAsState()
        // Keyed on Unit, so this runs once when the screen enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            editTimeProfileViewModel.isUserInfinite()

            editTimeProfileViewModel.refreshScreen()
            myTimeViewModel.updateBirthDate()
        }
        // Both warnings are cleared before deciding, so they are hidden whether the user leaves or
        // stays. A visible save button means there are unsaved edits, so back asks for
        // confirmation instead of leaving.
        BackHandler {
            editTimeProfileViewModel.updateMeditationTextExtendedWarning(false)
            editTimeProfileViewModel.showLifeExpectancyWarning(false)
            if (state.value.isSaveBtnVisible)editTimeProfileViewModel.toggleAlertDialog(true) else navController.popBackStack()
        }

        // Dismissing by back press or an outside tap only hides the dialog and keeps the user on
        // this screen.
        if (state.value.isAlertDialogVisible){
            Dialog(
                onDismissRequest = { editTimeProfileViewModel.toggleAlertDialog(false)},
                properties = DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true
                )
            )
            {
                // bgImage is force-unwrapped here, so it must be non-null whenever the dialog is
                // shown. It indexes both color lists, so it must be a valid index into each.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                listOfPrimaryColors[state.value.bgImage!!],
                                listOfSecondaryColors[state.value.bgImage!!]
                            )
                        )
                    )
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically) {
                        Text(text = stringResource(R.string.exit),
                            color = Dream_cream,
                            style = MementoMoriTypography.bodyMedium,
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(text =
                        stringResource(R.string.are_you_sure_you_want_to_exit_without_saving),
                        modifier = Modifier.padding(16.dp),
                        color = Dream_cream,
                        style = MementoMoriTypography.bodySmall,
                    )
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top,) {
                        TextButton(onClick = { editTimeProfileViewModel.toggleAlertDialog(false) },
                            modifier = Modifier.height(40.dp))
                        {
                            Text(text = stringResource(R.string.no),
                                color = Dream_cream,
                                style = MementoMoriTypography.bodySmall,
                            )
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        // Leaves without saving. The dialog flag is not reset here, because
                        // popping removes the screen.
                        TextButton(onClick = { navController.popBackStack() },
                            modifier = Modifier.height(40.dp))
                        {
                            Text(text = stringResource(R.string.yes),
                                color = Dream_cream,
                                style = MementoMoriTypography.bodySmall,
                            )
                        }
                    }
                }
            }
        }
        if (state.value.isBtmSheetOpened) {
            // With skipPartiallyExpanded set, the sheet opens fully expanded with no half-height
            // stop.
            val sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true
            )
            // Every dismissal resets the sheet id to 0. Zero content insets let the sheet content
            // reach the screen edges. The drag handle also force-unwraps bgImage.
            ModalBottomSheet(
                onDismissRequest = { editTimeProfileViewModel.toggleBtmSheet(isOpened = false, id = 0) },
                sheetState = sheetState,
                dragHandle = {
                    BottomSheetHeaderStrip(
                        backgroundColor = listOfSecondaryColors[state.value.bgImage!!],
                        textColor = Dream_cream
                    )
                },
                contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
            ) {
                // If bgImage is null the sheet body stays empty.
                state.value.bgImage?.let {
                    // Ids 0 to 3 map to specific sheets. Any other id, including an unexpected
                    // one, shows the meditation info sheet.
                    when (state.value.btmSheetId) {

                        //this will be the lifeExpectancyInfoBtmSheet
                        0 -> {
                            LifeExpectancyInfoBtmSheet(bgImageId = it) {
                                editTimeProfileViewModel.toggleBtmSheet(
                                    isOpened = false,
                                    id = 0
                                )
                            }
                        }
                        //this will be our savedQuotesBtmSheet
                        1 ->{
                            SavedQuotesBtmSheet(bgImageId = it, editTimeProfileViewModel)
                        }
                        //This will be our selfNoteBtmSheet
                        2 ->{
                            SelfNoteBtmSheet(bgImageId = it) {
                                editTimeProfileViewModel.toggleBtmSheet(
                                    isOpened = false,
                                    id = 2
                                )
                            }
                        }
                        //This will be our createNewSelfNote sheet
                        3 ->{
                            CreateNewSelfNote(bgImageId = state.value.bgImage)
                        }
                        //This will be our meditationInfoBtmSheet
                        else ->{
                            MeditationInfoBtmSheet(bgImageId = it) {
                                editTimeProfileViewModel.toggleBtmSheet(
                                    isOpened = false,
                                    id = 2
                                )
                            }
                        }
                    }
                }
            }
        }


        Box(modifier = Modifier.fillMaxSize())
        {
            // The background layers are drawn only when bgImage is non-null. Their order is scene
            // image, then the overlay tint, then the gradient. The image is a haze source, so
            // content registered with the same hazeState can blur it.
            state.value.bgImage?.let { bg ->
                Image(
                    painter = painterResource(id = customSceneList[bg].imagePath!!),
                    contentDescription = "BgImage",
                    modifier = Modifier
                        .fillMaxSize()
                        .haze(state = hazeState),
                    contentScale = ContentScale.Crop
                )
                // overlayColor must be a valid index into overlayColorOptions.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(overlayColorOptions[state.value.overlayColor].color))
                // The top 40% stays clear. Between 40% and 46% of the height the gradient ramps
                // quickly to 80% black, then blends into the scene's primary color at the bottom.
                // On a 2000 px tall screen, the darkening spans roughly pixels 800 to 920.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(
                                colorStops = arrayOf(
                                    0.0f to Transparent,
                                    0.4f to Black.copy(alpha = 0f),
                                    0.46f to Black.copy(alpha = 0.8f),
                                    1f to listOfPrimaryColors[bg],
                                )
                            )
                        )
                )
            }
            LifeExpectancyWarningDialog(editTimeProfileViewModel)
            MeditationExtendedTextWarningTopBar(editTimeProfileViewModel)

            // The insets apply only to the content, while the background above still fills the
            // whole screen. Status bar padding keeps the top bar below the system bar, and ime
            // padding lifts the content above the keyboard when it opens.
            Box(modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
                .windowInsetsPadding(WindowInsets.ime)) {
                Column(modifier = Modifier
                    .fillMaxSize()
                    .haze(state = hazeState)) {
                    TopBarEditTimeProfileScreen(navController, editTimeProfileViewModel)
                    SelectedToggleTab(editTimeProfileViewModel, myTimeViewModel, navController)
                }
            }
        }
}
