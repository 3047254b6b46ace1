/*
 * Click handler for a sound choice, written as a function object so it can be passed wherever a ()
 * -> Unit is expected.
 */
package com.quadelio.mementomori.uiCompose.myTime.customMoment

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.navigation.NavHostController

import com.quadelio.mementomori.data.pojo.custom.CustomSoundPojo
import com.quadelio.mementomori.kosmikwizard.MessageWizard

class SoundClickAction(
    private val haptic: HapticFeedback,
    private val customSoundPojo: CustomSoundPojo,
    private val customizeMyTimeViewModel: CustomizeMyTimeViewModel,
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)

        // Haptic feedback fires before this check, so locked sounds still respond to touch.
        // Instead of changing the sound, they show a toast and open the GoInfinite route.
        if (customSoundPojo.isAvailable) {
            customizeMyTimeViewModel.updateSound(customSoundPojo)

        } else {
            MessageWizard.showToastShort(customizeMyTimeViewModel.context, "Only for Infinite Users")
            navController.navigate("GoInfinite")
        }
    }
}
