/*
 * Edits an existing task passed in through navigation arguments. onCreateView copies the task's
 * fields into local state and views. Click handlers open bottom-sheet dialogs and a date picker
 * that change that state, and updateData builds a new TaskEntity from it and hands it to the
 * activity-scoped TaskViewModel. Repeat settings live in updateRepeatFlag and the repeat* fields,
 * and setRepeatViews renders them as a label and, for weekly-by-day repeats, a day subtitle.
 * allDaysList holds seven day entries from Mon to Sun: createWeekList builds them once per view,
 * the repeat dialog's dismiss resets them, and setExistingRepeatWeekList refills them from the
 * saved flags. The repeat dialog's controls are covered by an overlay unless the IS_USER_INFINITE
 * preference read in onCreate is true.
 */
package com.quadelio.mementomori.fragments.task

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quadelio.mementomori.R
import com.quadelio.mementomori.adapters.NewTaskMenuListTitleAdapter
import com.quadelio.mementomori.adapters.TaskRepeatDaySelectionAdapter
import com.quadelio.mementomori.data.entities.TaskEntity
import com.quadelio.mementomori.data.pojo.TaskRepeatDaySelectionPojo
import com.quadelio.mementomori.data.TaskSharedViewModel
import com.quadelio.mementomori.data.TaskViewModel
import com.quadelio.mementomori.databinding.DialogNewTaskMenuListBinding
import com.quadelio.mementomori.databinding.DialogSetTaskRepeatBinding
import com.quadelio.mementomori.databinding.FragmentTaskUpdateBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TaskUpdateFragment : Fragment(), TaskRepeatDaySelectionListener {

    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView, and the binding getter throws if read outside that span.
     */
    private var _binding: FragmentTaskUpdateBinding? = null
    private val binding get() = _binding!!

    /**
     * args.currentTask supplies every initial value, plus the id and doneFlag that are written
     * back unchanged.
     */
    private val args by navArgs<TaskUpdateFragmentArgs>()
    private lateinit var updateTitle: String
    private lateinit var updateDescription: String
    /**
     * 0 shows the blank star and any other value the filled one. Tapping toggles only between 0
     * and 1, so a task arriving with 2 becomes 1 on the first tap.
     */
    private var updatePriority = 0
    private lateinit var etTaskTitle: EditText
    private lateinit var etTaskDetails: EditText
    private lateinit var ivTaskPriority: ImageView
    private lateinit var btnDone: FloatingActionButton

    /**
     * Nonzero means the task repeats. The remove icon sets it back to 0 but leaves type, interval,
     * end date and day flags as they were, so those are still saved with the task.
     */
    private var updateRepeatFlag = 0
    /**
     * Repeat kind as used across this fragment: 1 days, 2 weeks with no days chosen, 3 weeks on
     * chosen days, 4 months, 5 years. Done stores 0 for any other period text.
     */
    private var repeatType = 0
    /**
     * Count of periods between repeats. For example, 3 with type 4 renders as "Every 3 months".
     */
    private var repeatInterval = 0
    private var repeatEndDate = ""
    /**
     * Per-day flags. Done rewrites them only for type 3, so other types keep whatever flags the
     * task already had.
     */
    private var repeatMon = false
    private var repeatTue = false
    private var repeatWed = false
    private var repeatThu = false
    private var repeatFri = false
    private var repeatSat = false
    private var repeatSun = false
    /**
     * Names of the selected days in Mon to Sun order, assigned by setExistingRepeatWeekList or
     * from the adapter on Done. It must be assigned before setRepeatViews reads it for type 3.
     */
    private lateinit var updatedRepeatDaysList: List<String>

    private lateinit var tvTaskDate: TextView
    private lateinit var tvTaskList: TextView
    private lateinit var tvTaskRepeat: TextView
    private lateinit var tvTaskRepeatSubtitle: TextView
    private lateinit var ivTaskRepeatRemove: ImageView

    private lateinit var ivIconList: ImageView
    private lateinit var ivIconDate: ImageView
    private lateinit var ivIconRepeat: ImageView

    private lateinit var ivEmptyList: ImageView
    private lateinit var tvEmptyList: TextView

    /**
     * Activity-scoped, so this instance and its readAllTaskList are shared with other fragments of
     * the same activity. The shared view model below is scoped to this fragment only.
     */
    private val mTaskViewModel: TaskViewModel by activityViewModels()
    private val mTaskSharedViewModel: TaskSharedViewModel by viewModels()

    lateinit var adapter: TaskRepeatDaySelectionAdapter
    /**
     * Index 0 is Mon through index 6 Sun. setExistingRepeatWeekList writes by index, so the list
     * must hold exactly these seven entries before it runs.
     */
    var allDaysList: MutableList<TaskRepeatDaySelectionPojo> = mutableListOf()

    /**
     * Read once in onCreate; it decides whether the repeat dialog is usable or covered by the
     * overlay.
     */
    private var isUserInfinite = false
    lateinit var sharedPref : SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
        // When the key is absent the flag keeps its false default, the same value getBoolean would
        // return.
        if (sharedPref.contains("IS_USER_INFINITE")) {
            isUserInfinite = sharedPref.getBoolean("IS_USER_INFINITE", false)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTaskUpdateBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        //  Set the transition shared element target
        etTaskTitle = binding.etTaskUpdateTitle
        // Shared-element transitions pair views by transitionName, so the task id string pairs the
        // title field with the matching view on the previous screen.
        etTaskTitle.transitionName = args.currentTask.id.toString()
        etTaskDetails = binding.etTaskUpdateDetails
        ivTaskPriority = binding.ivTaskUpdatePriority
        btnDone = binding.btnTaskUpdateSave
        tvTaskDate = binding.tvTaskUpdateDate
        tvTaskList = binding.tvTaskUpdateList
        tvTaskRepeat = binding.tvTaskUpdateRepeat
        tvTaskRepeatSubtitle = binding.tvTaskUpdateRepeatSubtitle
        ivTaskRepeatRemove = binding.ivTaskUpdateRepeatRemove
        ivIconList = binding.ivTaskUpdateList
        ivIconDate = binding.ivTaskUpdateDate
        ivIconRepeat = binding.ivTaskUpdateRepeat

        //Set current data from args
        etTaskTitle.setText(args.currentTask.title)
        etTaskDetails.setText(args.currentTask.description)
        // The fields are copied from args so dialogs can change them freely; only updateData
        // writes them back.
        updatePriority = args.currentTask.priority
        tvTaskDate.text = args.currentTask.date
        tvTaskList.text = args.currentTask.taskList
        updateRepeatFlag = args.currentTask.repeatFlag
        repeatType = args.currentTask.repeatType
        repeatInterval = args.currentTask.repeatInterval
        repeatEndDate = args.currentTask.repeatEndDate
        repeatMon = args.currentTask.mon
        repeatTue = args.currentTask.tue
        repeatWed = args.currentTask.wed
        repeatThu = args.currentTask.thu
        repeatFri = args.currentTask.fri
        repeatSat = args.currentTask.sat
        repeatSun = args.currentTask.sun

        switchPriorityStar(updatePriority)
        // This must run before any repeat dialog opens or setRepeatViews is called, since both
        // rely on the seven indexed entries.
        createWeekList()

        //Set the repeat views
        if(updateRepeatFlag > 0) {
            // For a repeating task this draws the label and, for type 3, the day subtitle from the
            // values just copied.
            setRepeatViews()
        } else {
            ivTaskRepeatRemove.visibility = View.GONE
        }

        //Disable the repeat flag
        ivTaskRepeatRemove.setOnClickListener {
            // Clearing only the flag hides the repeat on screen. On save, the entity carries flag
            // 0 with the old type, interval and days.
            updateRepeatFlag = 0
            tvTaskRepeat.text = ""
            tvTaskRepeatSubtitle.visibility = View.GONE
            ivTaskRepeatRemove.visibility = View.GONE
        }

        //Set click listener
        ivTaskPriority.setOnClickListener {
            if (updatePriority == 1) {
                updatePriority = 0
                switchPriorityStar(0)
            } else {
                updatePriority = 1
                switchPriorityStar(1)
            }
        }

        // The date text and its icon open the same picker; the list and repeat rows below follow
        // the same pattern.
        tvTaskDate.setOnClickListener {
            showMaterialDatePicker()
        }
        ivIconDate.setOnClickListener {
            showMaterialDatePicker()
        }

        tvTaskList.setOnClickListener {
            createChooseTaskListDialog()
        }
        ivIconList.setOnClickListener {
            createChooseTaskListDialog()
        }

        btnDone.setOnClickListener {
            updateData()
        }

        tvTaskRepeat.setOnClickListener {
            // The dialog is built first, and then the seven entries are refilled from the saved
            // day flags. This is needed because the previous dialog's dismiss left them all
            // unselected.
            createSetTaskRepeatDialog()
            setExistingRepeatWeekList()
        }
        ivIconRepeat.setOnClickListener {
            createSetTaskRepeatDialog()
            setExistingRepeatWeekList()
        }
        tvTaskRepeatSubtitle.setOnClickListener {
            createSetTaskRepeatDialog()
            setExistingRepeatWeekList()
        }

        return binding.root
    }


    //Create weekly list
    private fun createWeekList() {
        allDaysList.add(0, TaskRepeatDaySelectionPojo("Mon"))
        allDaysList.add(1, TaskRepeatDaySelectionPojo("Tue"))
        allDaysList.add(2, TaskRepeatDaySelectionPojo("Wed"))
        allDaysList.add(3, TaskRepeatDaySelectionPojo("Thu"))
        allDaysList.add(4, TaskRepeatDaySelectionPojo("Fri"))
        allDaysList.add(5, TaskRepeatDaySelectionPojo("Sat"))
        allDaysList.add(6, TaskRepeatDaySelectionPojo("Sun"))
    }

    private fun setExistingRepeatWeekList() {
        allDaysList.set(0, TaskRepeatDaySelectionPojo("Mon", repeatMon))
        allDaysList.set(1, TaskRepeatDaySelectionPojo("Tue", repeatTue))
        allDaysList.set(2, TaskRepeatDaySelectionPojo("Wed", repeatWed))
        allDaysList.set(3, TaskRepeatDaySelectionPojo("Thu", repeatThu))
        allDaysList.set(4, TaskRepeatDaySelectionPojo("Fri", repeatFri))
        allDaysList.set(5, TaskRepeatDaySelectionPojo("Sat", repeatSat))
        allDaysList.set(6, TaskRepeatDaySelectionPojo("Sun", repeatSun))
        // The selected day names stay in list order. For example, repeatMon and repeatFri true
        // give ["Mon", "Fri"].
        updatedRepeatDaysList = allDaysList.filter { it.isSelected }.map { it.day }
    }


    //Open a material date picker dialog from bottom
    private fun showMaterialDatePicker() {
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText("Edit date")
                .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                .setTheme(R.style.ThemeOverlay_App_DatePicker)
                .build()

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The picker's selection is milliseconds at UTC midnight of the chosen day. Formatting in
        // UTC keeps that day, whereas the default zone would show the previous day anywhere west
        // of UTC.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        datePicker.addOnPositiveButtonClickListener { selection ->
            val selectedDate = simpleDateFormat.format(selection)
            // Only the text changes here; the date reaches storage when updateData reads
            // tvTaskDate.
            tvTaskDate.text = selectedDate
            Toast.makeText(context, "Date changed successfully", Toast.LENGTH_SHORT).show()
        }

        datePicker.addOnNegativeButtonClickListener {
            Toast.makeText(context, "Date change cancelled", Toast.LENGTH_SHORT).show()
        }

        datePicker.addOnCancelListener {
            Toast.makeText(context, "Date change dismissed", Toast.LENGTH_SHORT).show()
        }

        // activity is null once the fragment is detached, and then no picker is shown.
        activity?.let { datePicker.show(it.supportFragmentManager, "tag") }
    }


    //Change the priority star fill or blank
    private fun switchPriorityStar(p: Int) {
        if (p == 0)
            ivTaskPriority.setImageResource(R.drawable.ic_star_blank)
        else
            ivTaskPriority.setImageResource(R.drawable.ic_star_fill)
    }


    //Create a menu for choosing tasklist
    private fun createChooseTaskListDialog() {

        val dialog = BottomSheetDialog(requireActivity())

        val dialogBinding = DialogNewTaskMenuListBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        ivEmptyList = dialogBinding.ivTaskListEditMenuNoList
        tvEmptyList = dialogBinding.tvTaskListEditMenuNoList

        // Gives the dialog layout the fragment-scoped shared view model, the same instance that
        // receives isTaskListTableEmpty with each emitted list.
        dialogBinding.mSharedViewModel = mTaskSharedViewModel

        //Populate the recyclerview
        val owner = viewLifecycleOwner
        // The observer is tied to the view lifecycle. Each emission builds a fresh adapter and
        // layout manager for the current list.
        mTaskViewModel.readAllTaskList.observe(owner) { taskList ->
            //Check if the database table is empty
            mTaskSharedViewModel.isTaskListTableEmpty(taskList)

            val adapt = NewTaskMenuListTitleAdapter(
                taskList,
                itemClickCallback = { tasklistTitle ->
                    tvTaskList.text = tasklistTitle
                    dialog.dismiss()
                })

            dialogBinding.rvNewTaskMenuList.adapter = adapt
            dialogBinding.rvNewTaskMenuList.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            adapt.setData(taskList)
        }
        dialog.setOnDismissListener {
            // removeObservers drops every observer this owner has on readAllTaskList. Without it,
            // each opening would add another observer that keeps rebuilding the adapter of a
            // dismissed dialog.
            mTaskViewModel.readAllTaskList.removeObservers(owner)
        }
        dialog.show()
    }


    //Create a bottomsheet dialog for setting repeat task
    private fun createSetTaskRepeatDialog() {

        val dialog = BottomSheetDialog(requireActivity())
        val dialogBinding = DialogSetTaskRepeatBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        val btnToggleGroup = dialogBinding.btnToggleGroupRepeatTaskDialog
        val btnDay = dialogBinding.btnRepeatTaskDialogDay
        val btnWeek = dialogBinding.btnRepeatTaskDialogWeek
        val btnMonth = dialogBinding.btnRepeatTaskDialogMonth
        val btnYear = dialogBinding.btnRepeatTaskDialogYear
        val etRepeatNumber = dialogBinding.etRepeatTaskDialogNumberRepeat
        val tvRepeatPeriod = dialogBinding.tvRepeatTaskDialogRepeatPeriod
        val recyclerViewWeekly = dialogBinding.rvRepeatTaskDayDialog
        val btnDone = dialogBinding.btnRepeatTaskDialogDone
        val btnCancel = dialogBinding.btnRepeatTaskDialogCancel

        val consLayOverlay = dialogBinding.consLayDialogSetTaskRepeatUnpaidScreen
        val frameLayout = dialogBinding.frameLayout2

        // Without the flag, the overlay covers the controls and the count field cannot take focus.
        // The adapter's third argument also follows the flag.
        if (!isUserInfinite) {
            consLayOverlay.visibility = View.VISIBLE
            etRepeatNumber.isCursorVisible = false
            etRepeatNumber.isFocusable = false
            etRepeatNumber.isFocusableInTouchMode = false
            adapter = TaskRepeatDaySelectionAdapter(allDaysList, this, false)
        } else {
            consLayOverlay.visibility = View.GONE
            etRepeatNumber.isCursorVisible = true
            etRepeatNumber.isFocusable = true
            etRepeatNumber.isFocusableInTouchMode = true
            adapter = TaskRepeatDaySelectionAdapter(allDaysList, this, true)
        }

        //Set the repeat interval
        if (updateRepeatFlag == 0) {
            etRepeatNumber.setText("1")
            btnToggleGroup.check(R.id.btn_repeat_task_dialog_day)
        } else {
            etRepeatNumber.setText(repeatInterval.toString())

            // Types 2 and 3 both read "weeks", and 0 or any unlisted type falls through to
            // "years".
            when (repeatType) {
                1 -> tvRepeatPeriod.text = "days"
                2 -> tvRepeatPeriod.text = "weeks"
                3 -> tvRepeatPeriod.text = "weeks"
                4 -> tvRepeatPeriod.text = "months"
                else -> tvRepeatPeriod.text = "years"
            }

            // With no else branch, a type outside 1 to 5 leaves the toggle group unchanged.
            when (repeatType) {
                1 -> btnToggleGroup.check(R.id.btn_repeat_task_dialog_day)
                //Weekly type buttons
                2 -> {
                    btnToggleGroup.check(R.id.btn_repeat_task_dialog_week)
                }
                // Only type 3 opens with the day grid shown, since only it has chosen days to
                // display.
                3 -> {
                    btnToggleGroup.check(R.id.btn_repeat_task_dialog_week)
                    mTaskSharedViewModel.slideUpShowView(recyclerViewWeekly)
                    recyclerViewWeekly.adapter = adapter
                    // Seven columns put all seven day entries on one row.
                    recyclerViewWeekly.layoutManager = GridLayoutManager(requireContext(),7)
                }
                4 -> {
                    btnToggleGroup.check(R.id.btn_repeat_task_dialog_month)
                }
                5 -> {
                    btnToggleGroup.check(R.id.btn_repeat_task_dialog_year)
                }
            }
        }

        // The overlay takes taps meant for the controls beneath it. It closes the dialog before
        // navigating away.
        consLayOverlay.setOnClickListener {
            dialog.dismiss()
            findNavController().navigate(R.id.action_taskUpdateFragment_to_goInfiniteFragment)
            Toast.makeText(context, "Feature only for Infinite members", Toast.LENGTH_SHORT).show()
        }

        btnDay.setOnClickListener {
            btnDay.isChecked
            tvRepeatPeriod.text = "days"
            mTaskSharedViewModel.slideDownHideGoneView(recyclerViewWeekly)
        }

        // The day grid appears for weeks only; the day, month and year buttons slide it away.
        btnWeek.setOnClickListener {
            btnWeek.isChecked
            mTaskSharedViewModel.slideUpShowView(recyclerViewWeekly)
            recyclerViewWeekly.adapter = adapter
            recyclerViewWeekly.layoutManager = GridLayoutManager(requireContext(),7)
            tvRepeatPeriod.text = "weeks"
        }

        btnMonth.setOnClickListener {
            btnMonth.isChecked
            tvRepeatPeriod.text = "months"
            mTaskSharedViewModel.slideDownHideGoneView(recyclerViewWeekly)
        }

        btnYear.setOnClickListener {
            btnMonth.isChecked
            tvRepeatPeriod.text = "years"
            mTaskSharedViewModel.slideDownHideGoneView(recyclerViewWeekly)
        }


        btnDone.setOnClickListener {

            // The empty check runs first. A missing, unreadable or 0 interval is rejected and the
            // dialog stays open.
            if(mTaskSharedViewModel.isTitleEmpty(etRepeatNumber.text.toString()) || (etRepeatNumber.text.toString().toIntOrNull() ?: 0) == 0) {
                Toast.makeText(context, "Please enter a valid interval", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            updateRepeatFlag = 1
            // Read from the adapter rather than from allDaysList, so it reflects the taps made in
            // this dialog.
            updatedRepeatDaysList = adapter.selectedRepeatDays

            val period = tvRepeatPeriod.text.toString()
            // The type is derived from the period label set by the buttons. "weeks" with Tue and
            // Sat selected gives 3, "weeks" with none gives 2, and "months" gives 4.
            repeatType = when(period) {
                "days" -> 1
                "weeks" -> {
                    if(updatedRepeatDaysList.isEmpty()) {
                        2
                    } else {
                        3
                    }
                }
                "months" -> 4
                "years" -> 5
                else -> 0
            }

            // Only type 3 rewrites the day flags, each one true exactly when its name was
            // selected.
            if (repeatType == 3) {
                repeatMon = updatedRepeatDaysList.contains("Mon")
                repeatTue = updatedRepeatDaysList.contains("Tue")
                repeatWed = updatedRepeatDaysList.contains("Wed")
                repeatThu = updatedRepeatDaysList.contains("Thu")
                repeatFri = updatedRepeatDaysList.contains("Fri")
                repeatSat = updatedRepeatDaysList.contains("Sat")
                repeatSun = updatedRepeatDaysList.contains("Sun")
            } else {
                // For other types the subtitle is cleared. setRepeatViews then makes the remove
                // icon visible again, so the net result is no subtitle and a visible remove icon.
                tvTaskRepeatSubtitle.text = ""
                tvTaskRepeatSubtitle.visibility = View.GONE
                ivTaskRepeatRemove.visibility = View.GONE
            }

            // This parse cannot fail, because the check above rejected any text toIntOrNull could
            // not read, such as "12a" or a number beyond Int range.
            repeatInterval = etRepeatNumber.text.toString().toInt()
            // Redraws the label from the new values. For type 3 it also rebuilds allDaysList from
            // the flags just written and fills the subtitle, e.g. "Tue, Sat".
            setRepeatViews()
            // Dismissing fires the dismiss listener, which resets allDaysList to seven unselected
            // entries.
            dialog.dismiss()
        }


        btnCancel.setOnClickListener {
            // The list is cleared first because createWeekList inserts by index; on a full list it
            // would add seven more entries ahead of the old ones. The dismiss listener then
            // repeats the same reset.
            allDaysList.clear()
            createWeekList()
            dialog.dismiss()
            Toast.makeText(context, "Cancelled", Toast.LENGTH_SHORT).show()
        }

        // Runs on every close, whether from Done, Cancel, the overlay or a swipe. Each opening
        // therefore starts from blank entries that setExistingRepeatWeekList refills.
        dialog.setOnDismissListener {
            allDaysList.clear()
            createWeekList()
        }

        dialog.show()
    }


    //Update task details with ~ inputs
    private fun updateData() {
        // Every field's current text is read at save time, which picks up all changes made by the
        // dialogs and the picker.
        updateTitle = etTaskTitle.text.toString()
        updateDescription = etTaskDetails.text.toString()
        val tasklist = tvTaskList.text.toString()
        val updatedDate = tvTaskDate.text.toString()

        // An empty title blocks the save, and the screen stays open with its edits.
        if(mTaskSharedViewModel.isTitleEmpty(updateTitle)) {
            //If title is left empty
            Toast.makeText(context, "Please add a title", Toast.LENGTH_SHORT).show()
        } else {
            //Update task data
            val updatedTask = TaskEntity(
                args.currentTask.id,
                updateTitle,
                updateDescription,
                updatePriority,
                updatedDate,
                args.currentTask.doneFlag,
                tasklist,
                updateRepeatFlag,
                repeatType,
                repeatInterval,
                repeatEndDate,
                repeatMon,
                repeatTue,
                repeatWed,
                repeatThu,
                repeatFri,
                repeatSat,
                repeatSun)
            // The id and doneFlag come straight from args, so the entity keeps the task's identity
            // and completion state. Every other field comes from this screen.
            mTaskViewModel.editTask(updatedTask)

            Toast.makeText(context, "Successfully updated!", Toast.LENGTH_SHORT).show()

            //Navigate to taskListFragment to see the updated task
            findNavController().navigate(R.id.action_taskUpdateFragment_to_taskListFragment)
        }
    }


    //Set the views and data for repeat tasks
    private fun setRepeatViews() {
        // A fixed accent color marks the label as active; removing the repeat does not reset it.
        tvTaskRepeat.setTextColor(Color.parseColor("#55065A"))
        ivTaskRepeatRemove.visibility = View.VISIBLE

        // Interval 1 uses single-word labels, e.g. type 1 gives "Daily". Any other interval shows
        // the count, e.g. 2 with type 3 gives "Every 2 weeks". Type 0 or an unknown type uses the
        // year wording.
        if (repeatInterval == 1) {
            when (repeatType) {
                1 -> {
                    tvTaskRepeat.text = "Daily"
                }
                2, 3 -> {
                    tvTaskRepeat.text = "Weekly"
                }
                4 -> {
                    tvTaskRepeat.text = "Monthly"
                }
                else -> {
                    tvTaskRepeat.text = "Yearly"
                }
            }
        } else {
            when (repeatType) {
                1 -> {
                    tvTaskRepeat.text = "Every ${repeatInterval} days"
                }
                2, 3 -> {
                    tvTaskRepeat.text = "Every ${repeatInterval} weeks"
                }
                4 -> {
                    tvTaskRepeat.text = "Every ${repeatInterval} months"
                }
                else -> {
                    tvTaskRepeat.text = "Every ${repeatInterval} years"
                }
            }
        }

        if (repeatType == 3) {
            // Refills allDaysList from the flags so the subtitle lists the saved days in Mon to
            // Sun order.
            setExistingRepeatWeekList()
            tvTaskRepeatSubtitle.visibility = View.VISIBLE
            tvTaskRepeatSubtitle.text = updatedRepeatDaysList.joinToString(", ")
        }
    }

    /**
     * Day taps are not tracked here; Done reads the final choice from adapter.selectedRepeatDays.
     */
    override fun onDaySelection(isSelected: Boolean) {
        //Not needed
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the list lets the next onCreateView build a fresh seven with createWeekList;
        // otherwise the list would grow to fourteen entries.
        allDaysList.clear()
        _binding = null
    }
}
