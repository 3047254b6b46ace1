/*
 * Shows a bottom sheet whose menu depends on whether the view model's UI state lists any purchased
 * in-app products. The state is collected as Compose state, so each new emission recomposes the
 * sheet and can swap the item list while it is open. The caller controls two things.
 * currentBgImage picks the gradient colors. onClickMenuItem receives only the position of the
 * tapped row, so the caller must map that position against the same list built here.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.goInfinte.viewModels.GoInfiniteViewModel
import com.quadelio.mementomori.uiCompose.mirror.MenuItem
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * Precondition: currentBgImage must be a valid index into both listOfSecondaryColors and
 * listOfPrimaryColors, or the color lookup below throws.
 */
@Composable
fun GoInfiniteMenuOptionBottomSheet(currentBgImage: Int, onClickMenuItem: (Int) -> Unit, goInfiniteViewModel: GoInfiniteViewModel) {

    // The by delegate reads the latest value of the view model's uiState flow, and each read
    // registers this composable for recomposition when that value changes.
    val uiState by goInfiniteViewModel.uiState.collectAsState()

    // Users without purchases get a contact option; purchasers get subscription options
    val menuItems = if (uiState.purchasedInAppProducts.isEmpty()) {
        // With one item, 0 is the only index the callback can receive for a user with no
        // purchases.
        listOf(
            MenuItem(
                R.drawable.ic_edit_pencil_outline_blk_24,
                R.string.write_to_us
            )
        )
    } else {
        // Here index 0 means manage subscription and index 1 means show benefits. Index 0
        // therefore stands for a different action than in the other branch, and the callback alone
        // does not say which list was on screen.
        listOf(
            MenuItem(
                R.drawable.credit_card_gear_manage_pay_ic_svg,
                R.string.manage_subscription
            ),
            MenuItem(
                R.drawable.ic_infinite_inclusive_loop_outline_blk_24,
                R.string.show_my_infinite_benefits
            )
        )
    }

    // The gradient runs top to bottom, from the secondary color to the primary color at the same
    // index. zIndex(5f) draws this box above siblings in the same parent that have a lower
    // z-index.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        listOfSecondaryColors[currentBgImage],
                        listOfPrimaryColors[currentBgImage]
                    )
                )
            )
            .zIndex(5f)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 32.dp)
        ) {
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.infinite_user_options),
                color = dream_cream.copy(alpha = 0.7F),
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(48.dp))
            // An informational note about the lifetime plan, shown to every user whichever list is
            // built above.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The empty content description gives this info icon no spoken label of its own.
                Icon(
                    painter = painterResource(id = R.drawable.ic_info_outline_blk_24),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp),
                    tint = dream_cream_60
                )
                Text(
                    text = stringResource(R.string.lifetime_plan_is_forever),
                    color = dream_cream_40,
                    style = MMTypography.bodySmall
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
            // The index serves two purposes: it is the value passed to the callback, and it
            // decides whether a divider follows the row.
            menuItems.forEachIndexed { index, menuItem ->
                Column(modifier = Modifier){
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp)
                            .bounceClick()
                            .clickable(
                                onClick = { onClickMenuItem(index) }
                            )
                            .padding(start = 16.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = menuItem.image),
                            contentDescription = stringResource(id = menuItem.title),
                            modifier = Modifier,
                            tint = dream_cream
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        // weight(1f) lets the title fill the row width left after the icon and the
                        // 16dp spacer.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = menuItem.title),
                            color = dream_cream,
                            style = MMTypography.bodyMedium
                        )
                    }
                    // Dividers appear only between rows. For example, one item gets no divider,
                    // and two items get a single divider after index 0.
                    if (index != menuItems.size - 1) {
                        Divider(
                            modifier = Modifier
                                .padding(horizontal = 48.dp),
                            color = dream_cream.copy(alpha = 0.1f),
                            thickness = 1.dp
                        )
                    }
                }
            }
        }
    }
}
