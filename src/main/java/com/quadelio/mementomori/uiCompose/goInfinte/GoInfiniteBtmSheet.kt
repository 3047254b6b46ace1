/*
 * Renders a paywall bottom sheet that offers a yearly or monthly subscription and, optionally, a
 * one-time lifetime purchase, using product and purchase data from GoInfiniteViewModel's UI state.
 * Local Compose state holds the chosen plan (isYearly), the selected card (indexOfChip) and
 * whether the lifetime card and full body are shown. A LaunchedEffect presets these when the state
 * reports a plan switch. Every price shown comes from the first offer's pricing phases, or from
 * fixed fallback strings when none are loaded. The action button passes the current choice back
 * through one of three caller callbacks, and CustomSwitch draws the plan toggle.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.getListOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.NumberWizard
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.goInfinte.viewModels.GoInfiniteViewModel
import com.quadelio.mementomori.uiCompose.theme.black as Black
import com.quadelio.mementomori.uiCompose.theme.burnt_cream as Burnt_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream as Dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60 as Dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.good_green as Good_green
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.transparent as Transparent
import com.quadelio.mementomori.uiCompose.theme.white as White
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.white_trans_10
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Nothing is emitted until the state holds at least one subscription product, so the sheet stays
 * empty while products load. bgImage is used as an index into getListOfSecondaryColors(), so it
 * must lie within that list's bounds or the gradient lookup throws. The three click callbacks are
 * only invoked from the bottom button and never receive arguments. Which one fires depends on the
 * local selection state, not on anything the caller passes in.
 */
