/*
 * Provides a stateless row: the switch shows isRemindMeOn and reports every change through
 * toggleRemindMe. The caller must store the new value and pass it back for the switch to move. The
 * permission flag only decides whether a toast appears and never blocks the change.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream

/**
 * "Remind me" row of the goal editors. Turning it on while notifications are not permitted still
 * turns it on, with the same hint the save checks give.
 */
@Composable
fun RemindMeSwitchItem(
    isRemindMeOn: Boolean,
    isPermissionMissing: Boolean,
    context: Context,
    toggleRemindMe: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bell and the label share 60% cream, so only the switch appears at full strength.
        Icon(
            painter = painterResource(id = R.drawable.notifications_bell_ic_svg),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = dream_cream.copy(alpha = 0.6f)
        )
        // weight(1f) takes all the width left over, pushing the switch to the row's end.
        Text(
            text = stringResource(R.string.remind_me),
            modifier = Modifier.weight(1f),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodyMedium
        )
        // The toast appears only when turning on while permission is missing. Turning off never
        // shows it, and toggleRemindMe runs in every case. The test tag lets UI tests find this
        // switch.
        Switch(
            checked = isRemindMeOn,
            onCheckedChange = {
                if (it && isPermissionMissing)
                    MessageWizard.showToastShort(context, "Grant Permission to get Reminders")
                toggleRemindMe(it)
            },
            modifier = Modifier.testTag("remind_me")
        )
    }
}
