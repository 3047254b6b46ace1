package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/** -------- Saved quotes stat row -------- */
@Composable
fun SavedQuotesStatRow(
    savedQuotesViewModel: SavedQuotesViewModel,
    modifier: Modifier = Modifier,
    navController: androidx.navigation.NavHostController,
) {
    val context = LocalContext.current
    // Stays null until the LiveData first emits; null is not equal to 1, so the plural wording is
    // used until a count arrives.
    val countSavedQuotes by savedQuotesViewModel.countSavedQuotes.observeAsState()
    val uiState by savedQuotesViewModel.uiState.collectAsState()

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The singular form is used only for exactly 1; 0, null and any other count take the
        // plural.
        Text(
            text = "${stringResource(R.string.total)} $countSavedQuotes ${stringResource(
                R.string.saved
            )} ${
                stringResource(if (countSavedQuotes == 1) R.string.quote else R.string.quotes_lower_case)
            }",
            color = dream_cream,
            style = MMTypography.bodySmall
        )

        // The weighted spacer takes all leftover width, pushing the toggle button and the pill to
        // the row's end.
        Spacer(modifier = Modifier.weight(1f).width(8.dp))

        CustomIconButton(
            modifier = Modifier.padding(8.dp)
                .background(color = black_trans_40, shape = CircleShape),
            onClick = { savedQuotesViewModel.toggleCarouselView() },
            iconResId = if (uiState.isCarouselQuoteList()) R.drawable.list_item_rows_bulleted_ic_svg else
                R.drawable.view_carousel_swipe_ic_svg,
            iconTintColor = white
        )

        Row(
            modifier = Modifier
                .background(black_trans_40, RoundedCornerShape(100.dp))
                .border(1.dp, color = white_trans_30, RoundedCornerShape(100.dp))
                .padding(start = 16.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                .testTag("all_quotes")
                .noRippleClickable(
                    dropUnlessResumed {
                        if (uiState.isUserInfinite()) {
                            navController.navigate("AllQuotes")
                        } else {
                            // Users without Infinite get a toast and are sent to the GoInfinite
                            // route instead of AllQuotes.
                            MessageWizard.showToastShort(context, "All Quotes are only for Infinite Users.")
                            navController.navigate("GoInfinite")
                        }
                    },
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = stringResource(R.string.all_quotes),
                color = white,
                style = MMTypography.labelSmall
            )
            // An empty description leaves the arrow decorative; the text beside it names the
            // action.
            Icon(
                painter = painterResource(id = R.drawable.arrow_forward_right_ic_svg),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = white,
            )
        }
    }
}
