/*
 * Supplies the content of a lazy list item that tells the user a search found nothing. It shows an
 * illustration, a headline and a smaller hint, stacked in one column and centered horizontally.
 * The lambda takes LazyItemScope as its receiver, so it can be passed directly as an item's
 * content, though the body uses none of that scope's members.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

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

/**
 * The local height of 16 dp sets both the gap under the image and the horizontal padding of both
 * texts, so changing it moves all of these together. In a vertical lazy list the item has no
 * bounded height, so fillMaxSize widens the Box but does not stretch it. The Box's height then
 * comes from the column, and the 120 dp top spacer is what pushes the content down.
 */
internal object EmptySearchResultsItem {
    // List item shown when a search has no matches
    val emptySearchResults: @Composable LazyItemScope.() -> Unit = {
        val height = 16.dp

        // Empty state container
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Main empty state content column
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Top spacing
                Spacer(modifier = Modifier.height(120.dp))

                // Empty state illustration
                Image(
                    painter = painterResource(id = R.drawable.ic_fall_autumn_leavesxxxhdpi),
                    contentDescription = "EmptyListImg",
                    modifier = Modifier.size(100.dp),
                    contentScale = ContentScale.Crop
                )

                // Spacing between image and text
                Spacer(modifier = Modifier.height(height))

                // Primary message text
                Text(
                    stringResource(R.string.oops_no_matches_for_your_search),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = height),
                    color = dream_cream.copy(alpha = 0.7f),
                    textAlign = TextAlign.Center,
                    style = MMTypography.bodyMedium,
                )

                // Spacing and secondary message
                Spacer(modifier = Modifier.height(8.dp))
                // The hint uses the same 70% opacity cream color as the headline but the smaller
                // labelSmall style, which places it visually below the headline. fillMaxWidth
                // together with TextAlign.Center centers each wrapped line across the full width
                // minus 16 dp on each side, instead of letting the text shrink to its longest
                // line.
                Text(
                    stringResource(R.string.try_searching_something_else),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = height),
                    color = dream_cream.copy(alpha = 0.7f),
                    textAlign = TextAlign.Center,
                    style = MMTypography.labelSmall,
                )
            }


        }
    }
}
