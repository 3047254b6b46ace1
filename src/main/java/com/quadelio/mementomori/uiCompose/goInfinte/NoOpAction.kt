/*
 * Shared do-nothing callback for slots that require an action.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
