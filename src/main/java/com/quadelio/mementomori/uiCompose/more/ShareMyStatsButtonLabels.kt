package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.white

// Label contents for the extended floating action buttons of the share preview screen.
object ShareMyStatsButtonLabels {

  /**
   * Shown in black; as a RowScope lambda it fills the content row of an extended floating action
   * button. The color differs from shareAndTellLabel only in being black rather than white.
   */
  internal val shareLabel: @Composable RowScope.() -> Unit = {
    Text( text= stringResource(R.string.share), color= black ,style= MementoMoriCustomTypography.button )
  }

  /**
   * Same typography as shareLabel, but with the share_and_tell string and white text.
   */
  internal val shareAndTellLabel: @Composable RowScope.() -> Unit = {
    Text( text= stringResource(R.string.share_and_tell), color= white ,style= MementoMoriCustomTypography.button )
  }
}
