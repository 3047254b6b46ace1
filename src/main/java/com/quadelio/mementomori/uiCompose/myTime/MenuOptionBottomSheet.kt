/*
 * Renders a bottom sheet of four menu rows over a vertical gradient picked by the background
 * index, and reports which row was tapped. currentBgImage selects matching entries from the
 * secondary and primary color lists. onClickMenuItem receives the zero-based position of the
 * tapped row in menuItems, so that list's order is the contract with the caller.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.mirror.MenuItem
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

@Composable
fun MenuOptionBottomSheet(
    currentBgImage: Int,
    onClickMenuItem: (index: Int) -> Unit
) {
    // A row's position here is the index passed to onClickMenuItem and the suffix of its test tag.
    // Reordering entries changes what the caller's handler and UI tests see. For example, index 0
    // is the moment item and 3 is the mementos item.
    val menuItems = listOf(
        MenuItem(
            R.drawable.ic_landscape_mountain_scene_outline_blk_24,
            R.string.change_your_moment
        ),
        MenuItem(
            R.drawable.time_clock_ic_svg,
            R.string.edit_death_clock
        ),
        MenuItem(
            R.drawable.routine_sun_moon_ic_svg,
            R.string.personalize_routine
        ),
        MenuItem(
            R.drawable.ic_star_outline_blk_24,
            R.string.customize_mementos
        )
    )
    // currentBgImage must be a valid index into both listOfSecondaryColors and
    // listOfPrimaryColors, or the lookup throws. The gradient runs from the secondary color at the
    // top to the primary color at the bottom. zIndex 5f draws this box above siblings with a lower
    // z in the same parent.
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
                text = stringResource(id = R.string.customize_my_time),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                color = dream_cream.copy(alpha = 0.7f),
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(16.dp))
            menuItems.forEachIndexed { index, item ->
                Column {
                    // clickable comes before padding, so the click area spans the full 56dp row
                    // while only the content is inset by 16dp. The tags come out as menu_item_0
                    // through menu_item_3.
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .bounceClick()
                        .testTag("menu_item_$index")
                        .clickable {
                            onClickMenuItem(index)
                        }
                        .padding(start = 16.dp, end = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = item.image),
                            contentDescription = stringResource(id = item.title),
                            tint = dream_cream
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        // weight(1f) lets the title take the width left after the icon and the
                        // 16dp spacer.
                        Text(
                            text = stringResource(id = item.title),
                            modifier = Modifier.weight(1f),
                            color = dream_cream,
                            style = MMTypography.bodyMedium,
                        )
                    }
                    // Dividers sit only between rows. With four items, rows 0, 1 and 2 each get
                    // one and the last row gets none, giving three dividers.
                    if (index != menuItems.size - 1) {
                        Divider(
                            modifier = Modifier
                                .padding(horizontal = 48.dp),
                            color = dream_cream.copy(alpha = 0.1f),
                            thickness = 1.dp,
                            startIndent = 0.dp
                        )
                    }
                }
            }
        }
    }
}
