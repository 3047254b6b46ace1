/*
 * Fills a lazy grid with one card per custom timer from a Compose state list. Each card shows the
 * timer's image, gets a cream border and a tick icon when its position equals the active-timer
 * state, and is dimmed with a lock icon when the timer is not available. Taps are passed to a
 * TimerClickAction built from the timer, the view model, the context and the navigation
 * controller.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.CustomTimerPojo
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * Being a Function1 of LazyGridScope, an instance has the same type as a LazyGridScope.() -> Unit
 * lambda, so it can be passed directly as grid content.
 */
class SelectedToggleTabGrid(
    private val timersList: State<List<CustomTimerPojo>>,
    private val editTimeProfileViewModel: EditTimeProfileViewModel,
    private val context: Context,
    private val navController: NavHostController,
    private val activeTimer: State<Int>
): Function1<LazyGridScope, Unit> {
    /**
     * Both states are read through .value inside the grid content, so changes to the list or to
     * the active index show up in the grid.
     */
    override fun invoke(gridScope: LazyGridScope) {
        // The count comes from the current list size, and each item looks its timer up by index.
        // An empty list produces no cells.
        gridScope.items(count = timersList.value.size) { index ->
            val selectedCustomTimer = timersList.value[index]

            // A test tag like timer_0 or timer_1 marks each card by position. The click handler is
            // attached whether or not the timer is available.
            Card(
                modifier = Modifier
                    .bounceClick()
                    .testTag("timer_${index}")
                    .clickable(
                        onClick = TimerClickAction(
                            selectedCustomTimer = selectedCustomTimer,
                            editTimeProfileViewModel = editTimeProfileViewModel,
                            context = context,
                            navController = navController
                        )
                    )
                ,
                colors = CardDefaults.cardColors(
                    containerColor = white_trans_30
                ),
                border = BorderStroke(
                    1.dp,
                    color = if (index == activeTimer.value) dream_cream
                    else transparent
                ),
            ) {
                // A full-size Box lets the image, overlay and icons stack and align to corners.
                Box(modifier = Modifier.fillMaxSize()) {
                    // imageUrl is given to painterResource, so it must hold a drawable resource id
                    // rather than a web address.
                    Image(
                        painter = painterResource(selectedCustomTimer.imageUrl),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(8.dp),
                        contentScale = ContentScale.Crop
                    )
                    // activeTimer is compared with the list position, not with timerId. For
                    // example, a value of 2 marks the third card.
                    if (index == activeTimer.value) {
                        Icon(
                            painter = painterResource(R.drawable.check_tick_done_ic_svg),
                            contentDescription = "${selectedCustomTimer.timerId} is active",
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(8.dp)
                                .background(color = black, shape = CircleShape)
                                .padding(4.dp)
                                .size(20.dp)
                            ,tint = white
                        )
                    }
                    // Children are drawn in order, so the overlay covers both the image and any
                    // tick drawn before it.
                    if (selectedCustomTimer.isAvailable.not()) {

                        // matchParentSize sizes the dimming layer to the Box without changing the
                        // Box's own size.
                        Box(modifier = Modifier
                            .matchParentSize()
                            .background(color = black_trans_50))

                        // The lock sits at the top start, so it does not overlap the tick at the
                        // top end.
                        Icon(
                            painter = painterResource(R.drawable.lock_ic_svg),
                            contentDescription = "timer_${selectedCustomTimer.timerId}_is_locked",
                            modifier = Modifier
                                .padding(8.dp)
                                .size(20.dp)
                                .align(Alignment.TopStart),
                            tint = white
                        )
                    }
                }
            }
        }
    }
}
