/*
 * Renders the body of a subscription card for the user's active plan. It shows a banner marking
 * the plan active, then a row with the plan name, price and billing period, then a billing note.
 * The plan kind comes from comparing the first product id of the first purchased subscription in
 * the UI state with the annual product id, and any other id falls back to the monthly strings. The
 * price text comes from the first pricing phase the caller passes in and is left out when that
 * list is null.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.android.billingclient.api.ProductDetails
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.goInfinte.uiStates.GoInfiniteUiState
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_60
import com.quadelio.mementomori.uiCompose.theme.good_green
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * Reads uiState.value during composition, so the card recomposes when the state holder changes. It
 * expects purchasedSubsProducts and its first entry's products to be non-empty, because first()
 * throws on an empty list.
 */
@Composable
fun ColumnScope.GoInfiniteCardContent(
    price: List<ProductDetails.PricingPhase>?,
    uiState: State<GoInfiniteUiState>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Active plan banner
        val modifier = Modifier
            .fillMaxWidth()
            .background(black.copy(alpha = 0.2f))
            .padding(horizontal = 8.dp, vertical = 4.dp)
        // Full-width banner with a translucent black background, where the green pill and the
        // caption sit left-aligned and vertically centred.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        )
        {

            val text = stringResource(id = R.string.active_caps)
            Text(
                text = text,
                modifier = Modifier
                    .background(good_green, shape = RoundedCornerShape(4.dp))
                    .padding(4.dp),
                color = white,
                style = MMTypography.labelSmall
            )

            Spacer(modifier = Modifier.width(4.dp))

            val text2 = stringResource(id = R.string.your_current_plan)
            Text(
                text = text2,
                color = black_trans_60,
                style = MMTypography.labelSmall
            )
        }


        // Plan price and duration content
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            val text1 = stringResource(id = R.string.be_infinite)
            // Example: a first product id of mm_sub_annual_v18 gives the yearly label here and the
            // per-year suffix below, while a monthly id or any other id gives the monthly ones.
            val text3 = stringResource(
                id = if (uiState.value.purchasedSubsProducts.first().products.first() == "mm_sub_annual_v18") R.string.yearly else R.string.monthly
            )

            Text(
                text = "$text1 - $text3",
                color = black,
                style = MMTypography.labelLarge
            )

            // The weighted spacer takes all remaining row width, which pushes the price and period
            // to the right edge.
            Spacer(modifier = Modifier.weight(1f))

            // Only the first pricing phase is shown, and when price is null the period suffix
            // still renders on its own.
            if (price != null) {
                Text(
                    text = price[0].formattedPrice,
                    color = black,
                    style = MMTypography.labelLarge,
                )
            }

            // Repeats the same product id check as the plan label, so the name and the suffix
            // always describe the same period.
            val text2 = stringResource(
                id = if (uiState.value.purchasedSubsProducts.first().products.first() == "mm_sub_annual_v18") R.string.per_year else R.string.per_month
            )
            Text(
                text = " $text2",
                color = black,
                style = MementoMoriCustomTypography.caption
            )

        }
        Spacer(modifier = Modifier.height(4.dp))

        val text2 = stringResource(id = R.string.billed_monthly)
        Text(
            text = text2,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = black,
            style = MementoMoriCustomTypography.caption
        )
        Spacer(modifier = Modifier.height(12.dp))


    }

}
