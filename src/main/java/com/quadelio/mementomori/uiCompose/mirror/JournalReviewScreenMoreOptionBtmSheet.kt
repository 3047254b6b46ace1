/*
 * Draws a "more options" sheet for a reviewed journal entry, with three rows (edit, like and
 * delete) that each call the matching lambda the caller passes in. The background gradient is
 * picked from two shared colour lists by the `currentBg` index. `isLiked` changes only the text of
 * the like row. Each row's click goes through `dropUnlessResumed`, so taps reach the callbacks
 * only while the hosting lifecycle is at least RESUMED.
 */
package com.quadelio.mementomori.uiCompose.mirror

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
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * Stateless composable: the caller owns the liked state and any actions, and it must recompose
 * this with a new `isLiked` for the label to change after `like` runs.
 */
@Composable
fun JournalReviewScreenMoreOptionBtmSheet(
    edit: () -> Unit,
    like: () -> Unit,
    delete: () -> Unit,
    currentBg: Int,
    isLiked: Boolean = false
){
    // `currentBg` indexes both `listOfSecondaryColors` and `listOfPrimaryColors`, so it must be a
    // valid index into each list or composition fails. For example, index 2 takes the third
    // secondary colour at the top of the gradient and the third primary colour at the bottom.
    // `zIndex(5f)` draws this box above siblings in the same parent that have a lower zIndex.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentBg],
                        listOfPrimaryColors[currentBg]
                    )
                )
            )
            .zIndex(5f),
        contentAlignment = Alignment.TopStart
    ){
        // Only bottom padding is set, so the title sits flush with the top of the sheet while 32dp
        // stays free below the last row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // The title overrides the column's Start alignment and is centred. It is tinted cream
            // at 60% alpha, which sets it apart from the fully white option rows.
            Text(
                text = stringResource(R.string.more_options),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodyMedium,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            // Gap between the title and the first option; the option cards themselves have no
            // spacing between them.
            Spacer(modifier = Modifier.height(24.dp))
            // The card's container is transparent so the sheet gradient shows through.
            // `bounceClick()` is applied before the horizontal padding, so it acts on the card's
            // outer bounds.
            Card(
                modifier = Modifier
                    .bounceClick()
                    .padding(horizontal = 8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = transparent
                ),
            ) {
                // `clickable` comes before `height` and `padding`, so the touch target is the
                // whole 48dp row, including its 8dp side insets. The `dropUnlessResumed` wrapper
                // means a tap made while the screen is not resumed, such as during a navigation
                // transition, is ignored instead of calling `edit`.
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = dropUnlessResumed { edit.invoke() }
                        )
                        .height(48.dp)
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ){
                    Icon(
                        painter = painterResource(R.drawable.ic_edit_pencil_outline_blk_24),
                        contentDescription = stringResource(R.string.edit),
                        tint = white
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    // `weight(1f)` lets the label take all the width left after the 24dp-class
                    // icon and the 16dp spacer, so long translations wrap within the row.
                    Text(
                        text = stringResource(R.string.edit),
                        color = white,
                        style = MMTypography.bodyMedium,
                        modifier = Modifier.weight(1f)
                    )
                }
            }

            // Same layout as the edit card. The icon here is always the outline heart, whatever
            // the value of `isLiked`.
            Card(
                modifier = Modifier
                    .bounceClick()
                    .padding(horizontal = 8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = transparent
                ),
            ) {
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = dropUnlessResumed { like.invoke() }
                        )
                        .height(48.dp)
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ){
                    Icon(
                        painter = painterResource(R.drawable.ic_heart_love_like_favorite_outline_blk_24),
                        contentDescription = stringResource(R.string.like),
                        tint = white
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    // Only this label reacts to `isLiked`: true shows the unlike string, while
                    // false (the default) shows the like string. The click always calls `like`, so
                    // the caller has to toggle the stored state itself.
                    Text(
                        text = stringResource(if (isLiked) R.string.unlike else R.string.like),
                        color = white,
                        style = MMTypography.bodyMedium,
                        modifier = Modifier.weight(1f)
                    )
                }
            }

            // The delete row calls `delete` directly, with no confirmation step inside this sheet;
            // any confirmation would have to happen in the caller's lambda.
            Card(
                modifier = Modifier
                    .bounceClick()
                    .padding(horizontal = 8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = transparent
                ),
            ) {
                // Uses the same modifier order as the other rows, so all three share the same
                // full-width 48dp touch target.
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = dropUnlessResumed { delete.invoke() }
                        )
                        .height(48.dp)
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ){
                    Icon(
                        painter = painterResource(R.drawable.ic_delete_cross_trash_outline_blk_24),
                        contentDescription = stringResource(R.string.delete),
                        tint = white
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    Text(
                        text = stringResource(R.string.delete),
                        color = white,
                        style = MMTypography.bodyMedium,
                        modifier = Modifier.weight(1f)
                    )
                }
            }

        }
    }
}
