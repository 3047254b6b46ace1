/*
 * Closes the bottom sheet and flips a reflection's like flag, both in the view model's flag and by
 * sending an edited copy of the current entity.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.runtime.State
import com.quadelio.mementomori.data.entities.ReflectionsEntity
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindReviewViewModel
import com.quadelio.mementomori.uiCompose.mirror.uiStates.DailyUnwindReviewUiState

private class ToggleLikeAction(
    private val dailyUnwindReviewViewModel: DailyUnwindReviewViewModel,
    private val entity: ReflectionsEntity,
    private val uiState: State<DailyUnwindReviewUiState>
) : () -> Unit {
    override fun invoke() {
        dailyUnwindReviewViewModel.toggleBtmSheet(false)
        // The branch reads the constructor's entity; any nonzero flag counts as liked, so 0
        // becomes 1 while 1 or 2 become 0.
        if (entity.likeFlag == 0) {
            dailyUnwindReviewViewModel.updateLikeFlag(1)
            // Without a current entity only the flag updates.
            uiState.value.currentEntity?.let {
                dailyUnwindReviewViewModel
                    .editDailyUnwindReflection(it.copy(likeFlag = 1))
            }
        } else {
            dailyUnwindReviewViewModel.updateLikeFlag(0)
            uiState.value.currentEntity?.let {
                dailyUnwindReviewViewModel
                    .editDailyUnwindReflection(
                        it.copy(likeFlag = 0)
                    )
            }
        }
    }
}
