/*
 * Holds a composable lambda that draws a white check mark on a dark translucent circle; its
 * AnimatedVisibilityScope receiver lets it be passed as animated-visibility content, though the
 * body reads nothing from that scope.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * Modifier order matters: padding comes first, so the circle fills only the 20 dp inner box inside
 * a 36 dp footprint (8 + 20 + 8).
 */
@Suppress("TopLevelPropertyNaming", "ktlint:standard:function-naming")

/**
 * White check mark on a dark circular background.
 */
internal val animatedDoneCheckIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.check_tick_done_ic_svg),
        contentDescription = "",
        modifier =
            Modifier
                .padding(8.dp)
                .background(black_trans_70, CircleShape)
                .size(20.dp),
        tint = white,
    )
}
