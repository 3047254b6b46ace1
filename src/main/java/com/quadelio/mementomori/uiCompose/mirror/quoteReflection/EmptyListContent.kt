/*
 * Renders an empty-result state: a cropped leaf image above two centred, muted lines of text,
 * inside a box that fills its space. The column's 120 dp top padding counts toward its size when
 * it is centred, so the content sits 60 dp below the box's centre. Because invoke is a member
 * extension on LazyItemScope, it can be called only where both EmptyListContent and a
 * LazyItemScope are receivers in scope, such as inside a lazy list's item block.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream

object EmptyListContent {

    @Composable
    fun LazyItemScope.invoke() {
        /* Shown when the user's search has no matches */
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxSize()
        ) {
            /* Empty View */
            Column(
                modifier = Modifier.padding(top = 120.dp)
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // ContentScale.Crop fills the 100 dp square and trims the overflow of a non-square
                // drawable, so the image is never stretched.
                Image(
                    painter = painterResource(id = R.drawable.ic_fall_autumn_leavesxxxhdpi),
                    contentDescription = "EmptyListImg",
                    modifier = Modifier.size(100.dp),
                    contentScale = ContentScale.Crop
                )

                // The 16 dp gap separates the image from the headline, while the smaller 8 dp gap
                // further down keeps the two text lines visually grouped.
                Spacer(modifier = Modifier.height(16.dp))

                // Both texts take the full width with 16 dp side padding, so long localized
                // strings wrap and stay centred instead of running to the edge. Cream at 70
                // percent alpha mutes them against the background.
                Text(
                    text = stringResource(id = R.string.oops_no_matches_for_your_search),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    color = dream_cream.copy(alpha = 0.7f),
                    textAlign = TextAlign.Center,
                    style = MMTypography.bodyMedium
                )

                Spacer(modifier = Modifier.height(8.dp))

                // labelSmall makes this hint read as secondary to the bodyMedium headline above
                // it.
                Text(
                    text = stringResource(R.string.try_searching_something_else),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    color = dream_cream.copy(alpha = 0.7f),
                    textAlign = TextAlign.Center,
                    style = MMTypography.labelSmall
                )


            }

        }

    }
}
