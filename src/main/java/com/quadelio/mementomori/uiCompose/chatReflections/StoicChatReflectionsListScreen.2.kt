package com.quadelio.mementomori.uiCompose.chatReflections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton

// Stat row of the chat reflections list: total count label beside a button
// that toggles between the carousel and the list view.
@Composable
fun StoicChatReflectionStatRow(
    chatReflectionViewModel: ChatReflectionViewModel,
    modifier: Modifier = Modifier,
    navController: NavHostController,
) {
    val ctx = LocalContext.current
    // Collected as state so the count and the icon recompose after each toggle changes the view
    // model's state.
    val state = chatReflectionViewModel.uiState.collectAsState()

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("${state.value.totalChatReflections} ${stringResource(R.string.reflections)}",
            color = dream_cream.copy(alpha = 0.7f),
            style = MMTypography.labelMedium)
        // The weight takes all width the label leaves, so the button sits at the row's trailing
        // edge even though the arrangement is Start.
        Spacer(Modifier.weight(1f).width(8.dp))

        // The icon shows the view a tap switches to: the list icon while the carousel is showing,
        // and the carousel icon while the list is showing.
        CustomIconButton(
            modifier = Modifier.background(
                color = black_trans_40, shape = CircleShape),
            onClick = {
                chatReflectionViewModel.toggleCarouselView()
            },
            iconResId = if(state.value.isCarouselView) R.drawable.list_item_rows_bulleted_ic_svg else
                R.drawable.view_carousel_swipe_ic_svg,
            tintColor = white
        )
    }
}
