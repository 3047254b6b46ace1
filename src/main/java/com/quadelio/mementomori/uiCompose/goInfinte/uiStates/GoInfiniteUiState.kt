/*
 * Holds the screen's display state: loading and dialog flags, billing product details and
 * purchases, formatted price strings and plan-selection text.
 */
package com.quadelio.mementomori.uiCompose.goInfinte.uiStates

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * Every field is a var with a default, so a bare constructor call gives a non-loading state with
 * empty product lists and prices. selectedPlan starts at 1 rather than 0, and planSummary and
 * ctaFabText start with fixed free-trial wording.
 */
data class GoInfiniteUiState(
    var isLoading: Boolean = false,
    var currentBg: Int = 0,
    var isUserInfinite: Boolean = false,
    var isBtmSheetVisible: Boolean = false,
    var btmSheetId: Int = 0,
    var isAlertDialogVisible: Boolean = false,

    var inAppProducts: List<ProductDetails> = listOf(),
    var subsProducts: List<ProductDetails> = listOf(),
    var purchasedInAppProducts: List<Purchase> = listOf(),
    var purchasedSubsProducts: List<Purchase> = listOf(),
    var lifeTimePrice: String = "",
    var yearlyPrice: String = "",
    var monthlyPrice: String = "",
    var yearSubTitle: String = "",
    var selectedPlan: Int = 1,
    var planSummary: String = "Get first 3 days free and continue only if you like the Stoic Way of living :)",
    var ctaFabText: String = "Try for Free",
    var isSwitchPlanVisible: Boolean = false,
    var isSwitchForLifeTime: Boolean = false
)
