/*
 * Keeps one dialog-visibility flag, starting false, exposed read-only through isDialogVisible, and
 * showDialog is its only writer.
 */
package com.quadelio.mementomori.uiCompose.goInfinte.viewModels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BeInfiniteViewModel : ViewModel() {
    private val _isDialogVisible = MutableStateFlow(false)
    val isDialogVisible: StateFlow<Boolean> = _isDialogVisible.asStateFlow()

    /**
     * Sets the flag outright rather than toggling it.
     */
    fun showDialog(isVisible: Boolean) {
        _isDialogVisible.value = isVisible
    }
}
