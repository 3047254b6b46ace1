package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton

/**
 * Shows the reflection count with a button that switches between carousel and list. The button's
 * icon shows the presentation a tap switches to, not the current one.
 */
@Composable
fun QuoteReflectionStatRow(quoteReflectionListViewModel: QuoteReflectionListViewModel, modifier: Modifier = Modifier) {
    // Collected as state so every new uiState recomposes the row, keeping the count and icon in
    // step with the view model.
    val uiState by quoteReflectionListViewModel.uiState.collectAsState()

    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "${uiState.allQuotesCount} ${stringResource(R.string.reflections)}",
            color = dream_cream.copy(alpha = 0.7f),
            style = MMTypography.labelMedium
        )
        // The weight takes all leftover width, pushing the button to the row's end.
        Spacer(modifier = Modifier.weight(1f).width(8.dp))
        // Toggles between the carousel and the list presentation
        CustomIconButton(
            modifier = Modifier.background(black_trans_40, CircleShape),
            onClick = { quoteReflectionListViewModel.toggleCarouselView() },
            iconResId = if (uiState.isCarouselView) R.drawable.list_item_rows_bulleted_ic_svg else R.drawable.view_carousel_swipe_ic_svg,
            iconTint = white
        )
    }

}

private fun carouselCardExpanded(isExpanded: MutableState<Boolean>): Boolean {
    return isExpanded.value
}

/**
 * Writing the state recomposes every composable that reads it.
 */
private fun setCarouselCardExpanded(isExpanded: MutableState<Boolean>, expanded: Boolean) {
    isExpanded.value = expanded
}
