/*
 * Stacks the text death clock above the progress bar with a fixed 24 dp gap between them. Both
 * children get the same view model, so each reads the same death-clock state.
 */
package com.quadelio.mementomori.uiCompose.myTime.deathClocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1

@Composable
fun LiProTextDeathClock(
    modifier: Modifier = Modifier,
    myTimeViewModel: MyTimeViewModel1
) {

    // The caller's modifier applies only to the outer Box, and the inner Column fills whatever
    // width that Box gives it.
    Box(modifier = modifier,
        contentAlignment = Alignment.TopStart){
        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()

        ) {
            TextDeathClock(
                myTimeViewModel = myTimeViewModel
            )
            Spacer(modifier = Modifier
                .height(24.dp)
            )
            // The bar collects the progress value from the view model itself, so this column
            // passes nothing but the view model down.
            LiProDeathClock(myTimeViewModel = myTimeViewModel)
        }
    }
}
