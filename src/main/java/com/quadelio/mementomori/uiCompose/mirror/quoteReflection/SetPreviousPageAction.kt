/*
 * Writes a page number into a shared int state when invoked. Each action fixes its page when it is
 * built, so every page needs its own instance.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.runtime.MutableIntState

internal class SetPreviousPageAction(
    private val page: Int,
    private val previousPage: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        setPreviousPage(previousPage, page)
    }
}

internal fun setPreviousPage(previousPage: MutableIntState, page: Int) {
    previousPage.intValue = page
}
