/*
 * Draws the sanctuary benefit entry in the same shape as the motivation entry: a check icon, a
 * title over a caption, then trailing space, with both texts taken from resources. Content is an
 * extension member of the object, so it is called with the object and a LazyItemScope both as
 * receivers.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * Same layout as MotivationBenefitItem, but with different strings. Keep the two files in step when
 * changing sizes or spacing.
 */
internal object SanctuaryBenefitItem{

    @Composable
    fun LazyItemScope.Content(){
        // The row spans the full width less 16 dp per side. The icon is centered on the height of
        // the whole title and caption column, not aligned to the first line of text.
        Row (Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(R.drawable.ic_check_circle_tick_done_outline_blk_24),
                contentDescription = "", modifier = Modifier.size(32.dp), tint = white)
            // With this gap the texts start at 16 + 32 + 8 = 56 dp, which matches the offset in
            // MotivationBenefitItem.
            Spacer(Modifier.width(8.dp))
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = stringResource(R.string.relax_in_your_personal_sanctuary),
                    modifier = Modifier,
                    color = white,
                    style = MMTypography.labelLarge)
                // The title and caption are 4 dp apart, and their styles come from two theme
                // objects: labelLarge from MMTypography and caption from
                // MementoMoriCustomTypography.
                Spacer(Modifier.height(4.dp))
                Text(text = stringResource(R.string.leave_the_chaos_behind_with),
                    modifier = Modifier,
                    color = white,
                    style = MementoMoriCustomTypography.caption
                )
            }
        }
        // The 24 dp sits after the row, outside it, so it does not change the row's centering.
        Spacer(Modifier.height(24.dp))
    }

}
