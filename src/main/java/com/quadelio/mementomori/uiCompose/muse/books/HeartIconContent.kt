/*
 * Draws a 24 dp heart icon tinted with the theme purple. It shows the empty heart when the book's
 * save status is 0 and the full heart otherwise.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.BooksEntity
import com.quadelio.mementomori.uiCompose.theme.purple_700 as Purple_700

private class HeartIconContent(private val currentBookEntity: BooksEntity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Any nonzero status, not only 1, shows the full heart, which agrees with the toggle in
        // BookmarkAction.
        val iconRes =
            if (currentBookEntity.userSaveStatus == 0) R.drawable.ic_heart_empty else R.drawable.ic_heart_full
        Icon(
            painterResource(iconRes), contentDescription = "Add new journal Button",
            modifier = Modifier.size(24.dp),
            tint = Purple_700
        )
    }
}
