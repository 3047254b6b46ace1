package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindEdit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R

/**
 * Each lambda is stored once in this object, so every caller gets the same instance on every
 * recomposition.
 */
object ComposableSingletonsDailyUnwindEditPrompt5 {

    /**
     * Empty slot content: takes the RowScope receiver but draws nothing.
     */
    private val DailyUnwindEditPrompt5Lambda1: @Composable (RowScope.() -> Unit) =
    { Unit }

    private val DailyUnwindEditPrompt5Lambda2: @Composable (RowScope.() -> Unit) = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_backdrop),
            contentDescription = stringResource(R.string.backdrop_view)
        )
    }

    private val DailyUnwindEditPrompt5Lambda3: @Composable (RowScope.() -> Unit) = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_escape),
            contentDescription = stringResource(R.string.back_cta)
        )
    }

    private val DailyUnwindEditPrompt5Lambda4: @Composable (RowScope.() -> Unit) = @Composable {
        Icon(
            Icons.Filled.Settings,
            contentDescription = stringResource(R.string.settings_icon)
        )
    }

    private val DailyUnwindEditPrompt5Lambda5: @Composable (RowScope.() -> Unit) = @Composable {
        Icon(
            Icons.Filled.MoreVert,
            contentDescription = stringResource(R.string.options_icon)
        )
    }

    /**
     * Has no RowScope receiver, unlike the others, so it fits plain () -> Unit slots.
     */
    private val DailyUnwindEditPrompt5Lambda6: @Composable () -> Unit = @Composable {
        IconButton(
            modifier = Modifier
                .rotate(180f),
            onClick = { }) {
            Icon(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = stringResource(R.string.back_cta)
            )
        }
    }

    /**
     * These internal fields only re-export the private lambdas, so both names refer to the same
     * instances.
     */
    internal val lambda_1 = DailyUnwindEditPrompt5Lambda1

    internal val lambda_2 = DailyUnwindEditPrompt5Lambda2

    internal val lambda_3 = DailyUnwindEditPrompt5Lambda3

    internal val lambda_4 = DailyUnwindEditPrompt5Lambda4

    internal val lambda_5 = DailyUnwindEditPrompt5Lambda5

    internal val lambda_6 = DailyUnwindEditPrompt5Lambda6

}
