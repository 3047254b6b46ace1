/*
 * Wraps a no-argument callback so it can be passed wherever a plain () -> Unit is expected.
 */
package com.quadelio.mementomori.uiCompose.muse.books

class BookIndexCardOnClick(private val onClick: () -> Unit) : () -> kotlin.Unit {
    override fun invoke() {
        onClick()
    }
}
