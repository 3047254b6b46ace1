/*
 * Shows the tasks of one list, chosen by a title passed as a navigation argument, with total and
 * completed counts, and lets the user star, complete, delete and undo tasks. The title decides
 * which LiveData pair of the activity-scoped TaskViewModel is observed: each emitted list goes to
 * the adapter, and each counts object goes to the two summary text views. Star and done clicks
 * arrive through the adapter's two callbacks, and swipes arrive through an ItemTouchHelper. Both
 * paths write changes back through the view model, and the observers then refresh the list.
 * Completing a repeating task works out its next date with getNewRepeatDate, adds a new row for
 * that date and marks the old row done. The collapsing app bar hides the summary panel, and that
 * visibility decides whether the Lottie animations are started.
 */
package com.quadelio.mementomori.fragments.task

import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.adapters.TaskListAdapter
import com.quadelio.mementomori.data.TaskEntity
import com.quadelio.mementomori.data.TaskPriorityAndDoneStatusPartialEntity
import com.quadelio.mementomori.data.TaskSharedViewModel
import com.quadelio.mementomori.data.TaskViewModel
import com.quadelio.mementomori.databinding.DialogHelpTaskFragmentBinding
import com.quadelio.mementomori.databinding.FragmentTaskListBinding
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator
import kotlin.math.floor

class TaskListFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentTaskListBinding? = null
    /**
     * Throws NullPointerException if it is read outside that span, so every helper that uses it
     * must run while the view exists.
     */
    private val binding get() = _binding!!

    // Hold navigation arguments
    private val args by navArgs<TaskListFragmentArgs>()

    /**
     * Its visibility is set by the app bar offset listener, and it gates every Lottie animation
     * call in this class.
     */
    lateinit var consLaySummary: ConstraintLayout
    private lateinit var tvTotalCount: TextView
    private lateinit var tvCompletedCount: TextView

    private lateinit var btnAddTask: FloatingActionButton
    private lateinit var ivTaskEmpty: ImageView
    private lateinit var tvTaskEmpty: TextView
    private lateinit var btnChooseTaskList: ExtendedFloatingActionButton

    lateinit var tingMediaPlayer: MediaPlayer
    internal lateinit var lovAnimDone: LottieAnimationView
    internal lateinit var lovAnimStarred: LottieAnimationView


    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance and
     * its data.
     */
    internal val mTaskViewModel: TaskViewModel by activityViewModels()
    /**
     * Scoped to this fragment and bound into the layout as mSharedViewModel.
     */
    internal val mTaskSharedViewModel: TaskSharedViewModel by viewModels()

    private lateinit var btnHelp: ImageView

    // Adapter
    private val adapter: TaskListAdapter by lazy { TaskListAdapter(requireActivity(),

        // Toggle the priority of the clicked task
        {
                // First adapter callback: it flips the priority between 1 and 0, and any value
                // other than 1 becomes 1. The partial entity carries the id, the new priority and
                // the unchanged done and repeat flags.
                taskEntity: TaskEntity ->
            if (taskEntity.priority == 1) {
                if (consLaySummary.visibility == View.VISIBLE) {
                    // The animation is given the priority from before the toggle, and it is
                    // started only while the summary panel is expanded.
                    mTaskSharedViewModel.animateLottieTaskStarred(lovAnimStarred,taskEntity.priority)
                }
                mTaskViewModel.updateTaskPriorityAndDone(
                    TaskPriorityAndDoneStatusPartialEntity(
                        taskEntity.id,0,taskEntity.doneFlag,taskEntity.repeatFlag
                    )
                )
            }
            else {
                if (consLaySummary.visibility == View.VISIBLE) {
                    mTaskSharedViewModel.animateLottieTaskStarred(lovAnimStarred,taskEntity.priority)
                }
                mTaskViewModel.updateTaskPriorityAndDone(
                    TaskPriorityAndDoneStatusPartialEntity(
                        taskEntity.id,1,taskEntity.doneFlag,taskEntity.repeatFlag
                    )
                )
            }
        },
        {taskEntity:TaskEntity ->

            if (taskEntity.doneFlag == 1){
                // Second adapter callback, which toggles completion. A done task (doneFlag 1) is
                // written back with doneFlag 0 and every other field copied.
                if (consLaySummary.visibility == View.VISIBLE) {
                    mTaskSharedViewModel.animateLottieTaskDoneTick(lovAnimDone,taskEntity.doneFlag)
                }
                // Since completion clears the repeat fields, a task that was completed and is now
                // reopened stays without a schedule.
                mTaskViewModel.editTask(
                    TaskEntity(
                        taskEntity.id,
                        taskEntity.title,
                        taskEntity.description,
                        taskEntity.priority,
                        taskEntity.date,
                        0,
                        taskEntity.taskList,
                        taskEntity.repeatFlag,
                        taskEntity.repeatType,
                        taskEntity.repeatInterval,
                        taskEntity.repeatEndDate,
                        taskEntity.mon,
                        taskEntity.tue,
                        taskEntity.wed,
                        taskEntity.thu,
                        taskEntity.fri,
                        taskEntity.sat,
                        taskEntity.sun
                    )
                )

            }
            else{

                // The sound plays on every completion, whether or not a next instance follows.
                tingMediaPlayer.start()
                if (consLaySummary.visibility == View.VISIBLE) {
                    mTaskSharedViewModel.animateLottieTaskDoneTick(lovAnimDone,taskEntity.doneFlag)
                }

                // For a one-off task the next date stays empty and is never compared, because the
                // repeatFlag check below short-circuits first.
                val nextRepeatDate = if (taskEntity.repeatFlag == 0) "" else getNewRepeatDate(
                    taskEntity.date, taskEntity.repeatType,
                    taskEntity.repeatInterval, taskEntity.repeatEndDate,
                    taskEntity.mon, taskEntity.tue, taskEntity.wed, taskEntity.thu,
                    taskEntity.fri, taskEntity.sat, taskEntity.sun
                )
                // Completing a one-off task, or a repeating one whose next date is after its repeat
                // end date (yyyy-MM-dd strings compare in date order; an empty end date repeats
                // without end), also resets every repeat field to its empty value.
                if (taskEntity.repeatFlag == 0 || (taskEntity.repeatEndDate.isNotEmpty() && nextRepeatDate > taskEntity.repeatEndDate)) {
                    // The row keeps its id, title and date and gets doneFlag 1. It loses
                    // repeatFlag, repeatType, repeatInterval, the end date and all seven weekday
                    // flags.
                    mTaskViewModel.editTask(
                        TaskEntity(
                            taskEntity.id,
                            taskEntity.title,
                            taskEntity.description,
                            taskEntity.priority,
                            taskEntity.date,
                            1,
                            taskEntity.taskList,
                            0,
                            0,
                            0,
                            "",
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false
                        )
                    )
                }
                else {  // Add the next instance of the repeat task and mark this one done
                    // The next instance is a new row with id 0, doneFlag 0 and the computed date.
                    // It copies the full schedule, so it can repeat again when completed.
                    mTaskViewModel.addTask(
                        TaskEntity(
                            0,
                            taskEntity.title,
                            taskEntity.description,
                            taskEntity.priority,
                            nextRepeatDate,
                            0,
                            taskEntity.taskList,
                            taskEntity.repeatFlag,
                            taskEntity.repeatType,
                            taskEntity.repeatInterval,
                            taskEntity.repeatEndDate,
                            taskEntity.mon,
                            taskEntity.tue,
                            taskEntity.wed,
                            taskEntity.thu,
                            taskEntity.fri,
                            taskEntity.sat,
                            taskEntity.sun
                        )
                    )

                    // The completed row is then written exactly as in the one-off branch, so after
                    // this pair of calls only the new row carries the schedule.
                    mTaskViewModel.editTask(
                        TaskEntity(
                            taskEntity.id,
                            taskEntity.title,
                            taskEntity.description,
                            taskEntity.priority,
                            taskEntity.date,
                            1,
                            taskEntity.taskList,
                            0,
                            0,
                            0,
                            "",
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false
                        )
                    )

                    Toast.makeText(context,"Next instance of repeat task added", Toast.LENGTH_SHORT).show()
                }

            }
        },
    )
    }

    /**
     * Registers the back handler and creates the sound once per fragment instance, not once per
     * view, so both outlive view recreation until onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This callback will only be called when TaskListFragment is at least Started.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {

            // Back sends the user to the launcher home screen through an ACTION_MAIN/CATEGORY_HOME
            // intent instead of popping the navigation stack.
            override fun handleOnBackPressed() {
                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.addCategory(Intent.CATEGORY_HOME)
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(startMain)
            }
        })

        // MediaPlayer.create prepares the player from the raw resource. The same instance is
        // started for every completion and released in onDestroy.
        tingMediaPlayer = MediaPlayer.create(activity, R.raw.ting)
        tingMediaPlayer.isLooping = false
    }

    /**
     * The bottom navigation is shown on every resume as well as in onCreateView, so it is visible
     * whenever this fragment resumes, not only when its view is created.
     */
    override fun onResume() {
        super.onResume()
        if (requireActivity() is HomeActivity) {
            (activity as HomeActivity?)?.showBottomNavigationView()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        _binding = FragmentTaskListBinding.inflate(inflater, container, false)
        // A lifecycle owner lets LiveData expressions in the layout, including those on
        // mSharedViewModel, update the views.
        binding.lifecycleOwner = this
        binding.mSharedViewModel = mTaskSharedViewModel

        // Ensure bottomNavigationView is displayed in tasks fragment
        if (requireActivity() is HomeActivity) {
            (activity as HomeActivity?)?.showBottomNavigationView()
        }

        btnAddTask = binding.btnFabTaskListAddTask
        ivTaskEmpty = binding.ivTaskListNoTask
        tvTaskEmpty = binding.tvTaskListNoTask

        tvTotalCount = binding.tvTaskFragmentTotalCount
        tvCompletedCount = binding.tvTaskFragmentCompletedCount

        btnChooseTaskList = binding.extFabTaskFragmentChooseTaskList
        btnHelp = binding.ivTaskListHelp
        consLaySummary = binding.consLayTaskGridCollapse
        lovAnimDone = binding.lovAnimTaskFragmentDone
        lovAnimStarred = binding.lovAnimTaskFragmentStarred

        // The same title labels the chooser button and, in the when block below, selects which
        // task query is observed.
        btnChooseTaskList.setText(args.currentTaskListTitle)

        btnHelp.setOnClickListener { createTaskHelpDialog() }

        btnChooseTaskList.setOnClickListener {
            // The chooser dialog is opened with the title currently shown on the button.
            val action = TaskListFragmentDirections.actionTaskListFragmentToChooseTaskListDialogFragment(btnChooseTaskList.text.toString())
            findNavController().navigate(action)
        }

        val collapsingToolbar = binding.collapsingToolbarTaskList

        val appBarLayout = binding.appbarTaskList
        // This function is called by the AppBar when the offset changes.
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // It is read once, from the first offset callback, when the bar has been laid out; -1
            // marks it as not yet read.
            var scrollRange = -1
            var isShow = true;

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange()
                }
                // verticalOffset runs from 0 (expanded) down to minus the scroll range. With a
                // range of 300, only an offset of -300 counts as fully collapsed; at that point
                // the summary is hidden, the help icon is removed and the title is shown.
                if (scrollRange + verticalOffset == 0) {
                    consLaySummary.visibility = View.INVISIBLE
                    btnHelp.visibility = View.GONE
                    collapsingToolbar.setTitle("Tasks")
                    isShow = true
                } else if (isShow) {
                    collapsingToolbar.setTitle("")
                    consLaySummary.visibility = View.VISIBLE
                    btnHelp.visibility = View.VISIBLE
                    isShow = false
                }
            }

        })


        val formattedDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        formattedDate.format(formatter)

        // Observe liveData returned by different filters
        when(args.currentTaskListTitle){
            // Switch block for handling fixed and custom task lists
            "Today" -> { mTaskViewModel.readTodayTasks.observe(viewLifecycleOwner) { taskList ->
                mTaskSharedViewModel.isTaskTableEmpty(taskList)
                // Each branch sends the emitted list through the shared view model's empty check
                // and then hands it to the adapter. The observers are bound to viewLifecycleOwner,
                // so they stop when the view is destroyed and are added again in the next
                // onCreateView.
                adapter.setData(taskList) }

                // The counts query of the same filter fills the summary, showing totalTaskCount
                // and doneTaskCount as plain numbers.
                mTaskViewModel.readCountsOfTodayTasks.observe(viewLifecycleOwner) { counts ->
                    tvTotalCount.text = counts.totalTaskCount.toString()
                    tvCompletedCount.text = counts.doneTaskCount.toString() }}

            "All Tasks" -> { mTaskViewModel.readAllTasks.observe(viewLifecycleOwner) { taskList ->
                mTaskSharedViewModel.isTaskTableEmpty(taskList)
                adapter.setData(taskList) }

                mTaskViewModel.readCountsOfAllTasks.observe(viewLifecycleOwner) { counts ->
                tvTotalCount.text = counts.totalTaskCount.toString()
                tvCompletedCount.text = counts.doneTaskCount.toString() }}

            "Overdue" -> { mTaskViewModel.readOverdueTasks.observe(viewLifecycleOwner) { taskList ->
                mTaskSharedViewModel.isTaskTableEmpty(taskList)
                adapter.setData(taskList) }

                mTaskViewModel.readCountsOfOverdueTasks.observe(viewLifecycleOwner) { counts ->
                tvTotalCount.text = counts.totalTaskCount.toString()
                tvCompletedCount.text = counts.doneTaskCount.toString() }}

            "Upcoming" -> { mTaskViewModel.readUpcomingTasks.observe(viewLifecycleOwner) { taskList ->
                mTaskSharedViewModel.isTaskTableEmpty(taskList)
                adapter.setData(taskList) }

                mTaskViewModel.readCountsOfUpcomingTasks.observe(viewLifecycleOwner) { counts ->
                tvTotalCount.text = counts.totalTaskCount.toString()
                tvCompletedCount.text = counts.doneTaskCount.toString() }}

            "Important" -> { mTaskViewModel.readImportantTasks.observe(viewLifecycleOwner) { taskList ->
                mTaskSharedViewModel.isTaskTableEmpty(taskList)
                adapter.setData(taskList) }

                mTaskViewModel.readCountsOfImportantTasks.observe(viewLifecycleOwner) { counts ->
                tvTotalCount.text = counts.totalTaskCount.toString()
                tvCompletedCount.text = counts.doneTaskCount.toString() }}
            else -> {
                // Custom task list selected
                mTaskViewModel.setTaskListFilter(args.currentTaskListTitle)
                // Any title that is not one of the five fixed names is taken as a custom task list
                // name. The filter is set from that name before the filtered list and counts are
                // observed.
                mTaskViewModel.readFilteredTasksInTaskList.observe(viewLifecycleOwner) { taskList ->
                    mTaskSharedViewModel.isTaskTableEmpty(taskList)
                    adapter.setData(taskList) }

                mTaskViewModel.readCountsFromFilteredTaskList.observe(viewLifecycleOwner) { counts ->
                    tvTotalCount.text = counts.totalTaskCount.toString()
                    tvCompletedCount.text = counts.doneTaskCount.toString() }
            }
        }

        // RecyclerView setup
        setupRecyclerView()

        return binding.root
    }

    /**
     * Uses binding, so it must run after inflation inside onCreateView.
     */
    private fun setupRecyclerView() {
        val recyclerView = binding.rvTaskList
        // The first access to the lazy adapter creates it here, together with its two callbacks,
        // using the now attached activity.
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Add animations
        recyclerView.itemAnimator = SlideInRightAnimator().apply {
            // New rows slide in from the right over 300 milliseconds.
            addDuration = 300
        }

        // Swipe to delete
        swipeToDelete(recyclerView, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
    }

    // Show task help dialog
    private fun createTaskHelpDialog() {
        val dialog = Dialog(requireActivity())
        val bindingDialog = DialogHelpTaskFragmentBinding.inflate(layoutInflater)
        dialog.setContentView(bindingDialog.root)
        // The window spans the full width and wraps its height to the help content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bindingDialog.tvTaskFragmentHelpClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    // Swipe to delete function
    private fun swipeToDelete(recyclerView: RecyclerView, dir: Int){
        // The callback object extends SwipeToDelete, and only onSwiped is overridden here.
        val swipeToDeleteCallback = object : SwipeToDelete(){
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                if (direction == 4) {   // Swipe left (4) deletes the task
                    // The position and entity are read from adapter.taskList before deleteTask, so
                    // the undo snackbar keeps the entity and the slot it came from.
                    val deletedPosition = viewHolder.absoluteAdapterPosition
                    val itemToDelete = adapter.taskList[deletedPosition]
                    mTaskViewModel.deleteTask(itemToDelete)
                    // Announcing the removal at once takes the swiped row out of view.
                    adapter.notifyItemRemoved(deletedPosition)
                    // The swiped row's view serves as the snackbar's parent lookup.
                    restoreDeletedData(viewHolder.itemView, itemToDelete, deletedPosition)
                }
                else{   // Any other swipe toggles the done state

                    // A right swipe (ItemTouchHelper.RIGHT is 8) reaches this branch. The steps
                    // below repeat the adapter's done callback: a done task is reopened, or an
                    // open task is completed and, if it repeats, its next instance is added.
                    val itemToClose = adapter.taskList[viewHolder.absoluteAdapterPosition]

                    if (itemToClose.doneFlag == 1){

                        if (consLaySummary.visibility == View.VISIBLE) {
                            mTaskSharedViewModel.animateLottieTaskDoneTick(lovAnimDone,itemToClose.doneFlag)
                        }

                        mTaskViewModel.editTask(
                            TaskEntity(
                                itemToClose.id,
                                itemToClose.title,
                                itemToClose.description,
                                itemToClose.priority,
                                itemToClose.date,
                                0,
                                itemToClose.taskList,
                                itemToClose.repeatFlag,
                                itemToClose.repeatType,
                                itemToClose.repeatInterval,
                                itemToClose.repeatEndDate,
                                itemToClose.mon,
                                itemToClose.tue,
                                itemToClose.wed,
                                itemToClose.thu,
                                itemToClose.fri,
                                itemToClose.sat,
                                itemToClose.sun
                            )
                        )

                    }
                    else {

                        tingMediaPlayer.start()

                        if (consLaySummary.visibility == View.VISIBLE) {
                            mTaskSharedViewModel.animateLottieTaskDoneTick(lovAnimDone,itemToClose.doneFlag)
                        }

                        // As in the click path, a one-off task skips the date calculation, and the
                        // completed row loses its repeat fields.
                        val nextRepeatDate = if (itemToClose.repeatFlag == 0) "" else getNewRepeatDate(
                            itemToClose.date, itemToClose.repeatType,
                            itemToClose.repeatInterval, itemToClose.repeatEndDate,
                            itemToClose.mon, itemToClose.tue, itemToClose.wed, itemToClose.thu,
                            itemToClose.fri, itemToClose.sat, itemToClose.sun
                        )
                        // Past the repeat end date no next instance is added (as for a one-off task).
                        if (itemToClose.repeatFlag == 0 || (itemToClose.repeatEndDate.isNotEmpty() && nextRepeatDate > itemToClose.repeatEndDate)) {
                            mTaskViewModel.editTask(
                                TaskEntity(
                                    itemToClose.id,
                                    itemToClose.title,
                                    itemToClose.description,
                                    itemToClose.priority,
                                    itemToClose.date,
                                    1,
                                    itemToClose.taskList,
                                    0,
                                    0,
                                    0,
                                    "",
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false
                                )
                            )
                        }
                        else {     // Add the next instance of the repeat task and mark this one done
                            mTaskViewModel.addTask(
                                TaskEntity(
                                    0,
                                    itemToClose.title,
                                    itemToClose.description,
                                    itemToClose.priority,
                                    nextRepeatDate,
                                    0,
                                    itemToClose.taskList,
                                    itemToClose.repeatFlag,
                                    itemToClose.repeatType,
                                    itemToClose.repeatInterval,
                                    itemToClose.repeatEndDate,
                                    itemToClose.mon,
                                    itemToClose.tue,
                                    itemToClose.wed,
                                    itemToClose.thu,
                                    itemToClose.fri,
                                    itemToClose.sat,
                                    itemToClose.sun
                                )
                            )

                            mTaskViewModel.editTask(
                                TaskEntity(
                                    itemToClose.id,
                                    itemToClose.title,
                                    itemToClose.description,
                                    itemToClose.priority,
                                    itemToClose.date,
                                    1,
                                    itemToClose.taskList,
                                    0,
                                    0,
                                    0,
                                    "",
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false
                                )
                            )

                            Toast.makeText(context,"Next instance of repeat task added", Toast.LENGTH_SHORT).show()
                        }

                    }

                    // The swipe moved the row off screen. Notifying a change rebinds it, so it
                    // returns to its place and shows its new state.
                    adapter.notifyItemChanged(viewHolder.absoluteAdapterPosition)
                }
            }
        }
        // Attaching hooks the callback's swipe detection to this RecyclerView. This happens once
        // per view, because setupRecyclerView runs from onCreateView.
        val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
        itemTouchHelper.attachToRecyclerView(recyclerView)

    }

    /**
     * position is the adapter slot the task occupied, and the undo path uses it only to notify the
     * adapter.
     */
    private fun restoreDeletedData(view: View, deletedItem:TaskEntity, position:Int) {
        val snackbar = Snackbar.make(
            view, "Deleted: ${deletedItem.title}", Snackbar.LENGTH_LONG
        )
        snackbar.setAction("Undo"){
            // The deleted entity is passed back to addTask unchanged, id included.
            mTaskViewModel.addTask(deletedItem)
            adapter.notifyItemChanged(position)
        }

        // Move the add button up while the snackbar is shown, so it is not covered
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onShown(sb: Snackbar) {
                // Moves the button up by the snackbar's measured height. onDismissed sets it back
                // to 0, whether the snackbar timed out, was swiped away or had its action pressed.
                btnAddTask.translationY = -sb.view.height.toFloat()
            }
            override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                btnAddTask.translationY = 0f
            }
        })


        // The host activity must contain a view with id bottomNavigationView. If the activity or
        // the view is missing, the !! throws NullPointerException.
        val bottomNav = activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        // Set snackbar anchor to bottom navigation
        snackbar.anchorView = bottomNav


        snackbar.show()

    }

    /**
     * @param date is the old repeat date of the current task
     * @param repeatType 1 daily, 2 weekly, 3 selected days of week, 4 monthly, otherwise yearly
     * @param repeatInterval defines the multiplier for the next repeat, e.g every 2 weeks
     * @param mon,tue, till sun are true for the selected days of week
     * return a repeat date
     * */
    fun getNewRepeatDate(
        date: String,
        repeatType: Int,
        repeatInterval: Int,
        repeatEndDate: String,
        mon: Boolean,
        tue: Boolean,
        wed: Boolean,
        thu: Boolean,
        fri: Boolean,
        sat: Boolean,
        sun: Boolean
    ): String{

        // Today is turned into its ISO text and parsed back with the same yyyy-MM-dd pattern,
        // which gives the same LocalDate as LocalDate.now().
        val today = LocalDate.now().toString()

        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // The stored date must be in yyyy-MM-dd form; any other form makes parse throw
        // DateTimeParseException.
        val fixedDate = LocalDate.parse(date, dateFormatter) // parsed old date into LocalDate
        var currentDate = LocalDate.parse(today, dateFormatter) // parsed today into LocalDate
        // The period runs from the old date to today. It is negative when the old date is in the
        // future, zero when it is today and positive when it is in the past, and that sign picks
        // the branch below.
        val daysBetween = Period.between(fixedDate,currentDate)
        // Starts as today, so any path that assigns nothing returns today.
        var newDate = currentDate
        var iterator: Int

        // Create an array of valid days of week starting from Mon(1) to Sun(7)
        val validDaysOfWeek = arrayListOf<Int>()
        // Valid days of week might be 1,2,4,5,6 Mon=1, Sun=7
        fun daysOfWeekTriggered() {

            // Days are appended in Monday-to-Sunday order, so the list stays ascending and first()
            // is the earliest selected day. At least one day must be selected for first() to
            // succeed.
            if (mon) validDaysOfWeek.add(1)
            if (tue) validDaysOfWeek.add(2)
            if (wed) validDaysOfWeek.add(3)
            if (thu) validDaysOfWeek.add(4)
            if (fri) validDaysOfWeek.add(5)
            if (sat) validDaysOfWeek.add(6)
            if (sun) validDaysOfWeek.add(7)
        }

        // Handles old date on or after today: add one interval to the old date
        if(daysBetween.isNegative|| daysBetween.isZero) {
            // Example, daily with interval 3: an old date two days ahead gives five days ahead,
            // and an old date of today gives three days from now. The step is added to the old
            // date, not to today.
            when (repeatType) {
                1 -> {  // daily
                    newDate = fixedDate.plusDays(repeatInterval.toLong())
                }
                2 -> {  // weekly
                    newDate = fixedDate.plusWeeks(repeatInterval.toLong())
                }
                3 -> {  // weekdays
                    // Find the first valid day of week after the old date's day of week
                    daysOfWeekTriggered()
                    val oldDayOfWeek = fixedDate.dayOfWeek.value
                    // Weekdays use ISO numbers, Monday 1 to Sunday 7. With days [1,5] and an old
                    // Wednesday (3), the first later day is 5, so the result is two days later,
                    // the Friday of the same week.
                    val firstDayToAddNext = validDaysOfWeek.find{ it > oldDayOfWeek}

                    newDate = if (firstDayToAddNext != null) {
                        fixedDate.plusDays((firstDayToAddNext - oldDayOfWeek).toLong())
                    } else {
                        // With days [1,2] and an old Friday (5), no later day exists in that week.
                        // first() - 5 = -4, so from the Friday interval weeks ahead the result
                        // steps back to that week's Monday.
                        fixedDate
                            .plusWeeks(repeatInterval.toLong())
                            .plusDays((validDaysOfWeek.first() - oldDayOfWeek).toLong())
                    }
                }
                4 -> {  // monthly
                    newDate = fixedDate.plusMonths(repeatInterval.toLong())
                }
                else -> {   // default yearly
                    newDate = fixedDate.plusYears(repeatInterval.toLong())
                }
            }

        }

        // Handles old date before today: create new date from today onwards
        else{
            when (repeatType) {

                1 -> {  // daily

                    // Example, interval 3 and an old date 10 days ago: floor(10/3) = 3, and 9 days
                    // lands one day before today, so the result is 12 days after the old date, two
                    // days from now. Had the old date been 9 days ago, 9 days would land on today
                    // and today would be returned. repeatInterval must be at least 1 for these
                    // divisions.
                    iterator = floor(ChronoUnit.DAYS.between(fixedDate, currentDate).toFloat()/repeatInterval).toInt()
                    val numOfDaysToAdd = iterator * repeatInterval.toLong()
                    newDate = if (fixedDate.plusDays(numOfDaysToAdd) == currentDate) { // Check if today is due date, if not, add one more interval
                        fixedDate.plusDays(numOfDaysToAdd)
                    } else {
                        fixedDate.plusDays((iterator+1) * repeatInterval.toLong())
                    }
                }
                2 -> {  // weekly

                    // WEEKS.between counts whole weeks. For an old date 17 days ago with interval
                    // 1, 2 whole weeks lands 3 days before today, so 3 weeks is used, giving 4
                    // days from now. With interval 2 and 5 whole weeks, floor(5/2) = 2; 4 weeks is
                    // not today, so 6 weeks is used.
                    val numOfWeeksBetween = floor(ChronoUnit.WEEKS.between(fixedDate, currentDate).toDouble() / repeatInterval).toInt()
                    val numOfWeeksToAdd = numOfWeeksBetween * repeatInterval.toLong()

                    newDate = if(fixedDate.plusWeeks( numOfWeeksToAdd) == currentDate){
                        fixedDate.plusWeeks(numOfWeeksToAdd)
                    }
                    else{
                        fixedDate.plusWeeks((numOfWeeksBetween+1) * repeatInterval.toLong())
                    }

                }
                3 -> {  // weekdays

                    // Days of week might be 1,3,5; find the first valid day of week after the old date's day
                    daysOfWeekTriggered()
                    var firstDayToAdd: Int
                    val oldDayOfWeek = fixedDate.dayOfWeek.value
                    val todayDayOfWeek = currentDate.dayOfWeek.value
                    val firstDayToAddAfterBaseLine = validDaysOfWeek.find{ it > oldDayOfWeek}

                    // Find number of weeks between current date and due date to determine iterator
                    val numOfWeeksBetween = floor(ChronoUnit.WEEKS.between(fixedDate, currentDate).toDouble() / repeatInterval).toInt()
                    // On-interval means today is a whole number of intervals from the old date, so
                    // it shares the old date's weekday. If that weekday is selected, no assignment
                    // happens and today is returned.
                    val numOfWeeksToAdd = numOfWeeksBetween * repeatInterval.toLong()

                    // Check if old date is on specified repeat interval
                    if (fixedDate.plusWeeks(numOfWeeksToAdd) == currentDate) {

                        // If today DayOfWeek is NOT in validDaysOfWeek list, move to the next valid day
                        if(!validDaysOfWeek.contains(todayDayOfWeek)){

                            // New date is selected by adding a valid day of week to the current date
                            if(firstDayToAddAfterBaseLine != null) {
                                // Because today has the old date's weekday, the offset counted
                                // from the old day also applies to today. For an old Monday (1)
                                // with days [3,5], 3 - 1 = 2, so the result is today plus two
                                // days, a Wednesday.
                                firstDayToAdd = firstDayToAddAfterBaseLine - oldDayOfWeek
                                Log.d("NEWDATEVERIFY", "Postivie Days to add are $firstDayToAdd")
                                newDate = currentDate.plusDays(firstDayToAdd.toLong())
                            }

                            // No valid day of week left after the old day: go one interval further
                            // and take the first valid day of that week
                            else{
                                // For an old Friday (5) with days [1,3], 1 - 5 = -4. The result
                                // moves one interval past today's week and steps back four days to
                                // that week's Monday.
                                firstDayToAdd = validDaysOfWeek.first() - oldDayOfWeek
                                Log.d("NEWDATEVERIFY", "Negative Days to add are $firstDayToAdd")
                                newDate = fixedDate
                                    .plusWeeks((numOfWeeksBetween+1) * repeatInterval.toLong())
                                    .plusDays(firstDayToAdd.toLong())
                            }
                        }

                    }
                    // If old date is NOT on specified repeat interval
                    else {

                        // Off-interval: iteratedDate is the last whole-interval step from the old
                        // date, and it falls before today with the old date's weekday.
                        val iteratedDate = fixedDate.plusWeeks(numOfWeeksToAdd)
                        // ISO week-of-year numbers, with weeks starting on Monday, are compared to
                        // test whether iteratedDate lies in today's week.
                        val iteratedWeekOfYear = iteratedDate.get(WeekFields.ISO.weekOfYear())
                        val todayWeekOfYear = currentDate.get(WeekFields.ISO.weekOfYear())

                        // Using >= lets the weekday of the old date, or of today itself, count as
                        // the next selected day.
                        val nextDayOfWeekFromOldDay = validDaysOfWeek.find { it >= oldDayOfWeek }
                        val nextDayOfWeekFromToday = validDaysOfWeek.find { it >= todayDayOfWeek }

                        if (iteratedWeekOfYear == todayWeekOfYear) {
                            // Iterated date and today lie in the same week
                            newDate = when {
                                // Example with days [2,4], an old Monday, interval 1 and today the
                                // Wednesday of the iterated week: nextDayOfWeekFromToday is 4, so
                                // the result is Thursday, one day from now. When no selected day
                                // remains from today on, the first selected day on or after the
                                // old weekday is used. Failing that, the first selected day of the
                                // following interval is used.
                                nextDayOfWeekFromToday != null ->
                                    currentDate.plusDays((nextDayOfWeekFromToday - todayDayOfWeek).toLong())
                                nextDayOfWeekFromOldDay != null ->
                                    iteratedDate.plusDays((nextDayOfWeekFromOldDay - oldDayOfWeek).toLong())
                                else ->
                                    iteratedDate.plusWeeks(repeatInterval.toLong())
                                        .plusDays((validDaysOfWeek.first() - oldDayOfWeek).toLong())
                            }
                        } else {
                            // Different weeks: add one more repeat interval to the iterated date
                            val newIteratedDate = iteratedDate.plusWeeks(repeatInterval.toLong())

                            // After one more interval the step is tested against today's week
                            // again; when it matches, the choice follows the same order as in the
                            // same-week case.
                            newDate = if (newIteratedDate.get(WeekFields.ISO.weekOfYear()) == todayWeekOfYear) {
                                when {
                                    nextDayOfWeekFromToday != null ->
                                        currentDate.plusDays((nextDayOfWeekFromToday - todayDayOfWeek).toLong())
                                    nextDayOfWeekFromOldDay != null ->
                                        newIteratedDate.plusDays((nextDayOfWeekFromOldDay - oldDayOfWeek).toLong())
                                    else ->
                                        newIteratedDate.plusWeeks(repeatInterval.toLong())
                                            .plusDays((validDaysOfWeek.first() - oldDayOfWeek).toLong())
                                }
                            } else {
                                // Otherwise the result is the first selected weekday in the week
                                // of newIteratedDate, counted from the old weekday.
                                newIteratedDate.plusDays((validDaysOfWeek.first() - oldDayOfWeek).toLong())
                            }
                        }
                    }

                }
                4 -> {  // monthly

                    // toTotalMonths is years times 12 plus the months of the period, ignoring
                    // days. For an old date 5 months and 3 days ago with interval 2, floor(5/2) =
                    // 2; 4 months is not today, so the result is 6 months after the old date.
                    iterator = floor(daysBetween.toTotalMonths().toFloat()/repeatInterval).toInt()
                    val numOfMonthsToAdd = iterator * repeatInterval.toLong()

                    newDate = if (fixedDate.plusMonths(numOfMonthsToAdd) == currentDate) {
                        fixedDate.plusMonths(numOfMonthsToAdd)
                    }
                    else{
                        fixedDate.plusMonths((iterator+1) * repeatInterval.toLong())
                    }
                }
                else -> {   // default yearly
                    // Only the years field of the period is used. For an old date 3 years and 2
                    // months ago with interval 2, floor(3/2) = 1; 2 years is not today, so the
                    // result is 4 years after the old date.
                    iterator = floor(daysBetween.years.toFloat()/repeatInterval).toInt()
                    val numOfYearsToAdd = iterator * repeatInterval.toLong()

                    newDate = if (fixedDate.plusYears(numOfYearsToAdd) == currentDate) {
                        fixedDate.plusYears(numOfYearsToAdd)
                    }
                    else{
                        fixedDate.plusYears((iterator+1) * repeatInterval.toLong())
                    }

                }

            }

        }

        // LocalDate.toString gives yyyy-MM-dd, the form that the callers compare as text against
        // repeatEndDate.
        return newDate.toString()

    }


    // Clear binding to avoid leaking the view
    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until the next onCreateView.
        _binding = null
    }

    override fun onDestroy() {
        // The player is released once, with the fragment instance. A new player is created only
        // when a new fragment instance runs onCreate.
        tingMediaPlayer.release()
        super.onDestroy()
    }

}
