/*
 * Draws one 24 dp menu icon from the item's image and name resources, tinted black when the item
 * equals the shared selected option and translucent white otherwise. The selection is read through
 * a plain Ref.ObjectRef, not Compose state, so a change to it shows only after something else
 * recomposes this icon.
 */
package com.quadelio.mementomori.uiCompose.myTime.customMoment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.data.pojo.custom.CustomizeMyTimeMenu
import com.quadelio.mementomori.uiCompose.theme.black as Black
import com.quadelio.mementomori.uiCompose.theme.white_trans_30 as White_trans_30
import kotlin.jvm.internal.Ref

class MenuItemIcon(
    private val item: CustomizeMyTimeMenu,
    private val selectedOption: Ref.ObjectRef<CustomizeMyTimeMenu>
) {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        Icon(
            painter = painterResource(id = item.imageUrl),
            contentDescription = stringResource(id = item.menuItemName),
            tint = if (item == selectedOption.element) Black else White_trans_30,
            modifier = Modifier.size(24.dp)
        )
    }
}
