/*
 * Holds composable lambdas for app bar slots, each created once when the object is first used.
 * Lambdas typed with a RowScope receiver can only be invoked inside a Row-style scope such as an
 * actions row, while the rotated back button takes no receiver. Each private lambda is re-exported
 * through an internal val of the same name minus the underscore.
 */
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

object BackdropAppBarIcons {

    /**
     * Renders nothing, for a RowScope slot that should stay empty.
     */
    private val _emptyRowContent: @Composable (RowScope.() -> Unit) =
    { Unit }

    /**
     * The content description is read from string resources during composition, so it follows the
     * current locale.
     */
    private val _backdropIcon: @Composable (RowScope.() -> Unit) = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_backdrop),
            contentDescription = stringResource(R.string.backdrop_view)
        )
    }

    private val _escapeIcon: @Composable (RowScope.() -> Unit) = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_escape),
            contentDescription = stringResource(R.string.back_cta)
        )
    }

    private val _settingsIcon: @Composable (RowScope.() -> Unit) = @Composable {
        Icon(
            Icons.Filled.Settings,
            contentDescription = stringResource(R.string.settings_icon)
        )
    }

    private val _moreOptionsIcon: @Composable (RowScope.() -> Unit) = @Composable {
        Icon(
            Icons.Filled.MoreVert,
            contentDescription = stringResource(R.string.options_icon)
        )
    }

    /**
     * Rotating by 180 degrees mirrors the back drawable so it points the opposite way; the
     * rotation also turns the button's ripple area.
     */
    private val _rotatedBackButton: @Composable () -> Unit = @Composable {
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
     * These internal vals point to the same lambda instances as the private fields above.
     */
    internal val emptyRowContent = _emptyRowContent

    internal val backdropIcon = _backdropIcon

    internal val escapeIcon = _escapeIcon

    internal val settingsIcon = _settingsIcon

    internal val moreOptionsIcon = _moreOptionsIcon

    internal val rotatedBackButton = _rotatedBackButton

}
