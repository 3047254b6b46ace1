package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

object SearchIconButton {

    // Search icon button whose click does nothing.
    @Composable
    operator fun invoke() {
        // Its content is the icon from SearchIcon, so both
        // share the same tint.
        IconButton({}, content = { SearchIcon() })
    }

}
