package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.TimelineEntity
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton

// Top bar of the new-story flow: close or back button on the left, page progress in the
// middle, and forward or save button on the right.
@Composable
fun TopBarNewMyStory(
    myStoryNewViewModel: MyStoryNewViewModel,
    navController: NavHostController
) {
    val uiState by myStoryNewViewModel.uiState.collectAsState()
    // Page 1 shows close instead of back, and page 5 shows save instead of forward. So these
    // neighbours are only used while the page stays within 1 to 5.
    val currentPageUp = uiState.currentPage.plus(1)
    val currentPageDown = uiState.currentPage.minus(1)
    val context = LocalContext.current
    // This is read at each recomposition, so it is the date when the bar last recomposed, not when
    // the flow opened.
    val dateTime= DateTimeWizard.getLocalDateAsString(
        DateTimeWizard.getCurrentLocalDate(),
        "yyyy-MM-dd"
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ){
        Box(
            modifier = Modifier
                .height(48.dp)
                .width(92.dp)
                .background(transparent),
            contentAlignment = Alignment.TopStart
        ){
            // The first page closes the flow through the confirmation dialog; later pages step back.
            if(uiState.currentPage == 1) {
                CustomIconButton(
                    modifier = Modifier.padding(8.dp),
                    onClick = {
                        myStoryNewViewModel.showAlertDialog(true)
                    },
                    iconResId = R.drawable.ic_remove_close_cross_outline_blk_24,
                    tint = white
                )
            } else {
                CustomIconButton(
                    modifier = Modifier
                        .size(48.dp)
                        .background(white_trans_30, CircleShape),
                    onClick = {
                        myStoryNewViewModel.updateCurrentPage(currentPageDown)
                    },
                    iconResId = R.drawable.ic_arrow_left_back_outline_blk_24,
                    tint = white
                )
            }
        }
        LinearProgressIndicatorRow(uiState.currentPage)

        // The minimum width matches the 92dp left box, so the progress row stays centred unless
        // the Save button needs more room.
        Box(
            modifier = Modifier
                .height(48.dp)
                .widthIn(min = 92.dp)
                .background(transparent),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The last page saves the story; earlier pages step forward.
            if(
                uiState.currentPage == 5
            ) {
                ExtendedFloatingActionButton(
                    onClick = dropUnlessResumed {
                        try {
                            // An empty title blocks the save and keeps the user on the last page.
                            // Only a toast reports it.
                            if (uiState.titleText.isEmpty()) {
                                MessageWizard.showToastShort(
                                    context,
                                    context.resources.getString(R.string.please_add_title)
                                )
                            } else {
                                // When no date was picked, the story is dated today. Both values
                                // use the "yyyy-MM-dd" pattern, so a story saved on an empty date
                                // gets the same string in both date fields.
                                val savedDateTime = uiState.dateTextState.ifEmpty { dateTime }
                                // Id 0 and empty strings fill the fields this flow never collects.
                                val myStoryNew = TimelineEntity(
                                    0,
                                    dateTime,
                                    savedDateTime,
                                    "",
                                    "",
                                    uiState.titleText,
                                    uiState.setUpText,
                                    uiState.detailText,
                                    uiState.lessonText,
                                    "",
                                    0,
                                    "",
                                    3
                                )
                                // The story is added before navigating. Any exception thrown here
                                // or in navigate falls through to the generic saving-error toast.
                                myStoryNewViewModel.addMyStory(myStoryNew)
                                // The 3 in this route matches the 3 passed as the entity's last
                                // argument.
                                navController.navigate(
                                    "ReflectionCompletionScreen/3"
                                )
                                // The toast is shown after navigating and uses the context
                                // captured at composition.
                                MessageWizard.showToastShort(
                                    context,
                                    context.resources.getString(R.string.my_story_entry_saved)
                                )
                            }
                        } catch (e: Exception) {
                            MessageWizard.showToastShort(
                                context,
                                context.resources.getString(R.string.journal_saving_error)
                            )
                        }
                    },
                    modifier = Modifier.heightIn(min = 36.dp),
                    shape = RoundedCornerShape(4.dp),
                    containerColor = white
                ) {
                    Text(text = "Save")
                }
            } else {
                CustomIconButton(
                    modifier = Modifier
                        .size(48.dp)
                        .background(white_trans_30, CircleShape),
                    onClick = {
                        myStoryNewViewModel.updateCurrentPage(currentPageUp)
                    },
                    iconResId = R.drawable.ic_arrow_right_forward_outline_blk_24,
                    tint = white
                )
            }
        }
    }
}
