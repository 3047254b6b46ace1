/*
 * Renders one timeline entry of a lazy list as a MyStoryCard, taking the entity from items by
 * index and passing the navigation controller and view model through unchanged.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.quadelio.mementomori.data.entities.TimelineEntity
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastListViewModel
import com.quadelio.mementomori.uiCompose.onBoarding.offsetFadeAnim

class LazyMyStoryItem(
    private val items: List<TimelineEntity>,
    private val navController: NavHostController,
    private val myStoryPastListViewModel: MyStoryPastListViewModel
) : @Composable LazyItemScope.(Int) -> Unit {
    
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within items; the same index also sets how late this card's entry
        // animation starts.
        val item = items[index]
        // Each card starts at offset 32 on the vertical axis and moves to 0, with a delay that
        // grows by 100 per position, so index 3 gets a delayMillis of 300.
        MyStoryCard(
            timelineEntity = item,
            navController = navController,
            myStoryPastListViewModel = myStoryPastListViewModel,
            modifier = Modifier.offsetFadeAnim(
                initialOffset = 32f,
                targetOffset = 0f,
                delayMillis = index * 100L,
                horizontal = false
            )
        )
    }
}
