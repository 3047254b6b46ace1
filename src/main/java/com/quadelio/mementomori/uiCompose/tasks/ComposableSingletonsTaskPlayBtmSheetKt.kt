/*
 * Holds two composable lambdas that each draw a 24dp icon, tinted black, from a drawable resource,
 * one to decrease and one to increase a time value. Because they are properties of an object, each
 * lambda is created once and the same instance is passed wherever it is used.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black

internal object ComposableSingletonsTaskPlayBtmSheetKt {
  /**
   * The content description is the label accessibility services announce, and the black tint
   * recolors the drawable whatever its own colors are.
   */
  internal val decreaseTimeIcon: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_remove_minus_outline_blk_24),
            contentDescription = "decrease time",
            modifier = Modifier.size(24.dp),
            tint = black
            )
      }

  /**
   * Pairs with decreaseTimeIcon as the increase side of one time control.
   */
  internal val increaseTimeIcon: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_add_plus_outline_blk_24),
            contentDescription = "increase time",
            modifier = Modifier.size(24.dp),
            tint = black
        )
      }
}
