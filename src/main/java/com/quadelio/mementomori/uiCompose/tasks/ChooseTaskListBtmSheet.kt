/*
 * Shows a bottom sheet for picking the active task list: a fixed set of quick lists, then the
 * user's own lists read from TaskListViewModel. The sheet reads readAllTaskList as LiveData and
 * uiState as a StateFlow; uiState.currentBg picks the gradient and uiState.isUserInfinite decides
 * whether more lists may be added. Tapping any list passes its title to updateTaskListName and
 * then hides the sheet with toggleBtmSheet(false, 0). A long press on a custom list stores it as
 * the clicked list and switches the sheet to content 6. The add button opens dialog 0, or sends a
 * non-infinite user who already has six or more lists to the "GoInfinite" route.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.TaskListEntity
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Sheet content only: all selection, dialog and sheet state is changed through the view model, and
 * navController is used only for the upgrade route.
 */
@Composable()
fun ChooseTaskListBtmSheet(
    taskListViewModel: TaskListViewModel,
    navController: NavHostController
) {

    // Stays null until the LiveData first emits; while it is null, the custom list section is not
    // drawn and the add button does nothing for a non-infinite user.
    val readAllTaskList by taskListViewModel.readAllTaskList.observeAsState()
    val uiState by taskListViewModel.uiState.collectAsState()
    val context = LocalContext.current

    // The key is a constant enum value, so isUserInfinite runs once each time this composable
    // enters composition, not on every lifecycle resume.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        taskListViewModel.isUserInfinite()
    }

    // currentBg indexes both color lists, so it must be a valid index in each; the gradient runs
    // from the secondary color at the top to the primary color at the bottom.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[uiState.currentBg],
                        listOfPrimaryColors[uiState.currentBg]
                    )
                )
            )
            .zIndex(5f),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Centered inside the same Box whose top end holds the info button, so the title
                // stays centered whatever the button's width.
                Text(
                    text = stringResource(R.string.task_list_manager),
                    Modifier.align(Alignment.Center),
                    color = dream_cream.copy(alpha = 0.6f),
                    style = MMTypography.bodySmall
                )
                // The sheet stays visible and switches to content 3. Only btmSheetId = 0 is
                // paired with hiding it.
                CustomIconButton(
                    modifier = Modifier
                        .bounceClick()
                        .align(Alignment.TopEnd),
                    onClick = {
                        taskListViewModel.toggleBtmSheet(
                            btmSheetVisible = true,
                            btmSheetId = 3
                        )
                    }, icon = R.drawable.ic_info_outline_blk_24, iconTint = white
                )
            }
            Text(
                text = stringResource(R.string.quick_lists),
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodyMedium
            )

            // Rows are built from the top-level quickTaskList by index with no key, which is fine
            // because that list's contents are fixed here.
            LazyColumn(
                Modifier
                    .fillMaxWidth()
            ) {
                // The handler passes the plain taskListTitle, such as "Today", not the localized
                // text shown on the card, so the view model gets the same name in every locale.
                items(quickTaskList.size) { listItem ->
                    val currentList = quickTaskList[listItem]
                    QuickListCard(
                        quickTaskList = currentList,
                        onClick = {
                            taskListViewModel.updateTaskListName(currentList.taskListTitle)
                            taskListViewModel.toggleBtmSheet(
                                btmSheetVisible = false,
                                btmSheetId = 0
                            )
                        })
                }
            }
            // Separates the fixed quick lists from the user's own lists below it.
            HorizontalDivider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                thickness = 1.dp, color = dream_cream.copy(alpha = 0.4f)
            )

            // Custom list manager

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = stringResource(R.string.custom_lists),
                    Modifier,
                    color = dream_cream.copy(alpha = 0.6f),
                    style = MMTypography.bodyMedium
                )

                // Worked case for a non-infinite user: with 5 lists, 5 < 6 and the create dialog
                // opens; with 6 lists, the sheet closes and the app navigates to the upgrade
                // screen. An infinite user always gets the dialog.
                IconButton(
                    onClick = {
                        if (uiState.isUserInfinite) {
                            // Dialog id 0 is the same dialog the limited path opens below, so both
                            // kinds of user create lists through it.
                            taskListViewModel.toggleDialogVisible(true, 0)
                        } else {
                            /**
                            - Check size of list and not exceeding 6 before calling dialog visible
                            - When user is not infinite */
                            readAllTaskList?.let {
                                // The strict less-than means six lists is the limit: the sixth can
                                // be created and the seventh cannot.
                                if (it.size < 6) {
                                    taskListViewModel.toggleDialogVisible(true, 0)
                                } else {
                                    // Direct user to buy pro
                                    taskListViewModel.toggleBtmSheet(false, 0)
                                    // The sheet is hidden on the line before this one, so it is
                                    // not left open over the upgrade screen.
                                    navController.navigate("GoInfinite")
                                    // This message is a literal string, unlike the other labels
                                    // here, which come from string resources.
                                    MessageWizard.showToastShort(
                                        context,
                                        "You need to be a member for more lists"
                                    )
                                }
                            }
                        }

                    },
                    modifier = Modifier
                        .testTag("add_task_list")
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_list_add_outline_blk_24),
                        tint = white,
                        contentDescription = "add_task_list"
                    )
                }
            }

            // ********************************************** User's own Task Lists

            readAllTaskList?.let {
                // Runs only once readAllTaskList is non-null; an empty list draws an empty column.
                LazyColumn(
                    Modifier
                        .fillMaxWidth()
                ) {
                    // Each row is keyed by its title so Compose can track it when the list
                    // changes; keys in a LazyColumn must be unique, so two lists with the same
                    // title must not both appear.
                    items(it.size, key = { size ->
                        it[size].taskListTitle
                    }) { listItem ->
                        val customList = it[listItem]
                        // Selection handling for each custom row lives inside CustomListCard,
                        // which talks to the view model directly rather than through a callback.
                        CustomListCard(
                            customList = customList,
                            taskListViewModel = taskListViewModel
                        )
                    }
                }
            }

        }
    }
}

