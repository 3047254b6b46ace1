/*
 * Lays out one row of scene cards in the customize list. Each scene in the chunk becomes a
 * fixed-size card whose border color shows whether the scene is available. A tap on a card goes
 * through HapticTapAction with the same haptic, view model and nav controller. The cards and the
 * fixed gaps between them share the row's width.
 */
package com.quadelio.mementomori.uiCompose.myTime.customMoment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController

import com.quadelio.mementomori.data.pojo.custom.CustomScenePojo
import com.quadelio.mementomori.uiCompose.theme.burnt_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

@Composable
fun ChunkRowItem(
    chunk: List<CustomScenePojo>,
    cardWidth: Dp,
    haptic: HapticFeedback,
    customizeMyTimeViewModel: CustomizeMyTimeViewModel,
    navController: NavHostController
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // There is one card per scene, so an empty chunk gives an empty row. With three scenes the
        // spacing adds two 16dp gaps, so the row needs 3 × cardWidth + 32dp.
        chunk.forEach { customSceneChunk ->
            val cardModifier = Modifier.width(cardWidth).height(120.dp).bounceClick().clickable(
                onClick = dropUnlessResumed {
                    // dropUnlessResumed ignores taps unless the lifecycle is resumed, so repeated
                    // taps during a navigation transition don't fire the action again. The action
                    // object is built and invoked in one step.
                    HapticTapAction(haptic, customSceneChunk, customizeMyTimeViewModel, navController)()
                }
            )

            Card(
                modifier = cardModifier,
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(
                    1.dp,
                    when {
                        customSceneChunk.isAvailable -> dream_cream
                        else -> burnt_cream
                    }
                )
            ) {
                with(ScenePreview(customSceneChunk)) { Content() }
            }
        }
    }
}
