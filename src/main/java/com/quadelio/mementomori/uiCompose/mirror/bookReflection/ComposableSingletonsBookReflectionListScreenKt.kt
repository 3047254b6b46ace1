/*
 * Holds the list screen's fixed pieces of UI as stored composable lambdas: icons, labels, list
 * items and two icon buttons, which the screen can pass straight into content slots. The receiver
 * type of each value sets where it fits: LazyItemScope values are lazy list items, RowScope
 * content goes in row slots such as button content, and AnimatedVisibilityScope content goes
 * inside an animated visibility block. No value holds state. Strings and painters are looked up
 * from resources each time a lambda composes, so they follow the current configuration.
 * searchIconButton and likeIconButton reuse searchIcon and likeIcon as their content rather than
 * repeating those icons.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.EaseOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.onBoarding.fadeAnim
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.timer_red
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.QuoteReflectionNoContentView

/** Composable lambdas shared by the book reflection list screen. */
internal object `ComposableSingletons$BookReflectionListScreenKt` {

    /**
     * Wraps BottomSheetHeaderStrip with no arguments, so a sheet gets the header strip through a
     * plain content slot.
     */
    internal val bottomSheetHeaderStrip: @Composable () -> Unit = {
        BottomSheetHeaderStrip()
    }

    // Shown when a search has no matches
    internal val emptySearchResultsItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier.fillMaxWidth().fillMaxSize()
        ) {
            // The Column is centred in the Box, and its 120dp top padding pushes the image and
            // messages below the true centre.
            Column(
                Modifier.padding(top = 120.dp)
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // ContentScale.Crop scales the drawable to fill the 100dp square and trims
                // whatever falls outside it.
                Image(
                    painterResource(R.drawable.ic_fall_autumn_leavesxxxhdpi),
                    "EmptyListImg",
                    Modifier.size(100.dp),
                    contentScale = ContentScale.Crop
                )
                // Leaves a 16dp gap between the image and the first message; the two messages have
                // only 8dp between them.
                Spacer(
                    Modifier.height(16.dp)
                )
                // copy(alpha = 0.7f) keeps dream_cream's colour channels and only lowers its
                // opacity to 70%, and the second message uses the same colour.
                Text(
                    stringResource(R.string.oops_no_matches_for_your_search),
                    Modifier.fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    dream_cream.copy(alpha = 0.7f),
                    textAlign = TextAlign.Center,
                    style = MMTypography.bodyMedium
                )
                Spacer(
                    Modifier.height(8.dp)
                )
                // Uses labelSmall rather than bodyMedium, so this hint reads smaller than the
                // message above it.
                Text(
                    stringResource(R.string.try_searching_something_else),
                    Modifier.fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    dream_cream.copy(alpha = 0.7f),
                    textAlign = TextAlign.Center,
                    style = MMTypography.labelSmall
                )
            }
        }
    }

    /**
     * Single-line "create new" label with 4dp padding; Text clips by default, so a longer
     * translation is cut off instead of wrapping.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Text(
            stringResource(R.string.create_new),
            Modifier.padding(4.dp),
            white,
            maxLines = 1,
            style = MMTypography.bodyMedium
        )
    }

    /**
     * A 24dp plus icon tinted white, meant to sit next to the "create new" label.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.add_plus_ic_svg),
            "Add new journal Button",
            Modifier.size(24.dp),
            white
        )
    }

    // Search field placeholder
    internal val reflectionDescriptionHint: @Composable () -> Unit = {
        Text(
            stringResource(R.string.enter_a_part_of_reflection_description),
            color = white_trans_70,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MMTypography.bodySmall
        )
    }

    /**
     * No size modifier is set here, unlike the 24dp icons in this object, so the Icon's own
     * default size applies.
     */
    internal val searchIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.search_magnifying_glass_ic_svg),
            "searching",
            tint = white_trans_70
        )
    }

    /**
     * Takes searchIcon as its content, so the search icon is defined in one place.
     */
    internal val searchIconButton: @Composable () -> Unit = {
        IconButton(
            onClick = { },
            content = searchIcon
        )
    }

    /**
     * Uses the same white_trans_70 tint as searchIcon, so the search and close icons look alike
     * when they swap places.
     */
    internal val closeSearchIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.close_wrong_cross_circle_ic_svg),
            "close searching",
            tint = white_trans_70
        )
    }

    /**
     * The RowScope receiver lets this text be passed as content to a slot whose content runs in a
     * Row, such as a button's.
     */
    internal val cancelButtonText: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.cancel),
            color = white
        )
    }

    /**
     * A plain 16dp vertical gap that is added to a lazy list as an item of its own.
     */
    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(16.dp)
        )
    }

    /**
     * Gives fadeAnim a modifier that already has 64dp of top padding, and passes the result to the
     * no-content view.
     */
    internal val noContentItem: @Composable LazyItemScope.() -> Unit = {
        QuoteReflectionNoContentView(
            fadeAnim(
                Modifier.padding(top = 64.dp),
                0F,
                1F,
                0L,
                300,
                EaseOut
            )
        )
    }

    /**
     * Draws the same label as lambda_3: the create_new string, 4dp padding, white and one line.
     */
    internal val lambda_12: @Composable () -> Unit = {
        Text(
            stringResource(R.string.create_new),
            Modifier.padding(4.dp),
            white,
            maxLines = 1,
            style = MMTypography.bodyMedium
        )
    }

    /**
     * Draws the same 24dp white plus icon as lambda_4.
     */
    internal val lambda_13: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.add_plus_ic_svg),
            "Add new journal Button",
            Modifier.size(24.dp),
            white
        )
    }

    /**
     * A filled heart tinted timer_red.
     */
    internal val likeIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_heart_love_like_favorite_fill_blk_24),
            "Like Button",
            Modifier.size(24.dp),
            timer_red
        )
    }

    /**
     * A 20dp button with zIndex 0.5f, which draws it above siblings in the same parent that keep
     * the default zIndex of 0.
     */
    internal val likeIconButton: @Composable AnimatedVisibilityScope.() -> Unit = {
        IconButton(
            onClick = { },
            modifier = Modifier.size(20.dp)
                .zIndex(0.5f),
            content = likeIcon
        )
    }

    /**
     * A vertical dots icon tinted white; no size modifier is set.
     */
    internal val moreOptionsIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_more_options_vertical_dots_outline_blk_24),
            "",
            tint = white
        )
    }
}
