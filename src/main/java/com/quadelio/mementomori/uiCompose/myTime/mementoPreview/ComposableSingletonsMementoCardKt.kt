/*
 * Holds one shared composable lambda, run inside an AnimatedVisibilityScope, that draws a heart
 * icon tinted white. Because it is a stored value on an object, every use reuses the same instance
 * instead of building a new lambda.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

object `ComposableSingletons$MementoCardKt` {
    /**
     * The size is fixed at 20 dp, so the icon ignores the size of whatever slot it is placed in.
     */
    internal val `lambda-1`: @Composable() (AnimatedVisibilityScope.() -> Unit) = {
        Icon(
            painterResource(R.drawable.favorite_heart_love_like_fill_ic_svg),
            "",
            modifier = Modifier.size(20.dp),
            tint = white
        )
    }
}
