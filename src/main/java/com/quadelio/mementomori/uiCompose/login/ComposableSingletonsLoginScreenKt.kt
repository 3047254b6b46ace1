/*
 * Holds a shared composable lambda that draws the translate-language drawable as an icon tinted
 * white.
 */
package com.quadelio.mementomori.uiCompose.login

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

@Suppress("UNUSED_PARAMETER", "ktlint:standard:function-naming")
object ComposableSingletonsLoginScreenKt {
    /**
     * Declared var, so callers can swap in another lambda, and the change affects everyone who
     * reads this field afterwards.
     */
    @JvmField
    var languageIcon: @Composable () -> Unit = {
            Icon(
                painterResource(id = R.drawable.translate_language_ic_svg), "",
                tint = white
            )
        }
}
