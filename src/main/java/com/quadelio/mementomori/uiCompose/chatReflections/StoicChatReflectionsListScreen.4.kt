/*
 * Draws the reflections list screen as one composable, showing a centered message when there are
 * no items and a skeleton while loading. The caller passes in the state, and the screen does not
 * change it. Flags for the hint, dialogs, menu and sort sheet are remembered locally. The status
 * bar height is read from the window insets and logged. Content sits in a Scaffold whose inner
 * padding is applied to a full-size Box.
 */
package com.quadelio.mementomori.uiCompose.chatReflections

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

@Composable
fun StoicChatReflectionsListScreen(
    items: List<ItemUiState>,
    editedItem: EditItemUiState,
    isLoading: Boolean,
    error: String,
    searchUiState: SearchUiState? = null, // null -> search is not available
    editModel: StoicChatDialogEditUiModel,
    navigateToNewItem: (() -> Unit)? = null,
    offer_membership: Boolean,
    modifier: Modifier = Modifier,
) {
    // Each flag is kept across recompositions. The hint starts visible and every dialog or menu
    // starts hidden.
    var isNewItemHintVisible by remember { mutableStateOf(true) }
    var isTextMomentDialogVisible by remember { mutableStateOf(false) }
    var isAudioMomentDialogVisible by remember { mutableStateOf(false) }
    var isItemDeleteDialogVisible by remember { mutableStateOf(false) }
    var isItemMenuVisible by remember { mutableStateOf(false) }
    var isItemSortDialogVisible by remember { mutableStateOf(false) }


    // The top status-bar inset is given in pixels for the current density, so it is converted to
    // dp below through that same density.
    val stateBarHeightPx = WindowInsets.statusBars.getTop(density = LocalDensity.current)
    val density = LocalDensity.current
    val stateBarHeightDp = with(density) { stateBarHeightPx.toDp() }
    // These logs run on every recomposition of the screen, not only the first one, even though the
    // messages say "init".
    Log.d("STKL", "stateBarHeightPx: $stateBarHeightPx")
    Log.d("STKL", "isNewItemHintVisible init: $isNewItemHintVisible")
    Log.d("STKL", "isItemDeleteDialogVisible init: $isItemDeleteDialogVisible")
    Scaffold(
        modifier = modifier.fillMaxSize(),
        floatingActionButtonPosition = FabPosition.Center,
    ) { innerScaffoldPadding ->
        Box(Modifier
            .fillMaxSize()
            .padding(innerScaffoldPadding)) {
            Column(Modifier.fillMaxSize()) {


                // Fills the remaining area with 20dp kept free at the bottom, and centers its
                // children horizontally.
                Column(Modifier
                    .fillMaxSize()
                    .padding(bottom = 20.dp), horizontalAlignment = Alignment.CenterHorizontally) {

                    // The empty view needs both conditions. For example, with an empty list and
                    // isLoading true it is skipped, and only the skeleton below is drawn.
                    if (items.isEmpty() && !isLoading) {
                        StoicChatReflectionNoContentView(
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }


                // The skeleton depends only on isLoading, so it can appear even when the list
                // already has items.
                if (isLoading) {
                    ItemFeedLoadingSkeleton()
                }



            }
        }

    }

}
