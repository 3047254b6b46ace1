/*
 * Draws the plus icon for adding a new journal as a 24 dp white Icon. The operator invoke lets
 * callers write AddNewJournalIcon() as if it were a composable function.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

object AddNewJournalIcon {

    @Composable
    operator fun invoke() {
        // Icon only draws, so tap handling has to come from an enclosing button or clickable.
        Icon(
            painter = painterResource(id = R.drawable.add_plus_ic_svg),
            contentDescription = "Add new journal Button",
            modifier = Modifier.size(24.dp),
            tint = white
        )
    }

}
