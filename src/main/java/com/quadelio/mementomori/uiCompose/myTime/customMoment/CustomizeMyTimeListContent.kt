/*
 * Fills a lazy list for the customize screen. A single leading item holds the immersive-mode
 * control, and one item follows for each pre-chunked row of scenes, drawn by ChunkRowItem.
 */
package com.quadelio.mementomori.uiCompose.myTime.customMoment

import android.view.View

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController

import com.quadelio.mementomori.data.pojo.custom.CustomScenePojo

fun LazyListScope.CustomizeMyTimeListContent(
    chunkedSceneList: List<List<CustomScenePojo>>,
    immersiveModeDelegate: State<Boolean>,
    localView: View,
    customizeMyTimeViewModel: CustomizeMyTimeViewModel,
    navController: NavHostController,
    isUserInfiniteDelegate: State<Boolean>,
    cardWidth: Dp,
    haptic: HapticFeedback
) {
    item {
        with(ImmersiveModeItem(immersiveModeDelegate, localView, customizeMyTimeViewModel, navController, isUserInfiniteDelegate)) {
            invoke()
        }
    }

    // Chunks become items in order, so three chunks give four list items counting the header. An
    // empty list leaves only the header.
    chunkedSceneList.forEach { chunk ->
        item {
            ChunkRowItem(
                chunk = chunk,
                cardWidth = cardWidth,
                haptic = haptic,
                customizeMyTimeViewModel = customizeMyTimeViewModel,
                navController = navController
            )
        }
    }
}
