/*
 * Draws the add-plus drawable as a white 24 dp icon, with "Add new journal Button" as its
 * accessibility description.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

object ComposableSingletonsQuoteReflectionListScreenKt11 {

    @Composable
    operator fun invoke() {
        // The size is fixed at 24 dp here, unlike SearchIcon and CloseSearchIcon, which set no
        // size.
        Icon(
            painterResource(R.drawable.add_plus_ic_svg),
            contentDescription = "Add new journal Button",
            tint = white,
            modifier = Modifier.size(size = 24.dp)
        )
    }
}