/**
 * Top-level list of the fixed quick lists. The second argument is the string resource shown on the
 * card, the third is the title sent to updateTaskListName, and the last is the icon drawable.
 */
val quickTaskList = mutableListOf(
    QuickTaskList(1, R.string.today, "Today", R.drawable.ic_day_sun_rays_outline_blk_24),
    QuickTaskList(2, R.string.upcoming, "Upcoming", R.drawable.ic_calendar_event_outline_blk_24),
    QuickTaskList(3, R.string.overdue, "Overdue", R.drawable.ic_time_clock_schedule_outline_blk_24),
    QuickTaskList(4, R.string.important, "Important", R.drawable.ic_star_outline_blk_24),
    QuickTaskList(5, R.string.all_tasks, "All Tasks", R.drawable.ic_bullet_list_outline_blk_24),
)

/**
 * Draws one quick-list row. The row does not touch the view model itself; the caller's onClick
 * decides what selecting it does.
 */
@Composable
fun QuickListCard(quickTaskList: QuickTaskList, onClick: () -> Unit) {

    // Fixed 48dp row height; the bounce effect is applied before the click handler is attached
    // below.
    val basicModifier = Modifier
        .fillMaxWidth()
        .height(48.dp)
        .bounceClick()

    // A transparent container lets the sheet's gradient show through the card.
    Card(
        modifier = basicModifier.noRippleClickable(onClick),
        colors = CardDefaults.cardColors(
            containerColor = transparent
        )
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(quickTaskList.icon),
                contentDescription = "InfoBtn",
                modifier = Modifier
                    .bounceClick()
                    .size(24.dp),
                tint = white
            )
            // Shows the localized resource text, while the click handler in the sheet uses the
            // plain taskListTitle.
            Text(
                text = stringResource(quickTaskList.taskListTitleAsInt),
                modifier = Modifier.padding(start = 16.dp),
                color = white,
                style = MMTypography.bodyLarge
            )
        }

    }
}

/**
 * combinedClickable needs the ExperimentalFoundationApi opt-in. A tap selects the list and closes
 * the sheet; a long press keeps the sheet open on content 6.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CustomListCard(customList: TaskListEntity, taskListViewModel: TaskListViewModel) {

    val basicModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .height(48.dp)
        .bounceClick()

    // Both handlers call updateCurrentClickedTaskList first, so the clicked entity is stored
    // before the sheet closes or switches to content 6.
    Card(
        modifier = basicModifier.combinedClickable(
            onClick = {
                taskListViewModel.updateCurrentClickedTaskList(customList)
                taskListViewModel.updateTaskListName(customList.taskListTitle)
                taskListViewModel.toggleBtmSheet(btmSheetVisible = false, btmSheetId = 0)
            },
            onLongClick = {
                taskListViewModel.updateCurrentClickedTaskList(customList)
                taskListViewModel.toggleBtmSheet(true, 6)
            }
        ),
        colors = CardDefaults.cardColors(
            containerColor = transparent
        )
    ) {
        // Filling the card's 48dp height lets CenterStart center the title vertically.
        Box(Modifier.fillMaxSize()) {

            Text(
                text = customList.taskListTitle,
                modifier = Modifier.align(Alignment.CenterStart),
                color = white, style = MMTypography.bodyLarge
            )
        }
    }
}
