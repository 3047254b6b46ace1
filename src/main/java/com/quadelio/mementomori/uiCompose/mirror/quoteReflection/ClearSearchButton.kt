/*
 * A composable close icon button whose click handler is a ClearSearchAction wrapping the same view
 * model, so a tap empties the search query.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel

internal class ClearSearchButton(private val viewModel: QuoteReflectionListViewModel) {
    @Composable
    operator fun invoke() {
        // Each recomposition builds a new ClearSearchAction instance.
        IconButton(ClearSearchAction(viewModel)) {
            // A null content description means accessibility services get no label for the close
            // icon.
            Icon(Icons.Filled.Close, null)
        }
    }
}
