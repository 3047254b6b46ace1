/*
 * Draws the outlined share drawable as a 24 dp Material3 Icon tinted purple_700, and is called
 * from the shareIcon lambda of the book reading screen.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.purple_700

internal object BooksReadShareIcon {
    @Composable
    fun invoke() {
        // Icon handles no clicks itself, so any tap action comes from whatever hosts it.
        Icon(
            painter = painterResource(id = R.drawable.ic_share_outline_blk_24),
            contentDescription = "Add new journal Button",
            modifier = Modifier
                .size(24.dp),
            tint = purple_700
        )
    }
}
