/*
 * Adds the mirror screen's entries to a lazy list: two prebuilt card rows, two rows of MirrorCard
 * items picked from mirrorCardList by fixed index, and an optional section with a divider and
 * meditation text. Every card gets the same NavHostController. The State of MirrorUIStates is read
 * while the list content is built, and it decides whether the text section is added.
 */
package com.quadelio.mementomori.uiCompose.mirror.mirrorScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.quadelio.mementomori.data.pojo.mirrorCardList
import com.quadelio.mementomori.uiCompose.mirror.mirrorScreen.viewModels.MirrorUIStates
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.mMTypography
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * Extension on LazyListScope, so it is called inside a lazy list's content lambda; each item block
 * becomes one separately composed list entry.
 */
fun LazyListScope.mirrorScrollContent(
    navController: NavHostController,
    uiState: State<MirrorUIStates>
){
    item {
        // A new row object is built from navController each time this item composes, and its
        // Content is then called.
        with(MirrorFirstCardRow(navController)) { Content() }
    }

    item {
        with(MirrorSecondCardRow(navController)) { Content() }
    }

    // This row and the next index mirrorCardList up to 6, so the list must hold at least seven
    // entries or indexing throws.
    item {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) splits the width left after the 16 dp gap equally, and aspectRatio(0.7f)
            // sets height to width divided by 0.7; for example, a 150 dp wide card is about 214 dp
            // tall.
            MirrorCard(
                Modifier
                    .weight(1f)
                    .aspectRatio(0.7f),
                mirrorCardList[4],
                navController
            )

            MirrorCard(
                Modifier
                    .weight(1f)
                    .aspectRatio(0.7f),
                mirrorCardList[5],
                navController
            )
        }
    }

    item {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            MirrorCard(
                Modifier
                    .weight(1f)
                    .aspectRatio(0.7f),
                mirrorCardList[6],
                navController
            )

            // The weighted Spacer holds the empty right slot, so the lone card keeps the same
            // width as the cards in the two-card row.
            Spacer(modifier = Modifier.weight(1f))
        }
    }

    // When this flag changes and the list content is rebuilt, this item is added or dropped.
    if (uiState.value.isMeditationTextVisible){
        item {
            Spacer(modifier = Modifier.height(56.dp))
            // The 0.2 alpha dims both the line and its background gradient, which fades from
            // transparent at each end to dream_cream in the middle, inset 64 dp per side.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 64.dp)
                    .alpha(0.2f)
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                white.copy(alpha = 0f),
                                dream_cream,
                                white.copy(alpha = 0f)
                            )
                        )
                    ),
                thickness = 1.dp
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Empty meditation text falls back to the fixed quote; longer text is cut to two lines
            // with an ellipsis.
            Text(
                text = uiState.value.meditationText.ifEmpty { "It is not death that a man should fear, but we should fear never beginning to live" },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                color = dream_cream,
                style = mMTypography.bodySmall,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
