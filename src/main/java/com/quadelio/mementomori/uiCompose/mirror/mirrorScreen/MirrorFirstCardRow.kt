/*
 * Lays out the first row of the mirror grid: two cards built from the first two entries of
 * mirrorCardList, side by side, each taking half of the width left after padding and spacing.
 * Content is an extension on LazyItemScope, so it runs inside a lazy list item, and the class's
 * navController is handed to each card.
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

class MirrorFirstCardRow(private val navController: NavHostController){
    @Composable
    fun LazyItemScope.Content() {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) on both cards splits the free width equally, and aspectRatio(0.7f) makes
            // height equal width / 0.7; on a 360dp row, 360 - 16 - 16 - 16 = 312dp leaves 156dp
            // per card, so each is about 223dp tall.
            MirrorCard(
                Modifier
                    .weight(1f)
                    .aspectRatio(0.7f),
                mirrorCardList[0],
                navController


            )
            // Index 1 pairs with index 0 above, so mirrorCardList needs at least two entries or
            // composition throws.
            MirrorCard(
                Modifier
                    .weight(1f)
                    .aspectRatio(0.7f),
                mirrorCardList[1],
                navController

            )
        }
    }
}
