/*
 * Holds one composable lambda, built once, used as the content of a button row. It shows the
 * the_stoic_way_awaits string in black labelLarge text with 24 dp of padding on each side, which
 * is narrower than the 32 to 48 dp the other labels in this package use.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black

// Shared label content for the button of onboarding step 1.
object `ComposableSingletons$Onboarding1Kt` {
  /**
   * Skipping needs changed and 0x51 to equal 16 and the composer to be skipping. For example, 16
   * or 48 can skip, while 17 or 80 draws the text.
   */
  @JvmField
  var stoicWayAwaitsLabel: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(600410498,
      false, { _: RowScope, composer: Composer, changed: Int ->
    if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
      if (isTraceInProgress()) traceEventStart(600410498, changed, -1,
          "com.quadelio.mementomori.uiCompose.onBoarding.ComposableSingletons\$Onboarding1Kt.lambda-1.<anonymous> (Onboarding1.kt:253)")
      Text(text =
          stringResource(R.string.the_stoic_way_awaits), modifier = Modifier.padding(horizontal = 24.dp),
          color = black, style = MMTypography.labelLarge)
      if (isTraceInProgress()) traceEventEnd()
    }
  }) as Function3<RowScope, Composer, Int, Unit>

  fun `getStoicWayAwaitsLabel$app_release`(): Function3<RowScope, Composer, Int, Unit> = stoicWayAwaitsLabel
}
