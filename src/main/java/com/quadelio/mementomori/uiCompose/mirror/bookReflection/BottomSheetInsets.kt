/*
 * Supplies the window insets for the bottom sheet as a composable lambda: it takes the sheet's
 * default insets and narrows them with `only`, first to the bottom side and then to the top side.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object BottomSheetInsets : (Composer, Int) -> WindowInsets {
    override fun invoke(composer: Composer, changed: Int): WindowInsets {
        // This replace group is closed by endReplaceGroup before the return; the composer needs
        // every started group to be ended in order.
        composer.startReplaceGroup(167135338)
        if (isTraceInProgress()) { traceEventStart(167135338, changed, -1, "com.quadelio.mementomori.uiCompose.mirror.bookReflection.BookReflectionEdit.<anonymous>.<anonymous> (BookReflectionEdit.kt:153)") }
        val bottomInsets = BottomSheetDefaults.getWindowInsets(composer, 6).only(WindowInsetsSides.Bottom)
        val insets: WindowInsets = bottomInsets.only(WindowInsetsSides.Top)
        if (isTraceInProgress()) { traceEventEnd() }
        composer.endReplaceGroup()
        return insets
    }
}
