package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel
import com.quadelio.mementomori.uiCompose.theme.dream_cream

// Prompt image in the sub-header; the icon is picked from the current page.
@Composable
fun SubHeaderPromptImage(
    myStoryNewViewModel: MyStoryNewViewModel,
) {
    // The state is read inside the animated content, so a page change recomposes only the icon.
    val uiState by myStoryNewViewModel.uiState.collectAsState()
    Box(modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center) {
        // Background is applied before padding, so the translucent circle fills the full 48dp and
        // the 24dp icon sits centred in the 40dp left inside.
        Box(modifier = Modifier
            .background(color = dream_cream.copy(0.3f), shape = CircleShape)
            .size(48.dp)
            .padding(4.dp),
            contentAlignment = Alignment.Center) {
            // visible never changes here, so the enter and exit slides do not run when the page
            // changes; the icon is swapped directly.
            AnimatedVisibility(visible = true,
                enter = slideInHorizontally(animationSpec = tween(150)),
                exit = slideOutVertically(animationSpec = tween(100))) {
                val currentPage = uiState.currentPage
                // Pages 1 to 5 each map to one icon.
                when (currentPage) {
                    1 -> {
                        Image(
                            painterResource(id = R.drawable.ic_title_badge),
                            contentDescription = "promptImg",
                            modifier = Modifier.size(24.dp),
                        )
                    }

                    2 -> {
                        Image(
                            painterResource(id = R.drawable.ic_calendar),
                            contentDescription = "promptImg",
                            modifier = Modifier.size(24.dp),
                        )
                    }

                    3 -> {
                        Image(
                            painterResource(id = R.drawable.ic_theatre_set),
                            contentDescription = "promptImg",
                            modifier = Modifier.size(24.dp),
                        )
                    }

                    4 -> {
                        Image(
                            painterResource(id = R.drawable.ic_papyrus_write),
                            contentDescription = "promptImg",
                            modifier = Modifier.size(24.dp),
                        )
                    }

                    5 -> {
                        Image(
                            painterResource(id = R.drawable.ic_diamond_value),
                            contentDescription = "promptImg",
                            modifier = Modifier.size(24.dp),
                        )
                    }

                    else -> {
                        // Any page outside 1 to 5, such as 0 or 6, shows the same icon as page 5.
                        Image(
                            painterResource(id = R.drawable.ic_diamond_value),
                            contentDescription = "promptImg",
                            modifier = Modifier.size(24.dp),
                        )
                    }

                }
            }
        }
    }
}
