/*
 * Renders one lazy-list item for the infinite plan screen, picking one of two layouts from the
 * shared GoInfiniteUiState on each composition. In switch-plan mode it shows a card with the
 * pricing phases of the user's current subscription. Otherwise it shows a gradient benefits panel
 * whose footer depends on which activity hosts it. Callers render it by invoking the instance
 * inside a LazyItemScope.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.goInfinte.uiStates.GoInfiniteUiState
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * uiState is read on every composition. isBenefitsVisible is only written here, set to true by the
 * footer link.
 */
class BenefitsItemContent(
    private val uiState: State<GoInfiniteUiState>,
    private val activity: Activity,
    private val isBenefitsVisible: MutableState<Boolean>
) {
    /**
     * The operator lets a built instance be called like a composable, for example content(this)
     * inside an item block, which forwards to the private extension.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        scope.infiniteBenefitsContent()
    }


    @Composable
    private fun LazyItemScope.infiniteBenefitsContent() {
        if (uiState.value.isSwitchPlanVisible) {
            // If either list is empty, this branch draws nothing and the list item is empty.
            if (uiState.value.purchasedSubsProducts.isNotEmpty() && uiState.value.subsProducts.isNotEmpty()) {
                val subscriptionOfferDetails =
                    uiState.value.subsProducts.first().subscriptionOfferDetails
                // The code expects the annual product first and the monthly product last in
                // subsProducts. With a single product, both offers come from that same product.
                // Each offer uses only the first offer details entry.
                var annualOffer =
                    subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                val subscriptionOfferDetails2 =
                    uiState.value.subsProducts.last().subscriptionOfferDetails
                var monthlyOffer =
                    subscriptionOfferDetails2?.get(0)?.pricingPhases?.pricingPhaseList
                // Only the first product id of the first purchase decides which price list is
                // shown.
                val currentPlanOffer =
                    uiState.value.purchasedSubsProducts.first().products.first()
                Card(
                    colors = CardDefaults.cardColors(
                        containerColor = dream_cream
                    ),
                    shape = RoundedCornerShape(8.dp),
                    modifier = Modifier.padding(horizontal = 4.dp + 12.dp)
                ) {
                    // Only the exact annual id selects the annual phases, and any other id gets
                    // the monthly ones. Either list can be null when the product has no offer
                    // details.
                    GoInfiniteCardContent(
                        price = if (currentPlanOffer == "mm_sub_annual_v18") annualOffer else monthlyOffer,
                        uiState = uiState
                    )
                }
            }
        } else {
            // The padding total is 4 + 12 = 16dp. aspectRatio(0.9f) makes the panel taller than it
            // is wide, so a 360dp width gives 400dp of height. The gradient ends in
            // listOfSecondaryColors[currentBg], so currentBg must be a valid index into that list.
            Spacer(modifier = Modifier.height(4.dp + 12.dp))
            // card for benefits
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp + 12.dp)
                    .aspectRatio(0.9f)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                dream_cream,
                                listOfSecondaryColors[uiState.value.currentBg]
                            )
                        ),
                        shape = RoundedCornerShape(16.dp),
                    ),
            ) {
                // Both images are centered. The 100dp loop is drawn after the 200dp tinted wreath,
                // so it sits on top of it.
                Image(
                    painter = painterResource(id = R.drawable.ic_svg_laurel_wreath),
                    contentDescription = "",
                    modifier = Modifier
                        .size(200.dp)
                        .align(Alignment.Center),
                    colorFilter = ColorFilter.tint(dream_cream_40)
                )
                Image(
                    painter = painterResource(id = R.drawable.img_all_inclusive_infinite_loop),
                    contentDescription = "",
                    modifier = Modifier
                        .size(100.dp)
                        .align(Alignment.Center)
                )
                // This compares the runtime class's simple name as a string. A subclass or any
                // other activity class name falls through to the plain text.
                if (activity::class.java.simpleName == "HomeActivity") {
                    // Tapping sets the shared flag to true. remember keyed on the state object
                    // keeps the same lambda across recompositions unless a different MutableState
                    // is passed in.
                    Text(
                        text = stringResource(R.string.show_my_benefits),
                        style = MementoMoriCustomTypography.caption.copy(textDecoration = TextDecoration.Underline),
                        color = dream_cream,
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .align(Alignment.BottomCenter)
                            .noRippleClickable(onClick = remember(isBenefitsVisible) { { isBenefitsVisible.value = true } })
                    )
                } else {
                    // Outside HomeActivity the footer is informational only and has no click
                    // handler.
                    Text(
                        text = stringResource(id = R.string.you_can_manage_your_plan),
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .align(Alignment.BottomCenter),
                        color = dream_cream,
                        style = MementoMoriCustomTypography.caption
                    )
                }


            }


        }

    }
}
