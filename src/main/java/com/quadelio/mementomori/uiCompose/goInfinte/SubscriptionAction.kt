/*
 * Handles a tap on a subscription sheet button by first closing the bottom sheet, then branching
 * on purchase state and the button code. With an empty purchased in-app product list it opens a
 * feedback mail. Otherwise, code 0 opens the store's subscription page and code 1 reveals the
 * benefits view through shared mutable state.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat

import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.chat.writeFeedback
import com.quadelio.mementomori.uiCompose.goInfinte.uiStates.GoInfiniteUiState
import com.quadelio.mementomori.uiCompose.goInfinte.viewModels.GoInfiniteViewModel

internal class SubscriptionAction(
    private val viewModel: GoInfiniteViewModel,
    private val context: Context,
    private val uiState: State<GoInfiniteUiState>,
    private val isBenefitsVisible: MutableState<Boolean>,
) : (Int) -> Unit {
    override fun invoke(buttonType: Int) {
        // This runs before every branch, so the sheet closes even when nothing else happens, as
        // with codes other than 0 or 1.
        viewModel.toggleBtmSheet(false)
        when {
            // No purchase found: open the feedback mail instead
            uiState.value.purchasedInAppProducts.isEmpty() -> {
                try {
                    ContextCompat.startActivity(
                        context,
                        writeFeedback("Subscription | Lifetime"),
                        null
                    )
                } catch (e: Exception) {
                    // Any exception ends in this short toast, not only a missing mail app.
                    MessageWizard.showToastShort(context, "Try Email")
                }
            }

            else -> when (buttonType) {
                // Manage subscriptions in the Play Store
                0 -> {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data =
                                Uri.parse("https://play.google.com/store/account/subscriptions")
                        }
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        MessageWizard.showToastShort(context, "ERROR: ${e.message}")
                    }
                }

                1 -> {
                    // Writing the shared state lets the caller's composition react and show the
                    // benefits.
                    isBenefitsVisible.value = true
                }
            }
        }
    }
}
