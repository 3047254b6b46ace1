/*
 * Builds a status block for a lazy list from GoInfiniteUiState and ends it with a 40 dp gap. The
 * block shows an optional banner headline, then either a pitch line for users who are not infinite
 * or benefit and weekly-price lines for infinite ones. The headline text depends on the infinite
 * flag and the host activity's simple class name. The weekly price uses the first pricing phase of
 * the first offer on either the first or the last subscription product, chosen by the ID of the
 * first purchased subscription.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import android.app.Activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.quadelio.mementomori.kosmikwizard.NumberWizard
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.goInfinte.uiStates.GoInfiniteUiState
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white as White

@Composable
internal fun LazyItemScope.GoInfiniteStatusItem(
    uiState: State<GoInfiniteUiState>,
    activity: Activity?
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The banner appears only while the switch-plan view is hidden; the text lines below it
        // are shown either way.
        if (!uiState.value.isSwitchPlanVisible) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Image(
                    painter = painterResource(R.drawable.img_dcr_banner_black_gold),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .height(60.dp),
                    contentScale = ContentScale.FillBounds
                )
                // Order matters here: infinite users get their message whatever the host is.
                // Otherwise a HomeActivity host gets the upgrade text, and any other activity, or
                // a null one, gets the start text.
                val stringResource: String = if (uiState.value.isUserInfinite) {
                    stringResource(R.string.you_are_infinite)
                } else if (activity?.javaClass?.simpleName == "HomeActivity") {
                    stringResource(R.string.upgrade_your_stoic_way)
                } else {
                    stringResource(R.string.start_your_stoic_way)
                }
                // The Text is placed after the Image inside the Box, so it is drawn over the
                // banner and pinned to its top center.
                Text(
                    text = stringResource,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 8.dp),
                    color = White,
                    textAlign = TextAlign.Center,
                    style = MMTypography.titleSmall
                )
            }
        }
        if (!uiState.value.isUserInfinite) {
            Text(
                text = stringResource(R.string.with_memento_mori) + " " + stringResource(R.string.infinite),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp),
                color = White,
                style = MMTypography.bodyMedium
            )
        } else {
            // The forever-benefits line appears only when no in-app product has been bought.
            if (uiState.value.purchasedInAppProducts.isEmpty()) {
                Text(
                    text = stringResource(R.string.no_more_payments_benefits_forever_all_caps),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 16.dp),
                    color = White,
                    style = MMTypography.labelSmall
                )
            }
            // Both lists must be non-empty, because first() and last() below throw on an empty
            // list.
            if (uiState.value.purchasedSubsProducts.isNotEmpty() && uiState.value.subsProducts.isNotEmpty()) {
                // The first subscription product is read as the annual plan and the last as the
                // other plan; with only one product, both names point to it.
                val annual = uiState.value.subsProducts.first()
                    .subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                val other = uiState.value.subsProducts.last()
                    .subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                val str: String = stringResource(R.string.at_just_all_caps)
                // Price per week: the annual plan is split over 52 weeks, the other plan over 4.
                val weeklyPrice: String =
                    if (uiState.value.purchasedSubsProducts.first().products.first() == "mm_sub_annual_v18") {
                        // Dividing micros by 52,000,000 gives currency units per week. For
                        // example, 52,990,000 micros gives about 1.019, which is shown to two
                        // decimal places after the currency symbol taken from the formatted price.
                        annual?.get(0)?.formattedPrice?.let { TextWizard.getCurrencySymbolFromPriceText(it) } +
                            NumberWizard.getLongDivisionToNDecimalPlaces(
                                annual?.get(0)?.priceAmountMicros ?: 0L, 52000000L, 2
                            )
                    } else {
                        // Dividing micros by 4,000,000 spreads a four-week price over single
                        // weeks. For example, 9,990,000 micros gives about 2.4975, shown to two
                        // decimal places.
                        other?.get(0)?.formattedPrice?.let { TextWizard.getCurrencySymbolFromPriceText(it) } +
                            NumberWizard.getLongDivisionToNDecimalPlaces(
                                other?.get(0)?.priceAmountMicros ?: 0L, 4000000L, 2
                            )
                    }
                // Joins the localized prefix, the weekly price and the localized week word into a
                // single centered line.
                Text(
                    text = str + " " + weeklyPrice + " / " + stringResource(R.string.week_all_caps),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    color = White,
                    textAlign = TextAlign.Center,
                    style = MMTypography.labelSmall
                )
            }
        }
    }
    // This gap follows the whole column, whichever branches were rendered above it.
    Spacer(modifier = Modifier.height(40.dp))
}
