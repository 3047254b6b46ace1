/*
 * Draws the icon of one EditTimeProfileMenu item at 20 dp, tinted dream_cream. The item given to
 * the constructor supplies both the drawable and its string resource content description.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.uiCompose.theme.dream_cream

class MenuItemIcon(private val item: EditTimeProfileMenu) {

    /**
     * Can only be called with an AnimatedVisibilityScope receiver, such as AnimatedVisibility
     * content; the body never uses that scope.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Icon(
            painter = painterResource(id = item.icon),
            contentDescription = stringResource(id = item.menuItemName),
            modifier = Modifier.size(20.dp),
            tint = dream_cream
        )
    }
}
