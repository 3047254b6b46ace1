/*
 * Data binding adapters that turn task and task-list fields into view state. Int flags set
 * visibility, star and tick images, and strike-through text, and a MutableLiveData flag toggles
 * the empty-table graphic. One adapter wires a floating action button to open the quick-add
 * dialog, and another styles a list name by whether it matches the active list. Each adapter runs
 * when the binding evaluates its attribute.
 */
package com.quadelio.mementomori.fragments

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.NewQuickTaskPojo
import com.quadelio.mementomori.fragments.task.TaskListFragmentDirections
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class BindingAdapters {
    companion object {
        @BindingAdapter("android:navigateToQuickAddFragment")
        @JvmStatic
        fun navigateToQuickAddFragment(
            view: FloatingActionButton,
            navigate: Boolean
        ) {
            // The date is fixed when the adapter binds, not when the button is clicked, so a
            // screen left open past midnight still passes the earlier day.
            val todayDateFormatted: String = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

            // The listener is installed even when navigate is false, so the click is consumed and
            // does nothing.
            view.setOnClickListener {
                if (navigate) {
                    // The dialog receives an empty first value, "My Tasks" and the bound date, in
                    // that order.
                    val action =
                        TaskListFragmentDirections.actionTaskListFragmentToQuickTaskAddDialogFragment(
                            NewQuickTaskPojo("", "My Tasks", todayDateFormatted)
                        )
                    view.findNavController().navigate(action)
                }

            }
        }

        @BindingAdapter("android:isTaskTableEmpty")
        @JvmStatic
        fun isTaskTableEmpty(view: View, emptyTaskTable: MutableLiveData<Boolean>) {

            // Only the value at bind time is read; a null value falls through to else and leaves
            // visibility unchanged.
            when (emptyTaskTable.value) {
                true -> {
                    // Show task table is empty graphic
                    view.visibility = View.VISIBLE
                }
                // INVISIBLE keeps the graphic's layout space, unlike GONE.
                false -> {
                    // Show data
                    view.visibility = View.INVISIBLE
                }
                else -> {}
            }
        }

        @BindingAdapter("android:isTaskRepeated")
        @JvmStatic
        fun isTaskRepeated(view: View, taskRepeatFlag: Int) {

            // Any nonzero flag, not just 1, counts as repeating.
            when (taskRepeatFlag) {
                0 -> {
                    // Hide repeat indicator
                    view.visibility = View.INVISIBLE
                }
                else -> {
                    // Task repeats
                    view.visibility = View.VISIBLE
                }
            }
        }


        @BindingAdapter("android:isTaskListTableEmpty")
        @JvmStatic
        fun isTaskListTableEmpty(view: View, emptyTaskListTable: MutableLiveData<Boolean>) {
            // Same rule as isTaskTableEmpty: true shows the view, false hides it, null changes
            // nothing.
            when (emptyTaskListTable.value) {
                true -> {
                    // Show task table is empty graphic
                    view.visibility = View.VISIBLE
                }
                false -> {
                    // Show data
                    view.visibility = View.INVISIBLE
                }
                else -> {}
            }
        }


        @BindingAdapter("android:taskListPriority")
        @JvmStatic
        fun isStarred(view: ImageView, priority: Int) {
            // Values other than 0 and 1 keep whatever image the view already had.
            when (priority) {
                0 -> { view.setImageResource(R.drawable.ic_star_blank) }
                1 -> { view.setImageResource(R.drawable.ic_star_fill) }
                else -> {}
            }
        }

        @BindingAdapter("android:taskListDone")
        @JvmStatic
        fun isDone(view: ImageView, done: Int) {
            // As with priority, any other value leaves the current image in place.
            when (done) {
                0 -> { view.setImageResource(R.drawable.custom_input_selector_purple) }
                1 -> { view.setImageResource(R.drawable.ic_tick_green_thin) }
                else -> {}
            }
        }

        @BindingAdapter("android:strikeDoneTaskText")
        @JvmStatic
        fun isDoneTextStrike(view: TextView, done: Int) {
            when (done) {
                1 -> {
                    view.setTextColor(Color.parseColor("#D2939393"))
                    // Assigning paintFlags replaces every existing flag, so the done state drops
                    // anti-aliasing and only strike-through remains.
                    view.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                }
                else -> {
                    view.setTextColor(Color.parseColor("#B82D2D2D"))
                    // This branch also clears strike-through from a view previously bound as done,
                    // because the flags are overwritten, not combined.
                    view.paintFlags = Paint.ANTI_ALIAS_FLAG
                }
            }
        }

        @BindingAdapter("android:taskListPinned")
        @JvmStatic
        fun isPinned(view: ImageView, pinned: Int) {
            // Any other value leaves the pin icon's visibility unchanged.
            when (pinned) {
                0 -> { view.visibility = View.INVISIBLE }
                1 -> { view.visibility = View.VISIBLE }
                else -> {}
            }
        }

        /**
         * Both attributes must be bound for this adapter to run, since requireAll defaults to
         * true.
         */
        @BindingAdapter(
            "android:currentTaskListName",
            "android:activeTaskListName"
        )
        @JvmStatic
        fun isActiveTaskList(
            view: TextView,
            currentTaskListName: String,
            activeTaskListName: String) {
            Log.d("TASKLISTNAMES", "Current list: $currentTaskListName, Active list: $activeTaskListName")
            // Names are compared by exact string equality, so differing case or whitespace counts
            // as a different list.
            if (currentTaskListName == activeTaskListName ) {
                view.typeface = Typeface.create("open_sans", Typeface.BOLD)
                view.setTextColor(Color.parseColor("#55065A"))
            } else {
                view.typeface = Typeface.create("open_sans", Typeface.NORMAL)
                view.setTextColor(Color.parseColor("#B82D2D2D"))
            }
        }
    }
}
