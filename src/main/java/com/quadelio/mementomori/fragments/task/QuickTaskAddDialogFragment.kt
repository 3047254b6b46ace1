/*
 * Shows a bottom sheet for adding a task quickly, pre-filled from the navigation arguments with a
 * title, due date and list name. The text watcher enables the add button only when the title has
 * non-blank text. The list chip opens a second sheet that observes the stored task lists, and the
 * date chip opens a date picker; both write their choice back into the chip text or mDate. On add,
 * the fields become a TaskEntity and a TaskListEntity saved through the shared TaskViewModel, then
 * navigation moves to the chosen list.
 */
package com.quadelio.mementomori.fragments.task

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quadelio.mementomori.R
import com.quadelio.mementomori.adapters.NewTaskMenuListTitleAdapter
import com.quadelio.mementomori.data.entities.TaskEntity
import com.quadelio.mementomori.data.entities.TaskListEntity
import com.quadelio.mementomori.data.TaskSharedViewModel
import com.quadelio.mementomori.data.TaskViewModel
import com.quadelio.mementomori.databinding.DialogNewTaskMenuListBinding

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class QuickTaskAddDialogFragment : BottomSheetDialogFragment() {

    /**
     * Supplies currentNewTask, whose title, due date and list name seed the fields and chips when
     * the view is created.
     */
    private val args by navArgs<QuickTaskAddDialogFragmentArgs>()
    private val mTaskViewModel: TaskViewModel by activityViewModels()
    private val mTaskSharedViewModel: TaskSharedViewModel by activityViewModels()

    private lateinit var mTitle: String
    private lateinit var mDetails: String
    /**
     * mPriority, mDone and mRepeat are never reassigned here, so every quick task is saved with 0
     * for each.
     */
    private var mPriority: Int = 0
    private lateinit var mDate: String
    private var mDone: Int = 0
    private lateinit var mList: String
    private var mRepeat: Int = 0
    private var month: Int = 0

    private lateinit var etNewTask: EditText
    private lateinit var btnAddTask: FloatingActionButton
    private lateinit var btnTaskList: Button
    private lateinit var btnTaskDate: Button

    private lateinit var ivEmptyList: ImageView
    private lateinit var tvEmptyList: TextView
    /**
     * Never reassigned in this class, so onCreateView always starts with the add button disabled.
     */
    private var taskEmpty: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the dialog frame and applies a theme meant for a sheet with a text input.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppBottomSheetDialogForTextInputTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.dialog_task_quick_add, container, false)
        etNewTask = view.findViewById(R.id.et_add_quick_task)
        btnAddTask = view.findViewById(R.id.btn_add_quick_task)
        btnTaskList = view.findViewById(R.id.chip_quick_task_list)
        btnTaskDate = view.findViewById(R.id.chip_quick_task_date)

        mTitle = args.currentNewTask.taskTitle
        mDate = args.currentNewTask.dueDate
        mList = args.currentNewTask.taskList

        etNewTask.setText(mTitle)
        btnTaskList.text = mList
        btnTaskDate.text = mDate
        // The watcher is attached only after the initial setText, so the pre-filled title does not
        // re-enable the button; only later edits do.
        if (taskEmpty) {
            unClickable()
        }

        etNewTask.requestFocus()
        // Together with the focus request, this opens the keyboard as soon as the sheet appears.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        etNewTask.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val inputTitle = s.toString()
                // Trimming ignores leading and trailing whitespace, so "  " counts as length 0 and
                // keeps the button disabled.
                if (TextUtils.getTrimmedLength(inputTitle) > 0) {
                    clickable()
                } else {
                    unClickable()
                }
            }
        })

        btnTaskList.setOnClickListener {
            createChooseTaskListDialog()
        }

        btnTaskDate.setOnClickListener {
            showMaterialDatePicker()
        }

        btnAddTask.setOnClickListener {
            mTitle = etNewTask.text.toString()
            mDetails = ""
            // The list name comes from the chip text, which the list chooser overwrites when an
            // item is picked.
            mList = btnTaskList.text.toString()

            // A title that is empty or only spaces is rejected here.
            if (!isTitleEmpty(mTitle)) {
                val taskData = TaskEntity(
                    id,
                    mTitle, mDetails, mPriority, mDate, mDone, mList, mRepeat
                    , 0, 0, "", false, false, false, false, false, false, false
                )
                mTaskViewModel.addTask(taskData)
                // The list entry is saved along with the task, using the name taken from the chip.
                mTaskViewModel.addTaskList(TaskListEntity(mList, 0, 0))

                // The chosen list name is passed on so the destination opens on the list that now
                // holds the new task.
                findNavController().navigate(
                    QuickTaskAddDialogFragmentDirections
                        .actionQuickTaskAddDialogFragmentToTaskListFragment(mList)
                )
            }
        }
        return view
    }

    /**
     * Each call adds an observer tied to the view lifecycle, and it is removed when the sheet is
     * dismissed.
     */
    private fun createChooseTaskListDialog() {
        // A new sheet and binding are built on every click; nothing is reused between openings.
        val mDialog = BottomSheetDialog(requireActivity())
        val sheetBinding = DialogNewTaskMenuListBinding.inflate(layoutInflater)
        mDialog.setContentView(sheetBinding.root)

        val dialogRecyclerview = sheetBinding.rvNewTaskMenuList
        ivEmptyList = sheetBinding.ivTaskListEditMenuNoList
        tvEmptyList = sheetBinding.tvTaskListEditMenuNoList

        // Share data to its ViewModel
        sheetBinding.mSharedViewModel = mTaskSharedViewModel
        
        // Show a list of task lists
        val owner = viewLifecycleOwner
        // The dismiss listener must be set before observing, so every path that closes the sheet,
        // including an item pick, drops the observer.
        mDialog.setOnDismissListener {
            mTaskViewModel.readAllTaskList.removeObservers(owner)
        }
        // Each emission of the list data rebuilds the adapter, so the sheet follows database
        // changes while it is open.
        mTaskViewModel.readAllTaskList.observe(owner) { taskList ->
            // Check if database is empty
            mTaskSharedViewModel.isTaskListTableEmpty(taskList)
            // Set the data in the adapter
            val adapter = NewTaskMenuListTitleAdapter(taskList, itemClickCallback = { name ->
                btnTaskList.text = name
                mDialog.dismiss()
            })

            dialogRecyclerview.adapter = adapter
            dialogRecyclerview.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            adapter.setData(taskList)
        }

        mDialog.show()
    }

    private fun isTitleEmpty(title: String): Boolean {
        return TextUtils.getTrimmedLength(title) == 0
    }

    /**
     * Turning off clicks and dimming the background go together, so the look matches whether
     * tapping does anything.
     */
    private fun unClickable() {
        btnAddTask.isClickable = false
        btnAddTask.setBackgroundColor(resources.getColor(R.color.card_bg_translucent))
    }

    private fun clickable() {
        btnAddTask.isClickable = true
        btnAddTask.setBackgroundColor(resources.getColor(R.color.white))
    }

    private fun showMaterialDatePicker() {
        // Create a MaterialDatePicker
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText("Set due date")
                .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                .setTheme(R.style.ThemeOverlay_App_DatePicker)
                .build()

        // The picker returns the selection as UTC midnight in milliseconds, so formatting in UTC
        // keeps the day; for example, 0 ms gives "1970-01-01" in UTC but "1969-12-31" in a UTC-5
        // zone.
        val dateFormat =
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            )
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        datePicker.addOnPositiveButtonClickListener { selectedDate ->
            mDate = dateFormat.format(selectedDate)
            // mDate is updated along with the chip text, so the saved task uses the picked date.
            btnTaskDate.text = mDate
            Toast.makeText(context, "Date set successfully", Toast.LENGTH_SHORT).show()
        }

        datePicker.addOnNegativeButtonClickListener {
            // Handle negative button click
            Toast.makeText(context, "Date setting cancelled", Toast.LENGTH_SHORT).show()
        }

        datePicker.addOnCancelListener {
            // Handle dialog cancellation
            Toast.makeText(context, "Date setting dismissed", Toast.LENGTH_SHORT).show()
        }

        // If the fragment is not attached to an activity, the picker is not shown.
        activity?.let { datePicker.show(it.supportFragmentManager, "tag") }
    }
}
