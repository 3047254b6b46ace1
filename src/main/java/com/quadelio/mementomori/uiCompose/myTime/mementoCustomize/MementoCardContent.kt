/*
 * Draws one memento as a square card. Its title is matched against mementoTitleList to pick the
 * image and the caption string. A dark layer sits over the image, a check icon in the top end
 * corner animates in and out with the show flag, and the caption runs in a band along the bottom.
 * A title with no match falls back to a default image and the goal string.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoCustomize

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.MementoCustomizeListPojo
import com.quadelio.mementomori.data.pojo.mementoTitleList
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography

/* card content of a memento in the customize list */
@Composable
fun ColumnScope.MementoCardContent(
    pojo: MementoCustomizeListPojo,
) {
        // Children stack in declaration order, so the dim layer covers the image while the icon
        // row and caption stay on top. The box takes its size from the image: aspectRatio(1f)
        // makes it square at the width it is given, and matchParentSize lets the dim layer fill
        // that square without changing it. Each of the two lookups scans mementoTitleList on its
        // own, and if a title appears more than once, the first match wins.
        Box (
            modifier = Modifier
        ) {

            /* memento image */
            Image(
                painter = painterResource(id = mementoTitleList.find { it.title == pojo.mementoTitle }?.image ?: R.drawable.img_hill_slope_climb_person_1x1),
                contentDescription = "mementoImage",
                modifier = Modifier
                    .aspectRatio(1f),
                contentScale = ContentScale.Crop
            )

            /* image dim */
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        color = black_trans_30
                    )
            )

            // Pinned to the top end corner of the box. It holds only the icon, so its arrangement
            // and alignment settings matter only if more children are added.
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                /* memento checked icon */
                AnimatedVisibility(visible = pojo.mementoTitleShowFlag == 1) {

                    // Shown only when mementoTitleShowFlag is exactly 1. Any other value,
                    // including 0, hides it with AnimatedVisibility's default enter and exit
                    // animations.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_circle_check),
                        contentDescription = "mementoSelectedIcon"
                    )
                }
            }

            /* memento description */
            Text(
                text = stringResource(id = mementoTitleList.find { it.title == pojo.mementoTitle }?.titleStringResource ?: R.string.goal),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(
                        color = black_trans_70,
                    )
                    .padding(6.dp),
                color = dream_cream,
                textAlign = TextAlign.Center,
                style = mementoMoriTypography.bodyMedium
            )
        }

}
