package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton

// Top bar of the edit time profile screen: back button, title and save button.
@Composable
fun TopBarEditTimeProfileScreen(
    navController: NavHostController,
    editTimeProfileViewModel: EditTimeProfileViewModel
) {
    // The click handlers read uiState from the latest composition, since collectAsState recomposes
    // whenever the view model emits a new state.
    val uiState by editTimeProfileViewModel.uiState.collectAsState()
    // LocalContext is read during composition because composition locals cannot be read inside the
    // click lambda; the toast below uses this captured context.
    val mContext = LocalContext.current

    Box(
        Modifier
            .fillMaxWidth()
            .size(56.dp)
            .padding(horizontal = 16.dp),
        Alignment.TopStart
    ) {
        CustomIconButton(
            Modifier
                .align(Alignment.CenterStart)
                .background(color = black_trans_50, shape = CircleShape),
            {
                // Both warnings are cleared on either path, so neither stays set whether the
                // screen is left or the discard dialog opens.
                editTimeProfileViewModel.showLifeExpectancyWarning(false)
                editTimeProfileViewModel.updateMeditationTextExtendedWarning(false)
                // Unsaved changes: ask before leaving
                if (uiState.isSaveBtnVisible) {
                    editTimeProfileViewModel.toggleAlertDialog(true)
                } else {
                    navController.popBackStack()
                }
            },
            R.drawable.ic_arrow_left_back_outline_blk_24,
            white
        )

        Text(
            text = stringResource(id = R.string.death_clock),
            modifier = Modifier.align(Alignment.Center),
            color = dream_cream_60,
            style = MMTypography.titleSmall
        )

        // Shown only when there are changes to save, and hidden while the meditation-length
        // warning is up, so setting that warning in the else branch also hides this button.
        if (uiState.isSaveBtnVisible && !uiState.isMeditationTextExtentWarningVisible) {
            ExtendedFloatingActionButton(
                onClick = {
                    // Saving is only allowed while the meditation text fits in two lines
                    if (uiState.meditationLineCount <= 2) {
                        // The save call comes before popBackStack, so it runs while this screen is
                        // still on the back stack.
                        editTimeProfileViewModel.saveDetails()
                        navController.popBackStack()
                        MessageWizard.showToastLong(mContext, "Info updated successfully!")
                    } else {
                        editTimeProfileViewModel.updateMeditationTextExtendedWarning(true)
                    }
                },
                modifier = Modifier
                    .height(32.dp)
                    .align(Alignment.CenterEnd),
                containerColor = white,
                shape = RoundedCornerShape(4.dp),
                content = {
                }
            )
        }
    }
}

@Composable
private fun BodyEditTimeProfileScreen(
    editTimeProfileViewModel: EditTimeProfileViewModel
) {
}

@Composable
fun LifeExpectancyWarning() {
}
