/*
 * Holds a composable lambda that draws the add/plus drawable as a white 24 dp icon, with the
 * create_new string as its accessibility description.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

internal object CreateNewIcon {
    val createNewIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.add_plus_ic_svg),
            contentDescription = stringResource(R.string.create_new),
            modifier = Modifier.size(24.dp),
            tint = white
        )
    }
}
