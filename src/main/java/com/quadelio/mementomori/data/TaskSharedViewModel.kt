package com.quadelio.mementomori.data

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import com.quadelio.mementomori.data.entities.TaskListEntity

/**
 * View state shared by the task fragments and their data-bound layouts: the two "table is empty"
 * flags that BindingAdapters reads, title checks, and the small view animations.
 */
class TaskSharedViewModel(application: Application) : AndroidViewModel(application) {

    val emptyTaskTable: MutableLiveData<Boolean> = MutableLiveData(false)
    val emptyTaskListTable: MutableLiveData<Boolean> = MutableLiveData(false)

    // The quick lists are fixed filters, so a custom list may not take their titles
    private val quickTaskListTitles = listOf("Today", "Upcoming", "Overdue", "Important", "All Tasks")

    fun isTaskTableEmpty(taskList: List<TaskEntity>?) {
        emptyTaskTable.value = taskList.isNullOrEmpty()
    }

    fun isTaskListTableEmpty(taskListList: List<TaskListEntity>?) {
        emptyTaskListTable.value = taskListList.isNullOrEmpty()
    }

    fun isTitleEmpty(title: String): Boolean {
        return TextUtils.isEmpty(title) || title.trim { it <= ' ' }.isEmpty()
    }

    fun isTaskListTitleEmptyOrInvalid(title: String): Boolean {
        return isTitleEmpty(title) || quickTaskListTitles.contains(title)
    }

    /** priority is the value before the toggle: 1 unstars (plays back), 0 stars (plays forward) */
    fun animateLottieTaskStarred(view: LottieAnimationView, priority: Int) {
        view.speed = if (priority == 1) -1f else 1f
        view.playAnimation()
    }

    /** doneFlag is the value before the toggle: 1 reopens (plays back), 0 ticks done (plays forward) */
    fun animateLottieTaskDoneTick(view: LottieAnimationView, doneFlag: Int) {
        view.speed = if (doneFlag == 1) -1f else 1f
        view.playAnimation()
    }

    fun slideUpShowView(view: View) {
        view.visibility = View.VISIBLE
        view.translationY = view.height.toFloat()
        view.animate().translationY(0f).setDuration(250).setListener(null)
    }

    fun slideDownHideGoneView(view: View) {
        view.animate().translationY(view.height.toFloat()).setDuration(250)
            .withEndAction { view.visibility = View.GONE }
    }
}
