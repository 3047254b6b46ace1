/*
 * Supplies one composable lambda, created once, that a button row shows as its label: the
 * i_ll_make_it_mine string in black labelLarge text with 32 dp of padding on each side. The body
 * skips when nothing in the flags forces a rerun and the composer is skipping. Otherwise it draws
 * inside an optional trace event.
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

// Shared label content for the button of the stoicism science onboarding step.
object `ComposableSingletons$OnboardingStoicismScience6Kt` {
  /**
   * The mask 0x51 leaves out the RowScope bits. Changed = 16 can skip, while changed = 17, with
   * the force bit set, draws.
   */
  @JvmField
  var makeItMineLabel: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-181295254,
      false, { _: RowScope, composer: Composer, changed: Int ->
    if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
      if (isTraceInProgress()) traceEventStart(-181295254, changed, -1,
          "com.quadelio.mementomori.uiCompose.onBoarding.ComposableSingletons\$OnboardingStoicismScience6Kt.lambda-1.<anonymous> (OnboardingStoicismScience6.kt:272)")
      Text(text =
          stringResource(R.string.i_ll_make_it_mine), modifier = Modifier.padding(horizontal = 32.dp),
          color = black, style = MMTypography.labelLarge)
      if (isTraceInProgress()) traceEventEnd()
    }
  }) as Function3<RowScope, Composer, Int, Unit>

  fun `getMakeItMineLabel$app_release`(): Function3<RowScope, Composer, Int, Unit> = makeItMineLabel
}
