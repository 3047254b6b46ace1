/*
 * Renders the body shown for one customize menu tab: the target's menuItemName is compared with
 * that of the first entry in customizeMyTimeMenuItemList, and one of two LazyColumn layouts is
 * chosen. Everything the lists need is captured in the constructor, so the caller builds the
 * instance once and invokes it like a composable lambda with the scope and target. Both layouts
 * start below the scaffold's top inner padding, pad 16 dp at the sides and top, and leave 80 dp at
 * the bottom.
 */
package com.quadelio.mementomori.uiCompose.myTime.customMoment

import android.view.View
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.quadelio.mementomori.data.pojo.custom.CustomScenePojo
import com.quadelio.mementomori.data.pojo.custom.CustomSoundPojo
import com.quadelio.mementomori.data.pojo.custom.CustomizeMyTimeMenu
import com.quadelio.mementomori.data.pojo.custom.customizeMyTimeMenuItemList

// 첫 번째 메뉴가 선택되면 장면 목록, 그 외에는 사운드 목록 표시
class CustomizeMyTimeAnimatedContent(
    private val innerPadding: PaddingValues,
    private val chunkedSceneList: List<List<CustomScenePojo>>,
    private val immersiveMode: State<Boolean>,
    private val localView: View,
    private val customizeMyTimeViewModel: CustomizeMyTimeViewModel,
    private val navController: NavHostController,
    private val isUserInfinite: State<Boolean>,
    private val cardWidth: Dp,
    private val haptic: HapticFeedback,
    private val soundList: State<List<CustomSoundPojo>>,
    private val activeSound: State<Int>
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, target: CustomizeMyTimeMenu) {
        // Matched on the name resource id rather than on the object, so any entry that shares the
        // first item's name gets the scene layout.
        if (target.menuItemName == customizeMyTimeMenuItemList[0].menuItemName) {
            // Min height comes before the top padding here, so it includes that padding, while the
            // sound layout applies it after. With 64 dp of top padding the scene column is at
            // least 1000 dp tall and the sound column at least 1064 dp.
            LazyColumn(modifier = Modifier.heightIn(min = 1000.dp).padding(top = innerPadding.calculateTopPadding()),
                contentPadding = PaddingValues(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp,
                    bottom = 80.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                CustomizeMyTimeListContent(
                    chunkedSceneList,
                    immersiveMode,
                    localView,
                    customizeMyTimeViewModel,
                    navController,
                    isUserInfinite,
                    cardWidth,
                    haptic
                )
            }
        } else {
            // No verticalArrangement is given, so sound items sit with no gap between them, unlike
            // the 16 dp spacing of the scene list.
            LazyColumn(modifier = Modifier.wrapContentHeight().padding(top = innerPadding.calculateTopPadding()).heightIn(min = 1000.dp),
                contentPadding = PaddingValues(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp,
                    bottom = 80.dp,
                )
            ) {
                // Built with its data first, then invoked with this LazyListScope to add the sound
                // items.
                SoundListContent(
                    soundList,
                    haptic,
                    customizeMyTimeViewModel,
                    navController,
                    activeSound
                )(this)
            }
        }
    }
}
