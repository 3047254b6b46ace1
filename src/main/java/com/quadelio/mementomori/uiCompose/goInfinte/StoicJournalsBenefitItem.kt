/*
 * Draws one benefit entry for a lazy list: a white check icon next to a two-line text block, a
 * label-style heading over a smaller caption, both read from string resources, then a fixed gap
 * before the next entry. The single entry point is an extension on LazyItemScope, so it has to be
 * called from inside a lazy list's item content; it takes no parameters and keeps no state.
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
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.white as White

object StoicJournalsBenefitItem {
    @Composable
    fun LazyItemScope.Content() {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The white tint recolours the drawable whatever colour the resource itself uses.
            Icon(painter = painterResource(R.drawable.ic_check_circle_tick_done_outline_blk_24),
                contentDescription = "",
                modifier = Modifier.size(32.dp),
                tint = White
            )
            // Puts 8dp between the 32dp icon and the text column.
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {


                Text(
                    style = MMTypography.labelLarge,
                    text = stringResource(R.string.reflect_with_your),
                    modifier = Modifier,
                    color = White
                )
                // Puts 4dp between the heading and the caption.
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    style = MementoMoriCustomTypography.caption,
                    text = stringResource(R.string.know_yourself_with_stoic_journals),
                    modifier = Modifier,
                    color = White
                )
            }

        }
        // This spacer comes after the Row, not inside it, so each entry, the last one included,
        // ends with 40dp of empty space below the row.
        Spacer(modifier = Modifier.height(40.dp))
    }

}
