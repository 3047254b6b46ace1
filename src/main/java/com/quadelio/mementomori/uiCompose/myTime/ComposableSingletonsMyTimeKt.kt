/*
 * Stores reusable composables for the time screen: an empty placeholder, a one-line white label
 * read from the mori_ai string resource and a 24dp white chat icon. Each piece is held once in a
 * shared object and can be reassigned because it is a var.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.white

internal object ComposableSingletonsMyTimeKt {
    /**
     * Draws nothing; it fills a composable slot that must stay empty.
     */
    var emptyContent: @Composable() () -> Unit = { }
    /**
     * Longer text is clipped to a single line because no overflow is set. The label has 4dp
     * padding on every side.
     */
    var moriAiLabel: @Composable() () -> Unit = {
        Text(
            text = stringResource(R.string.mori_ai),
            modifier = Modifier.padding(4.dp),
            color = white,
            maxLines = 1,
            style = mementoMoriTypography.bodyMedium
        )
    }
    var stoicChatIcon: @Composable() () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_star_chat_review_outline_blk_24),
            contentDescription = "Stoic Chat",
            modifier = Modifier.size(24.dp),
            tint = white
        )
    }
}
