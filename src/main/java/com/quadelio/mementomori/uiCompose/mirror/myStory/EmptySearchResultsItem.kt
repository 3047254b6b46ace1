/*
 * Builds the lazy-list item for a search with no matches: a box centres a column holding a 100dp
 * image, a headline and a smaller hint, both lines in dream_cream at 70% alpha. Nothing here reads
 * state, so it draws the same every time.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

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
 * The LazyItemScope receiver limits this to lazy-list items. It is the placeholder shown when a
 * search returns nothing.
 */
val emptySearchResultsItem: @Composable LazyItemScope.() -> Unit  = {
    Box(
        modifier = Modifier.fillMaxWidth().fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Padding is part of the centered column's height, so 160dp top padding drops the content
        // 80dp below the box center.
        Column(
            modifier = Modifier.padding(top = 160.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Crop fills the 100dp square and trims a non-square image instead of letterboxing it.
            Image(
                painter = painterResource(R.drawable.ic_fall_autumn_leavesxxxhdpi),
                contentDescription = "EmptyListImg",
                modifier = Modifier.size(100.dp),
                contentScale = ContentScale.Crop
            )
            // 16dp separates the image from the headline, twice the 8dp gap between the two text
            // lines, so the text reads as one group.
            Spacer(modifier = Modifier.height(16.dp))

            // fillMaxWidth with 16dp horizontal padding lets a long message wrap and centre within
            // the width minus 32dp, so on a 360dp-wide item each line gets 328dp.
            Text(
                text = stringResource(R.string.oops_no_matches_for_your_search),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = dream_cream.copy(alpha = 0.7f),
                textAlign = TextAlign.Center,
                style = MMTypography.bodyMedium
            )
            // The 8dp gap keeps the hint close under the headline.
            Spacer(modifier = Modifier.height(8.dp))

            // Same colour, padding and centring as the headline, but labelSmall so the hint reads
            // as secondary. The column's fixed parts add up to 160 + 100 + 16 + 8 = 284dp, plus
            // both text heights.
            Text(
                text = stringResource(R.string.try_searching_something_else),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = dream_cream.copy(alpha = 0.7f),
                textAlign = TextAlign.Center,
                style = MMTypography.labelSmall,
            )
        }
    }
}
