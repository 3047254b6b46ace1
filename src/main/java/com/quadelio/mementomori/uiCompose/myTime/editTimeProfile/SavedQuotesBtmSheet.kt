/*
 * Shows a full-screen sheet that lists quotes from QuotesViewModel's filtered list over a gradient
 * chosen by the current background index. Tapping a quote hands it to EditTimeProfileViewModel:
 * the sheet is closed, the quote becomes the meditation text and the save button is shown. The
 * quote list is collected as Compose state, so the sheet redraws whenever the flow emits a new
 * list. An empty list shows a single placeholder row instead of quotes.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.data.viewmodels.QuotesViewModel
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * currentBgImage is used as an index into both color lists, so it must be in range for each or the
 * lookup throws. quotesViewModel falls back to the instance hiltViewModel() returns for the
 * current owner.
 */
@Composable
fun SavedQuotesBtmSheet(
    currentBgImage: Int,
    editTimeProfileViewModel: EditTimeProfileViewModel,
    quotesViewModel: QuotesViewModel = hiltViewModel()
) {
    val quotesViewState by quotesViewModel.uiState.collectAsState()
    // Each new list the flow emits recomposes the LazyColumn below.
    val quotesList by quotesViewModel.filteredQuotesList.collectAsState()

    // The gradient runs top to bottom from the secondary color to the primary color at the same
    // index, so currentBgImage 2 pairs element 2 of each list. zIndex(5f) draws this box above
    // siblings in the same parent that have a lower z-index.
    val sheetBgColor = Modifier
        .fillMaxSize()
        .background(
            Brush.verticalGradient(
                colors = listOf(
                    listOfSecondaryColors[currentBgImage],
                    listOfPrimaryColors[currentBgImage]
                )
            )
        )
        .zIndex(5f)

    Box(
        modifier = sheetBgColor,
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        ) {

            Text(
                text = "Saved Quotes",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                color = dream_cream,
                style = mementoMoriTypography.bodySmall
            )

            Spacer(modifier = Modifier.height(32.dp))

            LazyColumn(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)) {

                // The placeholder is added as its own item, and items() adds nothing for an empty
                // list, so exactly one row shows.
                if (quotesList.isEmpty()) {
                    item {
                        Text(
                            text = "No saved quotes yet",
                            color = dream_cream,
                            style = mementoMoriTypography.bodyMedium
                        )
                    }
                }

                items(quotesList) { quotesEntity ->
                    Column {

                        Text(
                            text = quotesEntity.quote,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .noRippleClickable {
                                    // The sheet is closed first, then the quote is copied into the
                                    // meditation text, and then the save button is shown so the
                                    // changed profile can be saved.
                                    editTimeProfileViewModel.toggleBtmSheet(false, 0)
                                    editTimeProfileViewModel.updateMeditationText(quotesEntity.quote)
                                    editTimeProfileViewModel.showSaveBtn(true)
                                },
                            color = dream_cream,
                            style = mementoMoriTypography.bodyMedium
                        )

                        // The equal spacers above and below the divider keep each quote evenly
                        // separated from the next.
                        Spacer(modifier = Modifier.height(16.dp))

                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            thickness = 1.dp,
                            color = white_trans_30
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }

}
