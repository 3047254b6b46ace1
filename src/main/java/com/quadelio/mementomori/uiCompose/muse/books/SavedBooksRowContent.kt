/*
 * Draws a rounded cream bar with the saved-books label on the left and a filled heart icon on the
 * right. The savedBooksRowContent lambda passes in its ColumnScope, so the bar is laid out as a
 * child of a Column. Nothing here attaches a click handler to the row or the icon.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream

internal object SavedBooksRowContent {
    @Composable
    fun invoke(scope: ColumnScope) {
        // Padding comes before background, so the cream rounded shape is inset 12 dp from each
        // side. Swapping the two would paint the margins cream as well.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .background(
                    color = dream_cream,
                    shape = RoundedCornerShape(8.dp)
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // With softWrap false and maxLines 1, a long label stays on one line and is cut off
            // instead of growing the row. The explicit fontFamily takes precedence over any font
            // family set in MMTypography.bodyMedium.
            Text(
                text = stringResource(id = R.string.saved_books),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = black,
                fontFamily = FontFamily(Font(R.font.open_sans)),
                textAlign = TextAlign.Start,
                softWrap = false,
                maxLines = 1,
                style = MMTypography.bodyMedium
            )

            // SpaceBetween pushes this icon to the right edge. Its 12 dp top and bottom padding
            // plus its 24 dp size make it 48 dp tall, which sets the row's height unless the text
            // is taller.
            Icon(
                painter = painterResource(id = R.drawable.ic_heart_love_like_favorite_fill_blk_24),
                contentDescription = "Back Button",
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .size(24.dp),
                tint = black
            )
        }
    }
}