@Composable
fun GoInfiniteBtmSheet(
    bgImage: Int,
    goInfiniteViewModel: GoInfiniteViewModel,
    isExpandedFromScroll: Boolean,
    clickOnYearly: () -> Unit,
    clickOnMonthly: () -> Unit,
    clickOnLifeTime: () -> Unit,
) {

    // Collecting as state makes the sheet recompose on each new UI state the view model emits, so
    // prices and flags update in place.
    val uiState by goInfiniteViewModel.uiState.collectAsState()

    // Starts on the yearly plan. The switch flips it, and the launched effect below may overwrite
    // it when a plan switch is in progress.
    var isYearly by remember {
        mutableStateOf(true)
    }

    // Controls whether the lifetime card is shown to a user who is not infinite. Only the two link
    // texts in the top row flip it.
    var showLifeTimeToggleToUI by remember { mutableStateOf(false) }
    // Keyed on the parameter, so a new isExpandedFromScroll value from the caller replaces any
    // local expansion. Tapping the expand link sets it locally without the caller knowing.
    var isExpandedFromScrollState by remember(isExpandedFromScroll) { mutableStateOf(isExpandedFromScroll) }

    // Selected card: 0 is the subscription card and 1 is the lifetime card. It drives card
    // colours, shadows, headline texts, the per-day price and which callback the button calls.
    var indexOfChip by remember {
        mutableStateOf(0)
    }

    // Stays null when the list has no product with this ID, and then every monthly price below
    // falls back through the null-safe chain.
    val monthlySubsProductDetails = uiState.subsProducts.firstOrNull {
        it.productId == "mm_sub_monthly_v18"
    }

    val yearlySubsProductDetails = uiState.subsProducts.firstOrNull {
        it.productId == "mm_sub_annual_v18"
    }
    val purchasedSubsProducts = uiState.purchasedSubsProducts
    val isSwitchPlanFlow = uiState.isSwitchPlanVisible
    val isSwitchForLifeTime = uiState.isSwitchForLifeTime

    // Re-runs whenever the switch flag, the purchase list or the lifetime flag changes. User
    // toggles made in between are therefore overwritten on the next such change.
    LaunchedEffect(isSwitchPlanFlow, purchasedSubsProducts, isSwitchForLifeTime) {
        // When switching plans, preselect the plan the user doesn't have yet
        if (isSwitchPlanFlow && purchasedSubsProducts.isNotEmpty())
            // Example: if the first purchase's first product is the annual ID, this yields false
            // and the monthly plan is preselected; any other product ID preselects yearly.
            isYearly = purchasedSubsProducts.first().products.first() != "mm_sub_annual_v18"
        // The lifetime card is preselected only when both the switch flow and the lifetime switch
        // are active. Every other combination resets the selection to the subscription card.
        indexOfChip = if (isSwitchPlanFlow && isSwitchForLifeTime) {
            1
        } else {
            0
        }
    }

    // Everything below, including the purchase button, depends on the subscription list being
    // non-empty.
    if (uiState.subsProducts.isNotEmpty()) {
        // Reads only the first offer of the yearly product. The result is null if the product or
        // its offers are missing, which later pushes the card to fallback labels.
        val pricingsYearly = yearlySubsProductDetails?.subscriptionOfferDetails?.get(
            0
        )?.pricingPhases?.pricingPhaseList

        val pricingsMonthly = monthlySubsProductDetails?.subscriptionOfferDetails?.get(
            0
        )?.pricingPhases?.pricingPhaseList

        // A free trial phase comes first, so the real price is then in the last phase
        val priceTagWithOffer = if (isYearly) {
            // Example: phases ["Free", "$33.99"] give "$33.99", while a single phase ["$33.99"]
            // gives "$33.99" from first. A null list leaves priceTagWithOffer null.
            if (pricingsYearly?.first()?.formattedPrice == "Free") {
                pricingsYearly?.last()?.formattedPrice
            } else {
                pricingsYearly?.first()?.formattedPrice
            }
        } else {
            if (pricingsMonthly?.first()?.formattedPrice == "Free") {
                pricingsMonthly?.last()?.formattedPrice
            } else {
                pricingsMonthly?.first()?.formattedPrice
            }
        }

        // Main content for the BottomSheet
        Column(
            modifier = Modifier
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Dream_cream, getListOfSecondaryColors()[bgImage]
                        )
                    ),
                    shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
                )
                .animateContentSize()
        ) {

            // Infinite users never see this row, so for them the expand and lifetime links are
            // unavailable and the body is always shown.
            if (!uiState.isUserInfinite) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = Black.copy(alpha = 0.2f)),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // The gift text only appears once the sheet is expanded and the lifetime card
                    // is hidden, and tapping it toggles the lifetime card.
                    if (isExpandedFromScrollState && !showLifeTimeToggleToUI) {
                        Text(
                            modifier = Modifier
                                .noRippleClickable(
                                    dropUnlessResumed {
                                        if (!isExpandedFromScrollState) {
                                            isExpandedFromScrollState = true

                                        } else {
                                            // Showing the lifetime card also selects it, and
                                            // hiding it moves the selection back to the
                                            // subscription card, so a hidden card is never left
                                            // selected.
                                            showLifeTimeToggleToUI = !showLifeTimeToggleToUI
                                            indexOfChip = if (showLifeTimeToggleToUI) 1 else 0
                                        }
                                    }
                                )
                                .padding(end = 2.dp),
                            text = "\uD83C\uDF81",
                            textAlign = TextAlign.Center,
                            style = MMTypography.labelSmall,
                            color = Black,

                            )
                    }
                    // This link has two roles: before expansion a tap only expands, and after
                    // expansion each tap toggles the lifetime card and the selection together.
                    Text(
                        modifier = Modifier
                            .noRippleClickable(dropUnlessResumed {
                                if (!isExpandedFromScrollState) {
                                    isExpandedFromScrollState = true

                                } else {
                                    showLifeTimeToggleToUI = !showLifeTimeToggleToUI

                                    indexOfChip = if (showLifeTimeToggleToUI) 1 else 0
                                }
                            })
                            .padding(vertical = 8.dp),
                        text = stringResource(
                            if (isExpandedFromScrollState.not()) {
                                // The label follows the same state as the click handler: "expand"
                                // while collapsed, then alternating between the two lifetime
                                // prompts.
                                R.string.expand
                            } else {
                                if (showLifeTimeToggleToUI) {
                                    R.string.ill_commit_someday_later
                                } else {
                                    R.string.committed_to_grow_lifetime
                                }
                            }
                        ),
                        textAlign = TextAlign.Center,
                        style = MMTypography.labelSmall.copy(textDecoration = TextDecoration.Underline),
                        color = Black,
                    )

                }
            }
            // The plan cards, footer notice and divider appear only when expanded or for infinite
            // users. The per-day text and button below are shown in both cases.
            if (isExpandedFromScrollState || uiState.isUserInfinite) {


                // The lifetime card shows when the user opened it via the link or is already
                // infinite. Tapping the card selects it without changing its visibility.
                if (showLifeTimeToggleToUI || uiState.isUserInfinite) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // Chip-like toggle selection
                    Card(
                        shape = RoundedCornerShape(8.dp),
                        onClick = {
                            indexOfChip = 1
                        },
                        modifier = Modifier
                            .bounceClick()
                            .padding(horizontal = 16.dp)
                            .then(
                                if (indexOfChip == 1) {
                                    // Only the selected card gets the shadow, white border and
                                    // cream background. The unselected one gets a translucent dark
                                    // background and a transparent border.
                                    Modifier.advancedShadow(
                                        color = black_trans_10,
                                        shadowBlurRadius = 24.dp,
                                        offsetY = 4.dp,
                                    )
                                } else {
                                    Modifier
                                }
                            ),
                        colors = CardDefaults.cardColors(
                            containerColor = if (indexOfChip == 1) Dream_cream else black_trans_40,
                        ),
                        border = BorderStroke(
                            width = 1.dp,
                            color = if (indexOfChip == 1) {
                                White
                            } else {
                                Transparent
                            }
                        )
                    ) {
                        Column(
                        ) {
                            Spacer(modifier = Modifier.height(12.dp))
                            Row(
                                modifier = Modifier.padding(
                                    horizontal = 8.dp
                                ),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = stringResource(R.string.true_infinite) + " - " + stringResource(
                                        R.string.lifetime
                                    ),
                                    color = if (indexOfChip == 1) Black else White.copy(alpha = 0.6f),
                                    style = MMTypography.labelLarge
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                // The lifetime price is the formatted one-time price of the first
                                // in-app product. If that product has no one-time offer, toString
                                // on null prints "null".
                                if (uiState.inAppProducts.isNotEmpty()) {
                                    Text(
                                        text = uiState.inAppProducts[0].oneTimePurchaseOfferDetails?.formattedPrice.toString(),
                                        color = if (indexOfChip == 1) Black else White.copy(alpha = 0.6f),
                                        style = MMTypography.labelLarge
                                    )
                                } else {
                                    // Shown when the in-app product list is empty.
                                    Text(
                                        text = "$111.99",
                                        color = if (indexOfChip == 1) Black else White.copy(alpha = 0.6f),
                                        style = MMTypography.labelLarge
                                    )
                                }
                                Text(
                                    text = " " + stringResource(R.string.once),
                                    color = if (indexOfChip == 1) Black else White.copy(alpha = 0.6f),
                                    style = MementoMoriCustomTypography.caption
                                )

                            }

                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                modifier = Modifier.padding(
                                    horizontal = 8.dp
                                ),
                                text = stringResource(R.string.pay_once_enjoy_forever) + " ❤️",
                                color = if (indexOfChip == 1) Black else White.copy(alpha = 0.6f),
                                style = MementoMoriCustomTypography.caption
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(color = Black.copy(alpha = 0.2f))
                                    .padding(
                                        vertical = 4.dp, horizontal = 8.dp
                                    ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The badge keeps white text on green regardless of selection,
                                // while the caption beside it follows the selection colours.
                                Text(
                                    text = stringResource(R.string.best_value),
                                    modifier = Modifier
                                        .background(
                                            color = Good_green, shape = RoundedCornerShape(4.dp)
                                        )
                                        .padding(4.dp),
                                    color = White,
                                    style = MMTypography.labelSmall
                                )

                                Spacer(modifier = Modifier.width(4.dp))
                                Text(
                                    text = stringResource(R.string.get_free_of_any_future_price_increases),
                                    color = if (indexOfChip == 1) Black else White.copy(alpha = 0.6f),
                                    style = MementoMoriCustomTypography.caption
                                )

                            }
                        }
                    }
                }
                // The subscription card is always rendered inside the expanded body, and tapping
                // it selects index 0.
                Spacer(modifier = Modifier.height(16.dp))

                // Chip-like toggle selection
                Card(
                    shape = RoundedCornerShape(8.dp),
                    onClick = {
                        indexOfChip = 0
                    },
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .bounceClick()
                        .then(
                            if (indexOfChip == 0) {
                                Modifier.advancedShadow(
                                    color = black_trans_30,
                                    shadowBlurRadius = 24.dp,
                                    offsetY = 4.dp,
                                )
                            } else {
                                Modifier
                            }
                        ),
                    colors = CardDefaults.cardColors(
                        containerColor = if (indexOfChip == 0) Dream_cream else black_trans_40,
                    ),
                    border = BorderStroke(
                        width = 1.dp,
                        color = if (indexOfChip == 0) {
                            White
                        } else {
                            Transparent
                        }
                    )
                ) {
                    Column(
                    ) {
                        Spacer(modifier = Modifier.height(12.dp))
                        Row(
                            modifier = Modifier.padding(
                                horizontal = 8.dp
                            ),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The headline follows isYearly, so toggling the switch renames this
                            // card even while the lifetime card is selected.
                            Text(
                                text = stringResource(R.string.be_infinite) + " - " + stringResource(
                                    if (isYearly) R.string.yearly else R.string.monthly
                                ),
                                color = if (indexOfChip == 0) Black else Dream_cream_60,
                                style = MMTypography.labelLarge
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            // priceTagWithOffer is null when the chosen plan's pricing list, or
                            // its price text, is unavailable. These fixed amounts are then shown
                            // instead.
                            if (priceTagWithOffer == null) {
                                Text(
                                    text = if (isYearly) "$33.99" else "$5.69",
                                    color = if (indexOfChip == 0) Black else Dream_cream_60,
                                    style = MMTypography.labelLarge
                                )
                            } else {
                                if (isYearly) {
                                    // Twelve monthly payments, struck through next to the yearly price
                                    pricingsMonthly?.let { monthlyPricing ->
                                        val currencySymbol =
                                            monthlyPricing[0]?.formattedPrice?.let { priceText ->
                                                TextWizard.getCurrencySymbolFromPriceText(priceText)
                                            }
                                        // Example: a monthly first phase of 5,690,000 micros is
                                        // handed to the helper with 12 and 2. Twelve payments are
                                        // 68,280,000 micros, that is 68.28 in currency units,
                                        // shown with the symbol parsed from the monthly price
                                        // text.
                                        val priceWithoutOffer =
                                            NumberWizard.getLongMultiplicationToNDecimalPlaces(
                                                monthlyPricing[0]?.priceAmountMicros ?: 0L, 12, 2
                                            )


                                        Text(
                                            text = currencySymbol + priceWithoutOffer.toString(),
                                            modifier = Modifier.padding(horizontal = 8.dp),
                                            color = if (indexOfChip == 0) Black else Dream_cream_60,
                                            style = MMTypography.bodyMedium.copy(textDecoration = TextDecoration.LineThrough)
                                        )
                                    }
                                }

                                // Holds the real price after any free phase, as chosen above, and
                                // is shown in the same style whether yearly or monthly.
                                Text(
                                    text = priceTagWithOffer,
                                    color = if (indexOfChip == 0) Black else Dream_cream_60,
                                    style = MMTypography.labelLarge
                                )
                            }
                            // The suffix follows isYearly only, independent of which pricing list
                            // supplied the price.
                            Text(
                                text = " " + stringResource(if (isYearly) R.string.per_year else R.string.per_month),
                                color = if (indexOfChip == 0) Black else Dream_cream_60,
                                style = MementoMoriCustomTypography.caption
                            )
                        }

                        // The billing note also follows isYearly, so it swaps together with the
                        // headline and suffix.
                        Text(
                            text = stringResource(
                                if (isYearly) R.string.billed_annually_save else R.string.billed_monthly
                            ),
                            modifier = Modifier.padding(horizontal = 8.dp),
                            color = if (indexOfChip == 0) Black else Dream_cream_60,
                            style = MementoMoriCustomTypography.caption
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Row(
                            modifier = Modifier
                                .background(color = Black.copy(alpha = 0.2f))
                                .padding(horizontal = 8.dp)
                                .animateContentSize(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // Infinite users get no switch, so for them isYearly keeps whatever
                            // the launched effect or the initial value set.
                            if (!uiState.isUserInfinite) {
                                CustomSwitch(
                                    isChecked = isYearly,
                                    modifier = Modifier
                                        .noRippleClickable(dropUnlessResumed {
                                            // dropUnlessResumed only runs the toggle while the
                                            // lifecycle is at least resumed, so taps arriving
                                            // during a transition are dropped.
                                            isYearly = !isYearly
                                        })
                                        .graphicsLayer {
                                            indexOfChip = 0
                                        }
                                        .padding(vertical = 4.dp)
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                            // The saving badge appears only on the monthly plan and never during a
                            // plan switch. Both amounts use each plan's first pricing phase, with
                            // a missing price counted as 0.
                            if (isYearly.not() && !uiState.isSwitchPlanVisible) {
                                // Saving of twelve monthly payments against one yearly payment
                                Text(
                                    text = stringResource(R.string.save) + " ${
                                        pricingsMonthly?.get(0)?.formattedPrice?.let { priceText ->
                                            TextWizard.getCurrencySymbolFromPriceText(priceText)
                                        }
                                    } ${

                                        NumberWizard.getLongMultiplicationToNDecimalPlaces(
                                            pricingsMonthly?.get(0)?.priceAmountMicros ?: 0L,
                                            12,
                                            2
                                        ).subtract(
                                            NumberWizard.getLongMultiplicationToNDecimalPlaces(
                                                pricingsYearly?.get(0)?.priceAmountMicros
                                                    ?: 0L,
                                                1,
                                                2
                                            )
                                        )

                                    }",
                                    modifier = Modifier
                                        .padding(vertical = 4.dp)
                                        .background(
                                            color = Good_green, shape = RoundedCornerShape(4.dp)
                                        )
                                        .padding(4.dp)
                                        .graphicsLayer {
                                            indexOfChip = 0
                                        },
                                    color = White,
                                    style = MMTypography.labelSmall
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                            }
                            // The caption pairs with the badge: on monthly it reads as an
                            // annual-billing nudge, on yearly it offers the monthly alternative.
                            Text(
                                text = stringResource(
                                    if (isYearly.not()) R.string.with_annual_billing else R.string.nah_ill_pay_monthly
                                ),
                                color = if (indexOfChip == 0) Black else White.copy(alpha = 0.6f),
                                style = MementoMoriCustomTypography.caption,
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            // Shows the price of the plan not currently chosen, with the same
                            // free-phase rule as priceTagWithOffer. A null price is concatenated
                            // as the text "null".
                            Text(
                                text = if (isYearly) {
                                    (if (pricingsMonthly?.first()?.formattedPrice == "Free") {
                                        pricingsMonthly?.last()?.formattedPrice
                                    } else {
                                        pricingsMonthly?.first()?.formattedPrice
                                    }) + " " + stringResource(R.string.per_month)
                                } else {
                                    (if (pricingsYearly?.first()?.formattedPrice == "Free") {
                                        pricingsYearly?.last()?.formattedPrice
                                    } else {
                                        pricingsYearly?.first()?.formattedPrice
                                    }) + " " + stringResource(R.string.per_year)
                                },
                                color = if (indexOfChip == 0) Black else White.copy(alpha = 0.6f),
                                style = MementoMoriCustomTypography.caption,
                            )

                        }
                    }

                }
                Spacer(modifier = Modifier.height(16.dp))
                // For infinite users the message depends on the selected card; everyone else sees
                // the cancel notice.
                if (uiState.isUserInfinite) {
                    Text(
                        text = stringResource(
                            if (indexOfChip == 1) R.string.for_lifetime_users else R.string.any_doubt_we_are_here
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        color = White,
                        textAlign = TextAlign.Center,
                        style = MementoMoriCustomTypography.caption
                    )
                } else {
                    // Shown to every user who is not infinite, whichever card is selected.
                    Text(
                        text = stringResource(R.string.cancel_anytime),
                        modifier = Modifier.fillMaxWidth(),
                        color = White,
                        textAlign = TextAlign.Center,
                        style = MementoMoriCustomTypography.caption
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))
                Divider(
                    modifier = Modifier.fillMaxWidth(), color = white_trans_10, thickness = 1.dp
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // With the lifetime card selected this shows the lifetime line. On yearly it shows the
            // first yearly phase's formatted price, and on monthly it shows an empty string.
            if (uiState.subsProducts.isNotEmpty()) {
                Text(
                    text = if (indexOfChip == 1) {
                        stringResource(R.string.not_just_a_user_you_are)
                    } else if (isYearly) {
                        stringResource(R.string.free_for_first) + " " + pricingsYearly?.get(0)?.formattedPrice +
                                " / " + stringResource(R.string.year_all_small)
                    } else {
                        ""
                    },
                    modifier = Modifier.fillMaxWidth(),
                    color = if (isExpandedFromScrollState) White else Black,
                    textAlign = TextAlign.Center,
                    style = MementoMoriCustomTypography.caption
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Price per day: yearly over 365 days, monthly over 30 days, lifetime over 9125 days
            val pricePerDay = if (indexOfChip == 0) {
                // Example: a yearly first phase of 33,990,000 micros is passed with 365,000,000,
                // that is 365 days times one million micros per unit. This works out to about
                // 0.093 per day, and the helper is asked for 2 decimal places.
                if (isYearly) {
                    pricingsYearly?.get(0)?.formattedPrice?.let { priceText ->
                        TextWizard.getCurrencySymbolFromPriceText(priceText)
                    } + NumberWizard.getLongDivisionToNDecimalPlaces(
                        pricingsYearly?.get(0)?.priceAmountMicros ?: 0L, 365000000L, 2
                    )
                } else {
                    // Example: 5,690,000 monthly micros over 30,000,000 is about 0.19 per day. The
                    // currency symbol is parsed from the same phase's price text, and a null
                    // symbol is concatenated as "null".
                    pricingsMonthly?.get(0)?.formattedPrice?.let { priceText ->
                        TextWizard.getCurrencySymbolFromPriceText(priceText)
                    } + NumberWizard.getLongDivisionToNDecimalPlaces(
                        pricingsMonthly?.get(0)?.priceAmountMicros ?: 0L, 30000000L, 2
                    )
                }
            } else {
                // The lifetime per-day price uses the first in-app product's one-time micros, or 0
                // when there is none. For example, 111,990,000 micros over 9,125,000,000 is about
                // 0.0123.
                uiState.inAppProducts.firstOrNull()?.oneTimePurchaseOfferDetails?.formattedPrice?.let { priceText ->
                    TextWizard.getCurrencySymbolFromPriceText(priceText)
                } + NumberWizard.getLongDivisionToNDecimalPlaces(
                    uiState.inAppProducts.firstOrNull()?.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L,
                    9125000000L,
                    2
                )
            }
            // The text switches to white once expanded, matching the darker gradient area the
            // content then sits on, and is black while collapsed.
            Text(
                text = stringResource(R.string.thats_just) + " " + pricePerDay + " / " + stringResource(R.string.day_all_caps),
                modifier = Modifier.fillMaxWidth(),
                color = if (isExpandedFromScrollState) White else Black,
                textAlign = TextAlign.Center,
                style = MMTypography.labelSmall
            )
            Spacer(modifier = Modifier.height(8.dp))

            // The button only reports the choice. Any purchase handling lives in the caller's
            // callbacks.
            ExtendedFloatingActionButton(
                {
                    // Selection decides the route: the subscription card calls the yearly or
                    // monthly callback by isYearly, and the lifetime card calls the lifetime
                    // callback.
                    if (indexOfChip == 0) {
                        if (isYearly) clickOnYearly() else clickOnMonthly()

                    } else {
                        clickOnLifeTime()
                    }
                },
                Modifier
                    .height(48.dp)
                    .bounceClick()
                    .padding(horizontal = 48.dp)
                    .advancedShadow(
                        color = Dream_cream.copy(alpha = 0.36f),
                        cornersRadius = 8.dp,
                        shadowBlurRadius = 8.dp,
                    ),
                RoundedCornerShape(8.dp),
                Brush.verticalGradient(listOf(Dream_cream, White)),
            ) {
                // The label follows the same branching as the click handler, so the button always
                // names the action it triggers.
                Text(
                    text = stringResource(
                        if (indexOfChip == 1) {
                            R.string.own_forever
                        } else {
                            if (isYearly) R.string.try_for_free else R.string.subscribe_now
                        }
                    ),
                    style = MMTypography.labelLarge,
                    color = Black,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(36.dp))
        }

    }


}

/**
 * A stateless toggle: it only draws isChecked, and the caller must attach a click modifier and
 * flip the value itself.
 */
@Composable
fun CustomSwitch(
    isChecked: Boolean, modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so its click handling and padding wrap the fixed 52 by 24
    // dp pill. The background and border turn green when checked.
    Row(
        modifier = modifier
            .width(52.dp)
            .height(24.dp)
            .background(
                color = if (isChecked) Good_green else black_trans_40, shape = CircleShape
            )
            .border(
                width = 1.dp,
                color = if (isChecked) Good_green else Burnt_cream,
                shape = CircleShape
            )
            .padding(4.dp)
            .animateContentSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The knob sits right when checked and left when unchecked
        if (isChecked) Spacer(modifier = Modifier.weight(1f))
        // The knob is a 16 dp white circle holding a tick when checked and a cross when unchecked.
        // It has an empty content description.
        Icon(
            painter = painterResource(
                id = if (isChecked) R.drawable.ic_check_tick_done_outline_blk_24 else R.drawable.ic_remove_close_cross_outline_blk_24
            ),
            contentDescription = "",
            modifier = Modifier
                .size(16.dp)
                .background(color = White, shape = CircleShape),
            tint = Black
        )

        // The weighted spacer takes all free width on the side opposite the knob, so exactly one
        // spacer is present in each state.
        if (!isChecked) Spacer(modifier = Modifier.weight(1f))
    }

}
