/*
 * Draws the saved quotes list's empty state as a lazy list item: a centered column with an image,
 * two hint texts and a gradient button. The class keeps the UI state holder and the ViewModel only
 * so that emptyListActionClick can build the button's click handler from them. The layout runs top
 * to bottom with fixed dp gaps, and the button's shadow and shape share one 8 dp corner radius.
 */
package com.quadelio.mementomori.uiCompose.muse.quotesScreen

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
import androidx.compose.runtime.State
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
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush

/**
 * Empty-state item of the saved quotes list: an image, two hint texts and
 * a button whose click depends on the UI state and the ViewModel.
 */
class QuotesListEmptyContent(
    private val uiStateDelegate: State<QuotesUiState>,
    private val savedQuotesViewModel: SavedQuotesViewModel
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The Box takes all the space it is offered and centers the column inside it.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The 64 dp top padding moves the whole group down from the top of the list.
            Column(
                modifier = Modifier.padding(top = 64.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_fall_autumn_leavesxxxhdpi),
                    contentDescription = "EmptyListImg",
                    modifier = Modifier.size(100.dp),
                    contentScale = ContentScale.Crop
                )

                Spacer(Modifier.height(24.dp))

                Text(
                    text = stringResource(R.string.you_have_no_saved_quotes),
                    modifier = Modifier.fillMaxWidth(),
                    color = white_trans_70,
                    textAlign = TextAlign.Center,
                    style = MMTypography.bodyMedium
                )

                Spacer(Modifier.height(8.dp))

                Text(
                    text = stringResource(R.string.save_your_first_one_now),
                    modifier = Modifier.fillMaxWidth(),
                    color = white,
                    textAlign = TextAlign.Center,
                    style = MMTypography.labelSmall
                )
                Spacer(Modifier.height(32.dp))
                // Modifiers apply in the order written, so bounceClick gets the full-width 48 dp
                // bounds. The 32 dp horizontal padding comes after it, so advancedShadow is drawn
                // only on the inset area.
                val buttonModifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .bounceClick()
                    .padding(horizontal = 32.dp)
                    .advancedShadow(dream_cream, cornersRadius = 8.dp, shadowBlurRadius = 8.dp)
                // The gradient runs from dream_cream at the top of the button to white at the
                // bottom.
                val brush = Brush.verticalGradient(listOf(dream_cream,white))
                // The 8 dp radius matches the cornersRadius given to advancedShadow, so the shadow
                // follows the button's outline.
                val shape = RoundedCornerShape(8.dp)
                // The click handler is built again from the state holder and the ViewModel on
                // every recomposition of this item.
                ExtendedFloatingActionButton(
                    onClick = emptyListActionClick(uiStateDelegate,savedQuotesViewModel),
                    modifier = buttonModifier,
                    shape = shape,
                    brush = brush
                ) {
                    Text(text = stringResource(R.string.explore_quotes))
                }
            }
        }
    }
}
