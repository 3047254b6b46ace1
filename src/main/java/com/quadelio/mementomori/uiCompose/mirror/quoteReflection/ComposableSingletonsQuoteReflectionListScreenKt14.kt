package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

object ComposableSingletonsQuoteReflectionListScreenKt14 {

    // Search icon button whose click does nothing.
    @Composable
    operator fun invoke() {
        // Its content is the icon from ComposableSingletonsQuoteReflectionListScreenKt13, so both
        // share the same tint.
        IconButton({}, content = { ComposableSingletonsQuoteReflectionListScreenKt13() })
    }

}
