package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import android.content.Context
import androidx.navigation.NavHostController
import com.quadelio.mementomori.data.pojo.custom.CustomTimerPojo
import com.quadelio.mementomori.kosmikwizard.MessageWizard

/**
 * Tap on a death-clock tile: an available clock becomes the active one; a locked one (isAvailable
 * is set for every clock only for Infinite users) opens GoInfinite.
 */
internal class TimerClickAction(
    private val context: Context,
    private val editTimeProfileViewModel: EditTimeProfileViewModel,
    private val navController: NavHostController,
    private val selectedCustomTimer: CustomTimerPojo
) : () -> Unit {
    override fun invoke() {
        if (selectedCustomTimer.isAvailable) {
            editTimeProfileViewModel.updateTimer(selectedCustomTimer)
        } else {
            MessageWizard.showToastLong(context = context, message = "This life clock is for Infinite users")
            navController.navigate("GoInfinite")
        }
    }
}
