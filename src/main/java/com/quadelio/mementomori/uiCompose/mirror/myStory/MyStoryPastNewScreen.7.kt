package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.dropUnlessResumed
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

// Bottom sheet that lets the user choose between a year picker and a year-and-month picker.
@Composable
fun SelectDateTypeNewBtmSheet(
    myStoryNewViewModel: MyStoryNewViewModel,
    currentBg: Int
) {
    // currentBg indexes both color lists, so it must be a valid index in each; an out-of-range
    // value throws when the gradient is built. zIndex(1f) draws this box above siblings that have
    // a lower zIndex in the same parent.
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
            // The click modifiers come before padding, so the tappable area covers the whole 32dp
            // row, including the 16dp side insets.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .bounceClick()
                    .noRippleClickable(dropUnlessResumed {
                        // dropUnlessResumed runs this block only while the lifecycle is at least
                        // RESUMED, so taps that land during a screen transition are ignored
                        // instead of closing the sheet and opening the picker a second time.
                        myStoryNewViewModel.toggleBtmSheet(false)
                        myStoryNewViewModel.showYearPicker(true)
                    })
                    .height(32.dp)
                    .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp)
            ) {
                // weight(1f) gives the label all the row width left over.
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
            // As with the year row, padding follows the click modifiers, so the full row width
            // stays tappable.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .bounceClick()
                    .noRippleClickable {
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
