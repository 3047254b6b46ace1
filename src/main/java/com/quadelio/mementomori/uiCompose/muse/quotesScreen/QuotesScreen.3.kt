package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import dev.chrisbanes.haze.HazeState

/**
 * List card for one saved quote: the quote in quotation marks, a thin divider, then the
 * philosopher's name.
 */
@Composable
fun QuoteListCard(
    quote: String,
    philosopherName: String,
    hazeState: HazeState,
    savedQuotesViewModel: SavedQuotesViewModel,
    onClick: () -> Unit
){
    // Collected as state so every card recomposes when search mode switches on or off.
    val isSearching by savedQuotesViewModel.isSearching.collectAsState()
    // dropUnlessResumed runs onClick only while the lifecycle is at least RESUMED, so taps that
    // arrive during a screen transition are dropped instead of firing a second navigation.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .bounceClick()
            .noRippleClickable(onClick = dropUnlessResumed { onClick() }),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = dream_cream.copy(alpha = 0.2f),
        )
    ){
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // While searching, the quote is shown with no line limit; otherwise it is capped at
            // two lines and ends with an ellipsis.
            if (isSearching) {
                Text(
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                    text = "\"$quote\"",
                    color = dream_cream,
                    style = MMTypography.bodyMedium,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            else {
                Text(
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                    text = "\"$quote\"",
                    color = dream_cream,
                    style = MMTypography.bodyMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            Divider(
                color = colorResource(R.color.white_trans_10),
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(100)),
            )
            // Kept to one line; with no overflow set, a longer name is clipped rather than
            // ellipsized.
            Text(
                modifier = Modifier
                    .padding(vertical = 8.dp),
                text = "- $philosopherName",
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall,
                maxLines = 1
            )
        }
    }
}
