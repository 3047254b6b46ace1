/*
 * Provides one composable lambda, created once, for the label of a button row: the continue_
 * string in black labelLarge text with 48 dp of padding on each side. Unlike the bigger picture
 * screen's continueLabel, it takes a RowScope receiver and reads its text from resources rather
 * than using a fixed string.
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

// Shared label content for the button of the "what brings you" onboarding screen.
object `ComposableSingletons$WhatBringsYouOnboardingScreenKt` {
  /**
   * With changed = 16 and a skipping composer, the group is skipped. A set force bit, as in 17,
   * makes the label draw.
   */
  @JvmField
  var continueLabel: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(2074285571,
      false, { _: RowScope, composer: Composer, changed: Int ->
    if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
      if (isTraceInProgress()) traceEventStart(2074285571, changed, -1,
          "com.quadelio.mementomori.uiCompose.onBoarding.ComposableSingletons\$WhatBringsYouOnboardingScreenKt.lambda-1.<anonymous> (WhatBringsYouOnboardingScreen.kt:289)")
      Text(text =
          stringResource(R.string.continue_), modifier = Modifier.padding(horizontal = 48.dp),
          color = black, style = MMTypography.labelLarge)
      if (isTraceInProgress()) traceEventEnd()
    }
  }) as Function3<RowScope, Composer, Int, Unit>

  fun `getContinueLabel$app_release`(): Function3<RowScope, Composer, Int, Unit> = continueLabel
}
