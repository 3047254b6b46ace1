/*
 * Builds the immersive mode row of the customisation list: a white label that fills the width,
 * followed by a Switch whose thumb shows a tick or a cross. The class keeps the switch state, the
 * view, the view model, the nav controller and the user's tier state, and passes them to
 * ImmersiveModeChanged as the switch's change handler. Both the Switch and ImmersiveThumb read the
 * same immersiveMode State, so a change to it recomposes the switch position and the thumb icon
 * together.
 */
package com.quadelio.mementomori.uiCompose.myTime.customMoment

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * Holds its dependencies as fields. The row itself is emitted by calling invoke inside a
 * LazyItemScope, for example from a LazyColumn item block.
 */
internal class ImmersiveModeItem(
   private val immersiveMode: State<Boolean>,
   private val view: View,
   private val model: CustomizeMyTimeViewModel,
   private val controller: NavHostController,
   private val isUserInfinite: State<Boolean>
) {

   @Composable
   operator fun LazyItemScope.invoke(
   ) {
      // Background comes before padding, so the rounded translucent plate also covers the 8dp
      // horizontal padding.
      Row(modifier = Modifier
         .background(black_trans_40, shape = RoundedCornerShape(4.dp))
         .padding(horizontal = 8.dp),
         horizontalArrangement = Arrangement.spacedBy(8.dp),
         verticalAlignment = Alignment.CenterVertically
      ) {
         // weight(1f) gives the label all width the Switch does not use, which pushes the Switch
         // to the row's end.
         Text(stringResource(R.string.immersive_mode), modifier = Modifier.weight(1f),
            style = MMTypography.labelMedium, color = white)
         // The Switch keeps no state of its own: it shows immersiveMode.value, so the thumb only
         // moves once that State changes.
         Switch(immersiveMode.value,
            onCheckedChange = ImmersiveModeChanged(view, model, controller, isUserInfinite),
            thumbContent = {ImmersiveThumb(immersiveMode)},
            colors = SwitchColors(
               white, dream_cream, dream_cream, white, white,
               black_trans_40, dream_cream, white, transparent, transparent,
               transparent, transparent, transparent, transparent,
               transparent, transparent
            )
         )
      }

   }
}

// Switch thumb: a tick while immersive mode is on, a cross while it is off.
@Composable
internal fun ImmersiveThumb(immersiveMode: State<Boolean>) {
   // A 24dp circle with 4dp padding leaves 16dp for the glyph, tinted white over the dark circle.
   Icon(
      modifier = Modifier
         .size(24.dp)
         .background(color = black_trans_50, shape = CircleShape)
         .padding(4.dp),
      painter = painterResource(
         id = if (immersiveMode.value) R.drawable.ic_check_tick_done_outline_blk_24
         else R.drawable.ic_remove_close_cross_outline_blk_24
      ),
      contentDescription = "",
      tint = white
   )
}
