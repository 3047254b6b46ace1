/*
 * Wraps UserProfileCard as a LazyColumn item, passing the navigation controller and profile view
 * model straight through with no state of its own.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.quadelio.mementomori.uiCompose.more.viewModel.MyProfileViewModel

/** LazyColumn item showing the user's profile card. */
@Composable
internal fun LazyItemScope.UserProfileCardItem(
    navController: NavHostController,
    myProfileViewModel: MyProfileViewModel,
) {
    UserProfileCard(navController, myProfileViewModel)
}
