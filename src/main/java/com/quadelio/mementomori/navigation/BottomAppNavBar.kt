/*
 * Draws the app's bottom navigation bar as a column of two layers. The first is a gradient
 * background tinted by the active background scene, which is read from shared preferences. The
 * second is a transparent Material 3 NavigationBar registered with the caller's HazeState so that
 * blurred content shows behind it. Each entry of TOP_LEVEL_DESTINATIONS becomes one item, marked
 * selected when its route equals selectedDestination, and taps are only handed to the caller's
 * callback.
 */
package com.quadelio.mementomori.navigation

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_50
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeChild

/**
 * An item shows as selected only when selectedDestination matches its route exactly; if no route
 * matches, every item shows its unselected icon and dimmed tint.
 */
@Composable
fun BottomAppNavBar(
    selectedDestination: String,
    navigateToTOpLevelDestination: (TopLevelDestination) -> Unit,
    hazeState: HazeState
) {
    val ctx = LocalContext.current
    // The preferences are looked up on every recomposition, using a literal file name in private
    // mode.
    val prefs: SharedPreferences =
        ctx.getSharedPreferences(
            "MEMENTO_MORI_SHARED_PREFERENCES",
            Context.MODE_PRIVATE
        )
    // bgScene indexes listOfPrimaryColors directly, so it must lie within that list's bounds or
    // the gradient lookup below throws.
    val bgScene = PreferenceWizard.getActiveBgScene(prefs)
    // The column is about 88dp tall (8dp strip plus 80dp bar), so the top 3% (about 2.6dp) stays
    // clear. The scene colour at 80% alpha is reached by 6% (about 5.3dp) and then fades to black
    // at the bottom.
    Column(
        modifier =
            Modifier.background(
                brush =
                    Brush.verticalGradient(
                        0.0f to transparent,
                        0.03f to transparent,
                        0.06f to listOfPrimaryColors[bgScene].copy(alpha = 0.8f),
                        1.0f to black
                    )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This strip fades from transparent to 30% black, giving a soft shadow edge above the bar.
        Box(
            modifier =
                Modifier
                    .height(8.dp)
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(listOf(transparent, black_trans_30)))
        )
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // The transparent container lets the column gradient show through. hazeChild only
            // blurs correctly if hazeState is the same state the content behind the bar is
            // registered with.
            NavigationBar(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                        .hazeChild(state = hazeState),
                containerColor = transparent,
            ) {
                TOP_LEVEL_DESTINATIONS.forEach { destination ->
                    val selected = selectedDestination == destination.route
                    // The indicator is transparent and labels appear only for the selected item,
                    // so selection is shown by the icon swap, the white versus half-white tint,
                    // and the label.
                    NavigationBarItem(
                        modifier = Modifier,
                        selected = selected,
                        onClick = { navigateToTOpLevelDestination(destination) },
                        icon = {
                            Icon(
                                painter = painterResource(
                                    id = if (selected) destination.selectedIcon else destination.unselectedIcon
                                ),
                                contentDescription = "", tint = if (selected) white else white_trans_50
                            )

                        },
                        label = {
                            Text(
                                text = destination.label,
                                color = white,
                                style = mementoMoriTypography.bodySmall
                            )
                        },
                        alwaysShowLabel = false,
                        colors =
                            NavigationBarItemDefaults.colors(
                                indicatorColor = transparent
                            ),
                    )
                }
            }
        }
    }
}
