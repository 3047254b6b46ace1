/*
 * Handles a tap on a scene tile as a callable object. Every call first plays a text-handle haptic
 * pulse. An available scene then goes to the view model as the new background; otherwise a short
 * toast is shown and the app navigates to the "GoInfinite" route.
 */
package com.quadelio.mementomori.uiCompose.myTime.customMoment

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.navigation.NavHostController
import com.quadelio.mementomori.data.pojo.custom.CustomScenePojo
import com.quadelio.mementomori.kosmikwizard.MessageWizard

internal class HapticTapAction(
   private val haptic: HapticFeedback,
   private val scenePojo: CustomScenePojo,
   private val model: CustomizeMyTimeViewModel,
   private val controller: NavHostController
) {

   operator fun invoke() {
      haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
      // Availability is read from the scene object at tap time, not when the action was built.
      if (scenePojo.isAvailable) {
         model.updateBgScene(scenePojo)
      } else {
         // Locked scenes send the user to the upgrade screen
         MessageWizard.showToastShort(model.context, "Only for Infinite Users")
         controller.navigate("GoInfinite")
      }

   }
}
