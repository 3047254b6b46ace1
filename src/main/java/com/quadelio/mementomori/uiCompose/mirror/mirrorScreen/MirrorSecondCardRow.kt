/*
 * Lays out the second row of mirror cards with the same padding, spacing and card shape as the
 * first row, so the two rows line up as a two-by-two grid. Content is an extension on
 * LazyItemScope and must run inside a lazy list item, and each card gets the navController held by
 * the class.
 */
package com.quadelio.mementomori.uiCompose.mirror.mirrorScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.quadelio.mementomori.data.pojo.mirrorCardList

/**
 * The controller is only passed through to MirrorCard; this class does not navigate by itself.
 */
class MirrorSecondCardRow(private val navController: NavHostController){
    @Composable
    fun LazyItemScope.Content() {
        // Only top padding is added, so this row sits 16dp below the row above it, which matches
        // the 16dp gap between the two cards.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Indexes 2 and 3 follow the first row's 0 and 1, so mirrorCardList needs at least
            // four entries.
            MirrorCard(
                Modifier
                    .weight(1f)
                    .aspectRatio(0.7f),
                mirrorCardList[2],
                navController
            )
            // Both cards share weight(1f) and aspectRatio(0.7f), so they come out the same size,
            // and Alignment.Top keeps their top edges level.
            MirrorCard(
                Modifier
                    .weight(1f)
                    .aspectRatio(0.7f),
                mirrorCardList[3],
                navController
            )
        }
    }
}
