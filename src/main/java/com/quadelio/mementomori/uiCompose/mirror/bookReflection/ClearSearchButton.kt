/*
 * Draws a close-icon button that clears the search by passing an empty string to the view model's
 * search-text handler on each click.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionListViewModel

@Composable
fun ClearSearchButton(
    bookReflectionListViewModel: BookReflectionListViewModel,
) = IconButton(
    onClick = { bookReflectionListViewModel.onSearchTextChange("") }
) {
    // Accessibility services read this description aloud for the icon.
    androidx.compose.material3.Icon(Icons.Filled.Close, contentDescription = "Clear Search")
}
