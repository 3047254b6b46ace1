/*
 * Handles the immersive-mode switch. Turning it on without Infinite shows a toast, opens
 * GoInfinite and leaves the mode unchanged. Otherwise turning it on plays a confirm haptic, and
 * the new state is stored either way.
 */
package com.quadelio.mementomori.uiCompose.myTime.customMoment

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.quadelio.mementomori.kosmikwizard.MessageWizard

// Immersive mode is for infinite users: turning it on without infinite opens GoInfinite instead.
internal class ImmersiveModeChanged(
   private val view: View,
   private val model: CustomizeMyTimeViewModel,
   private val controller: NavHostController,
   private val isUserInfinite: State<Boolean>
) : (Boolean) -> Unit {

   override fun invoke(state: Boolean) {
      // Turning the mode off is never blocked, even for users without Infinite.
      if (state && !isUserInfinite.value) {
         MessageWizard.showToastShort(model.context, "Only for Infinite Users")
         controller.navigate("GoInfinite")
         return
      }
      if (state && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
         view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
      }
      model.toggleImmersiveMode(state)
   }
}
