package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Empty semantics block: clears all semantics of the node it is applied to
private object TopAppBarLayoutClearSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The parameter goes unused, and no semantics property is set.
     */
    override fun invoke(clearSemantics: SemanticsPropertyReceiver) {
    }
}
