/*
 * Flips the shared DOs expanded flag on each call; DosHeaderItem remembers one as its button
 * click.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.runtime.MutableState

internal class ToggleDosExpanded(private val isDosExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isDosExpanded.value = !isDosExpanded.value
    }
}
