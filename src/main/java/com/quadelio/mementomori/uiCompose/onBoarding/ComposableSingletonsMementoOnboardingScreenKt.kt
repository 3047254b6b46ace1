/*
 * Holds one composable lambda, created once, that shows the fixed text "Let's Start" in the custom
 * button typography. Callers reach it through the field or the getter, and both return the same
 * instance.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography

// Shared start button label for the memento onboarding screen.
object `ComposableSingletons$MementoOnboardingScreenKt` {
  /**
   * With changed = 2 the masked value equals 2, and the body is skipped while the composer is
   * skipping. A set force bit, as in changed = 3, makes it draw.
   */
  @JvmField
  var letsStartLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(-1215002711, false,
      { composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd() else {
      if (isTraceInProgress()) traceEventStart(-1215002711, changed, -1,
          "com.quadelio.mementomori.uiCompose.onBoarding.ComposableSingletons\$MementoOnboardingScreenKt.lambda-1.<anonymous> (MementoOnboardingScreen.kt:139)")
      Text(text = "Let's Start",
          style = MementoMoriCustomTypography.button)
      if (isTraceInProgress()) traceEventEnd()
    }
  }) as Function2<Composer, Int, Unit>

  fun `getLetsStartLabel$app_release`(): Function2<Composer, Int, Unit> = letsStartLabel
}
