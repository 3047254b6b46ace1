package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun SearchingIconButton() {
    // IconButton gives SearchingIcon a standard touch target around the icon.
    IconButton(onClick = {},
        content = { SearchingIcon() }
    )
}
