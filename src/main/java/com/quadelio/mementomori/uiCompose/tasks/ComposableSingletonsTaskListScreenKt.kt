/*
 * Provides reusable composable lambdas for a task-list screen. One object holds a new-task icon
 * and a list spacer; the other holds an empty-list placeholder, a dot separator and a repeat icon.
 * Each lambda is a val created once and typed for the scope it must run in, so callers hand it
 * directly to the matching content slot.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography

/**
 * The receivers differ here: newTaskIcon needs no scope, but spacerItem can only be invoked as a
 * lazy-list item.
 */
internal object `ComposableSingletons$TaskListScreenKt` {
  // New task icon
  internal val newTaskIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_add_plus_outline_blk_24),
      contentDescription = stringResource(R.string.new_task),
      tint = white
    )
  }

  // Spacer list item
  internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
  }
}


/**
 * All three vals take an AnimatedVisibilityScope receiver, so they can only be called from inside
 * an AnimatedVisibility content block.
 */
internal object ComposableSingletonsTaskListScreenKt {
  // Placeholder shown while the task list is empty
  internal val emptyListPlaceholder: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
      // The 40dp top padding pushes the centred group slightly below the vertical centre of the
      // box.
      Column(
          modifier = Modifier.padding(top = 40.dp),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // Crop scales the image to fill the 100dp square and cuts off any overflow instead of
        // leaving empty bands.
        Image(
            painter = painterResource(R.drawable.ic_fall_autumn_leavesxxxhdpi),
            contentDescription = "EmptyListImg",
            modifier = Modifier.size(100.dp),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.height(16.dp))

        // This heading uses alpha 0.3 and the prompt below uses 0.7 on the same colour, so the
        // call to action reads stronger than the heading.
        Text(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            text = stringResource(R.string.you_have_no_tasks),
            style = mementoMoriTypography.bodyMedium,
            color = dream_cream.copy(alpha=0.3f),
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            text = stringResource(R.string.create_your_new_one_now),
            style = mementoMoriTypography.labelSmall,
            color = dream_cream.copy(alpha=0.7f),
            textAlign = TextAlign.Center,
        )
      }
    }
  }

  /**
   * Draws a 2dp filled circle at 0.6 alpha. Putting background before size still fills the 2dp
   * bounds that size sets, because the background draws at the node's measured size.
   */
  internal val dotSeparator: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier.background(
            color = dream_cream.copy(alpha=0.6f),
            shape = CircleShape
        ).size(2.dp)
    )
  }

  /**
   * The icon is fixed at 20dp and uses the same 0.7 alpha tint as the placeholder's second line.
   */
  internal val repeatIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.event_repeat_loop_ic_svg),
        contentDescription = "repeatTask",
        modifier = Modifier.size(20.dp),
        tint = dream_cream.copy(alpha=0.7f)
    )
  }
}
