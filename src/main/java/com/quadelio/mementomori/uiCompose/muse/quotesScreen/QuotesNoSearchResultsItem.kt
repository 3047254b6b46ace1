/*
 * Builds the list item shown when a quote search finds nothing: a box centers a column holding an
 * autumn-leaves image, a headline and a hint line. It has no state or callbacks. As a composable
 * lambda with a LazyItemScope receiver, it can be passed straight in as the content of a lazy-list
 * item.
 */
package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.quadelio.mementomori.uiCompose.theme.dream_cream as Dream_cream
import com.quadelio.mementomori.uiCompose.theme.MMTypography

/**
 * List item shown when a quote search has no results.
 */
internal val QuotesNoSearchResultsItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Inside a vertical lazy list the item's height is unbounded, so the box centers only
        // horizontally, and this 64dp top padding sets the vertical offset below whatever sits
        // above it.
        Column(
            modifier = Modifier.padding(top = 64.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Crop scales the drawable to cover the whole 100dp square, cutting off its edges if
            // its aspect ratio is not square.
            Image(
                painter = painterResource(R.drawable.ic_fall_autumn_leavesxxxhdpi),
                contentDescription = "EmptyListImg",
                modifier = Modifier.size(100.dp),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The headline is drawn at 0.3 alpha, so it is fainter than the hint below it at 0.7
            // alpha, even though both use the same base color.
            Text(
                text = stringResource(R.string.oops_no_matches_for_your_search),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                color = Dream_cream.copy(alpha = 0.3f),
                style = MMTypography.bodyMedium
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "Try searching something else?",
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                color = Dream_cream.copy(alpha = 0.7f),
                style = MMTypography.labelSmall
            )
        }
    }
}
