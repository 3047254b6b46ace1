package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

/**
 * Action that does nothing when invoked. A single shared instance serves every caller.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
