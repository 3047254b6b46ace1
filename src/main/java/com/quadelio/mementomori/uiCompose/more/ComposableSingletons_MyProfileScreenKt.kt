/*
 * Holds reusable composable lambdas for the profile screen as internal, reassignable fields of one
 * object, so each read returns the same instance until a field is reassigned. Some fields hold
 * inline lambda bodies. Others wrap an INSTANCE object through composableLambdaInstance with a
 * distinct integer key and false for tracking, then cast the result to the needed receiver type.
 * LazyItemScope fields fit as lazy-list item content, RowScope fields as row content such as
 * button bodies, and lambda_14 takes no receiver.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white

// Composable lambdas shared by the profile screen.
object `ComposableSingletons$MyProfileScreenKt` {
    /**
     * Wraps ComposableSingletons_MyProfileScreenKt1.INSTANCE with its own key; the cast gives it
     * the LazyItemScope receiver type that item content expects.
     */
    internal var lambda_1: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            744521582,
            false,
            ComposableSingletons_MyProfileScreenKt1.INSTANCE,
        ) as @Composable LazyItemScope.() -> Unit

    // Spacer item below the user actions card.
    internal var lambda_4: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }

    /**
     * Same wrapping as lambda_1, over the Kt10 instance and a different key.
     */
    internal var lambda_5: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            2082771122,
            false,
            ComposableSingletons_MyProfileScreenKt10.INSTANCE,
        ) as @Composable LazyItemScope.() -> Unit

    /**
     * Same wrapping as lambda_1, over the Kt11 instance.
     */
    internal var lambda_6: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            1382704752,
            false,
            ComposableSingletons_MyProfileScreenKt11.INSTANCE,
        ) as @Composable LazyItemScope.() -> Unit

    /**
     * Same wrapping as lambda_1, over the Kt12 instance.
     */
    internal var lambda_7: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            -1114812081,
            false,
            ComposableSingletons_MyProfileScreenKt12.INSTANCE,
        ) as @Composable LazyItemScope.() -> Unit

    // Label of the "share my stats" button.
    internal var lambda_13: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.share_my_stats),
            modifier = Modifier.fillMaxWidth(),
            color = white,
            textAlign = TextAlign.Center,
            style = MMTypography.labelLarge,
        )
    }

    // Info icon for the stats section.
    internal var lambda_14: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.info_ic_svg),
            contentDescription = "Stat Info",
            modifier = Modifier.size(24.dp),
            tint = white,
        )
    }

    /**
     * Wraps the Kt2 instance and is cast to a RowScope receiver, so it can only be invoked as row
     * content.
     */
    internal var lambda_10: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            708004763,
            false,
            ComposableSingletons_MyProfileScreenKt2.INSTANCE,
        ) as @Composable RowScope.() -> Unit

    /**
     * Same RowScope wrapping as lambda_10, over the Kt3 instance.
     */
    internal var lambda_11: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            582964315,
            false,
            ComposableSingletons_MyProfileScreenKt3.INSTANCE,
        ) as @Composable RowScope.() -> Unit

    // Spacer item above the user actions card.
    internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }

    /**
     * Item content that places UserActionsCard; it has no modifiers or arguments, so all layout
     * comes from the card itself.
     */
    internal var lambda_3: @Composable LazyItemScope.() -> Unit = {
        UserActionsCard()
    }

    /**
     * Same RowScope wrapping as lambda_10, over the Kt13 instance.
     */
    internal var lambda_8: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            -1701385419,
            false,
            ComposableSingletons_MyProfileScreenKt13.INSTANCE,
        ) as @Composable RowScope.() -> Unit

    /**
     * Same RowScope wrapping as lambda_10, over the Kt14 instance.
     */
    internal var lambda_9: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            -1238555214,
            false,
            ComposableSingletons_MyProfileScreenKt14.INSTANCE,
        ) as @Composable RowScope.() -> Unit

    // Content of the "grow with Kosma" button: icon followed by the label.
    internal var lambda_12: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is fixed at 24dp and tinted white regardless of the drawable's own colors.
            Icon(
                painter = painterResource(R.drawable.ic_star_sparkles_magic_preference_outline_blk_24),
                contentDescription = "Get Kosma Button",
                modifier = Modifier.size(24.dp),
                tint = white,
            )
            // Adds an 8dp gap between the icon and the label.
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) resolves against the inner Row, so the label takes whatever width remains
            // after the icon and the gap; for example, a 200dp row leaves 200 - 24 - 8 = 168dp for
            // the text.
            Text(
                text = stringResource(R.string.grow_with_kosma),
                modifier = Modifier.weight(1f),
                color = white,
                fontWeight = FontWeight.Bold,
                style = MMTypography.labelSmall,
            )
        }
    }
}
