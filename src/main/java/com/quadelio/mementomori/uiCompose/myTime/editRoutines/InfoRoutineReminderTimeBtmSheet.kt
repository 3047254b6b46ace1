/*
 * Shows an information panel about a routine's notification time. It has a title, two fixed
 * explanatory paragraphs and an OK button, all drawn over a vertical gradient. The gradient's two
 * colors come from the same `currentBgImage` index into the primary and secondary color lists. The
 * button's only action is `editRoutineViewModel.toggleBtmSheet(false)`, which is the composable's
 * sole link to the view model.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.EditRoutineViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton

@Composable
fun InfoRoutineReminderTimeBtmSheet(editRoutineViewModel: EditRoutineViewModel, currentBgImage : Int){
    // `currentBgImage` indexes both color lists, so it must be in range for each. An out-of-range
    // value throws `IndexOutOfBoundsException` during composition. Using one index for both keeps
    // the primary and darker color as a matched pair.
    val primaryColor = listOfPrimaryColors[currentBgImage]
    val darkerPrimary = listOfSecondaryColors[currentBgImage]

    // The gradient runs top to bottom, so the darker secondary color sits at the top edge and the
    // primary color at the bottom.
    val brushDarkGradient = Brush.verticalGradient(
        colors = listOf(darkerPrimary, primaryColor)
    )

    // `zIndex(5f)` draws this Box above siblings with a lower zIndex in the same parent.
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(brushDarkGradient)
        .zIndex(5f),
        contentAlignment = Alignment.TopStart){
        // Children start at the left edge by default. The title and the button override this with
        // `CenterHorizontally`, while the paragraphs stay left-aligned inside their padding.
        Column(modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){

            Text(modifier = Modifier
                .align(Alignment.CenterHorizontally),
                text = "Info: Notification Time",
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall)
            Spacer(modifier = Modifier.height(32.dp))
            // `sidePadding` is a Float turned into dp at each use, so one change here moves the
            // paragraph side padding and both 16dp spacers together.
            val sidePadding = 16f
            Text(modifier = Modifier
                .padding(horizontal = sidePadding.dp),
                text = "This is the time at which you would like to be reminded about your Routine. We suggest scheduling Notifications 15-30 min before Routine Start Time, so you can get ready to do habits with full focus.",
                color = dream_cream,
                style = MMTypography.bodyMedium
            )
            Spacer(modifier = Modifier.height(sidePadding.dp))
            Text(modifier = Modifier.padding(horizontal = sidePadding.dp),
                text = "Memento Mori will send you a reminder at the Notification Time.",
                color = dream_cream,
                style = MMTypography.bodyMedium
            )
            Spacer(modifier = Modifier.height(24.dp))

            // Both gradient stops are white, so the brush paints solid white. It is built as a
            // Brush because the button takes a brush, not a color.
            val whiteGradient = Brush.verticalGradient(
                colors = listOf(white, white)
            )

            // Tapping the button is the only way this composable acts, and it passes false to the
            // view model's sheet toggle.
            ExtendedFloatingActionButton(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(48.dp),
                onClick = {
                    editRoutineViewModel.toggleBtmSheet(false)
                },
                shape = RoundedCornerShape(8.dp),
                brush = whiteGradient,
                text = {
                    Text(modifier = Modifier,
                        text = stringResource(id = R.string.txt_button_okay),
                        color = black,
                        style = MMTypography.bodyMedium)
                }
            )

            Spacer(modifier = Modifier.height(sidePadding.dp))
        }
    }
}
