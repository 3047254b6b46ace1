package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.quadelio.mementomori.uiCompose.more.viewModel.MyProfileViewModel

/** LazyColumn item showing the mood graph card; selecting an entry opens the bottom sheet for its id. */
@Composable
internal fun LazyItemScope.UserMoodGraphCardItem(
    navController: NavHostController,
    myProfileViewModel: MyProfileViewModel,
    isBtmSheetOpen: MutableState<Boolean>,
    bottomSheetId: MutableIntState,
) {
    // The callback is kept across recompositions and rebuilt only when the open-state object
    // changes.
    val onOpen = remember(isBtmSheetOpen) { { id: Int ->
        bottomSheetId.intValue = id
        // The id is written before opening, so the sheet shows for the chosen entry.
        isBtmSheetOpen.value = true
    } }
    UserMoodGraphCard(navController, myProfileViewModel, onOpen)
}
