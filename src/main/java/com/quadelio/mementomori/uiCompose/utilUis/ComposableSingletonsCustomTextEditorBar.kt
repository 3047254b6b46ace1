/*
 * Provides six text-editor toolbar icons as shared, parameterless composable lambdas. Each one
 * paints a vector drawable resource tinted white. Because they take no arguments, any plain
 * composable slot, such as an icon button's content, can reuse the same instance.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

object ComposableSingletonsCustomTextEditorBar {
    /**
     * Every icon in this object passes an empty contentDescription rather than null, so none of
     * them attaches any descriptive text of its own.
     */
    internal val orderedListIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.format_text_list_ordered_number_ic_svg),
            contentDescription = "",
            tint = white
        )
    }

    /**
     * The white tint replaces the drawable's own colors, so these icons only stand out on a
     * background that contrasts with white.
     */
    internal val bulletedListIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.list_item_rows_bulleted_ic_svg),
            contentDescription = "",
            tint = white
        )
    }

    internal val underlineIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.format_text_underline_ic_svg),
            contentDescription = "",
            tint = white
        )
    }

    internal val italicIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.format_text_italic_ic_svg),
            contentDescription = "",
            tint = white
        )
    }

    internal val boldIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.format_text_bold_ic_svg),
            contentDescription = "",
            tint = white
        )
    }

    /**
     * Follows the same pattern as the formatting icons, but paints link_ic_svg instead of a
     * format_text drawable.
     */
    internal val linkIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.link_ic_svg),
            contentDescription = "",
            tint = white
        )
    }
}
