/*
 * Holds one composable lambda, built once, that renders the tell_me_more string as a button row's
 * label, in black labelLarge text with 48 dp of padding on each side. The field and the getter
 * return the same instance, so every caller shares it.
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

// Shared label content for the button of onboarding step 9.
object `ComposableSingletons$Onboarding9Kt` {
  /**
   * The RowScope receiver is unused, and 0x51 masks out its flag bits. Changed = 16 with a
   * skipping composer skips, while changed = 17 forces drawing.
   */
  @JvmField
  var tellMeMoreLabel: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1992394622,
      false, { _: RowScope, composer: Composer, changed: Int ->
    if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
      if (isTraceInProgress()) traceEventStart(-1992394622, changed, -1,
          "com.quadelio.mementomori.uiCompose.onBoarding.ComposableSingletons\$Onboarding9Kt.lambda-1.<anonymous> (Onboarding9.kt:284)")
      Text(text =
          stringResource(R.string.tell_me_more), modifier = Modifier.padding(horizontal = 48.dp),
          color = black, style = MMTypography.labelLarge)
      if (isTraceInProgress()) traceEventEnd()
    }
  }) as Function3<RowScope, Composer, Int, Unit>

  fun `getTellMeMoreLabel$app_release`(): Function3<RowScope, Composer, Int, Unit> = tellMeMoreLabel
}
