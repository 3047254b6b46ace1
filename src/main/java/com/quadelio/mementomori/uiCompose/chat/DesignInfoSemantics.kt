/*
 * Sets the constraint measurer as the semantics design info provider; the cast throws if the
 * measurer is not a DesignInfoProvider.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer as DesignInfoProvider
    }
}
