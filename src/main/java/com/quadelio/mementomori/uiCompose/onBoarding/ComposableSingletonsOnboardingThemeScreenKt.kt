/*
 * Holds one composable lambda, built once, for a button row's label: the feels_better_now string
 * drawn black in labelLarge with 32 dp of horizontal padding. Callers get the same instance from
 * the field or the getter.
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

// Shared label content for the button of the theme onboarding screen.
object `ComposableSingletons$OnboardingThemeScreenKt` {
  /**
   * The skip test passes only when changed and 0x51 equals 16 and the composer is skipping. For
   * example, 16 or 48 can skip, while 17 or 80 leads to drawing.
   */
  @JvmField
  var feelsBetterNowLabel: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1562992270,
      false, { _: RowScope, composer: Composer, changed: Int ->
    if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
      if (isTraceInProgress()) traceEventStart(-1562992270, changed, -1,
          "com.quadelio.mementomori.uiCompose.onBoarding.ComposableSingletons\$OnboardingThemeScreenKt.lambda-1.<anonymous> (OnboardingThemeScreen.kt:791)")
      // Padding is added outside the text on both sides, so the label takes 64 dp more width than
      // the text.
      Text(text =
          stringResource(R.string.feels_better_now), modifier = Modifier.padding(horizontal = 32.dp),
          color = black, style = MMTypography.labelLarge)
      if (isTraceInProgress()) traceEventEnd()
    }
  }) as Function3<RowScope, Composer, Int, Unit>

  fun `getFeelsBetterNowLabel$app_release`(): Function3<RowScope, Composer, Int, Unit> = feelsBetterNowLabel
}
