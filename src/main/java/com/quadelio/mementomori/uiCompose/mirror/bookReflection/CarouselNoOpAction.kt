/*
 * A shared action that does nothing, for callbacks that need no response.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

internal object CarouselNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
