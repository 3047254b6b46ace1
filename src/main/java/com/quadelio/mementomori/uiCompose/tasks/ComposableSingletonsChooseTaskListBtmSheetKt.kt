/*
 * Holds one composable lambda, created when the object is first accessed, that draws the
 * playlist-add drawable as a white-tinted icon at a fixed 24 dp size.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

internal object `ComposableSingletons$ChooseTaskListBtmSheetKt` {
  /**
   * The 24 dp size is set by the modifier, not taken from the drawable, and the content
   * description is a hard-coded literal rather than a string resource, so it is not localized.
   */
  internal val playlistAddIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_playlist_add_outline_blk_24),
        contentDescription = "AddNewTaskBtmSheet",
        modifier = Modifier.size(24.dp),
        tint = white
    )
  }
}
