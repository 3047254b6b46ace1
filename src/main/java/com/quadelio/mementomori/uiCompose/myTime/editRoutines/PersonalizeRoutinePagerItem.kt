/*
 * Renders a single pager page as a padded, rounded, translucent cream box that shows the routine
 * card for that page, wrapping the page index around the routine list so the pager can hold more
 * pages than routines.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel
import com.quadelio.mementomori.uiCompose.theme.dream_cream

internal class PersonalizeRoutinePagerItem(
    private val personalizeRoutineViewModel: PersonalizeRoutineViewModel,
    private val navController: NavHostController,
    private val routineList: State<List<RoutineEntity>>
) {
    @Composable
    fun PagerScope.invoke(page: Int) {
        // The drawBehind step uses PersonalizeRoutineBehindDrawing, which draws nothing, so the
        // visible look comes only from the background color and rounded shape.
        Box(
            modifier = Modifier
                .testTag("h_pager")
                .padding(horizontal = 4.dp)
                .background(dream_cream.copy(alpha = 0.2f), RoundedCornerShape(8.dp))
                .drawBehind(PersonalizeRoutineBehindDrawing)
            ,
            contentAlignment = Alignment.TopStart
        ) {
            // With an empty list the box still appears with its background but stays empty;
            // otherwise page 5 over 2 routines shows the routine at index 5 % 2 = 1.
            if (routineList.value.isNotEmpty()) {
                RoutineCard(
                    routineList.value[page % routineList.value.size], personalizeRoutineViewModel, navController
                )
            }
        }
    }
}
