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

/**
 * Shared lambdas, each created once. The icon's localized content description is read by screen
 * readers. The LazyItemScope lambda is a whole list item that only adds 16dp of height.
 */
internal object `ComposableSingletons$TaskListScreenKt` {
  // New task icon
  internal val lambda_1: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_add_plus_outline_blk_24),
      contentDescription = stringResource(R.string.new_task),
      tint = white
    )
  }

  // Spacer list item
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
  }
}
