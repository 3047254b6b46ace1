/*
 * A bottom sheet that lets the user pick a task list from a fixed set of quick filters or from the
 * user's own lists, and create, rename or delete those lists. onCreate reads a membership flag
 * from shared preferences. onCreateView binds the views, fills both RecyclerViews, starts the
 * LiveData observers and wires the buttons. Swiping a custom row opens either a delete
 * confirmation or a rename dialog. Each path that ends without a change calls notifyItemChanged so
 * the swiped row is drawn back in place. A confirmed rename also moves the old list's tasks
 * through a one-shot observer.
 */
package com.quadelio.mementomori.fragments.task

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadelio.mementomori.R
import com.quadelio.mementomori.adapters.CustomTaskListTitleAdapter
import com.quadelio.mementomori.adapters.QuickTaskListTitleAdapter
import com.quadelio.mementomori.data.entities.TaskEntity
import com.quadelio.mementomori.data.entities.TaskListEntity
import com.quadelio.mementomori.data.TaskSharedViewModel
import com.quadelio.mementomori.data.TaskViewModel
import com.quadelio.mementomori.databinding.DialogCreateNewTaskListBinding
import com.quadelio.mementomori.databinding.DialogHelpTaskListBinding
import com.quadelio.mementomori.databinding.DialogTaskListChooseBinding

class ChooseTaskListDialogFragment : BottomSheetDialogFragment() {
    /**
     * Both view models are scoped to the hosting activity, so other fragments of that activity
     * share these same instances and their LiveData.
     */
    private val mTaskViewModel : TaskViewModel by activityViewModels()
    private val mTaskSharedViewModel : TaskSharedViewModel by activityViewModels()
    /**
     * Only currentList is read; it goes to the custom adapter with each new set of lists.
     */
    private val args : ChooseTaskListDialogFragmentArgs by navArgs()
    /**
     * Created on first use and kept for the fragment's life; the swipe callback and the dialogs
     * read rows and positions from it.
     */
    private val customTaskListAdapter by lazy {CustomTaskListTitleAdapter()}
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: DialogTaskListChooseBinding? = null
    /**
     * Stays false unless the preference holds true; when true, the list-count limit on the
     * new-list button is skipped.
     */
    private var isUserInfinite : Boolean = false
    lateinit var sharedPref: SharedPreferences
    private lateinit var rvQuickList : RecyclerView
    private lateinit var rvCustomList : RecyclerView
    private lateinit var btnNewList : ImageView
    private lateinit var btnHelp : ImageView
    private var ivEmptyList : ImageView? = null
    private var tvEmptyList : TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme)
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF",
            Context.MODE_PRIVATE
        )
        // A missing key leaves the flag at its false default.
        if (sharedPref.contains("IS_USER_INFINITE")){
            isUserInfinite = sharedPref.getBoolean("IS_USER_INFINITE", false)
        }
    }

    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogTaskListChooseBinding.inflate(inflater, container, false)
        // The binding needs a lifecycle owner so layout expressions on mSharedViewModel's LiveData
        // update while the sheet is shown.
        binding.lifecycleOwner = this
        binding.mSharedViewModel = mTaskSharedViewModel

        ivEmptyList = binding.ivTaskListChooseDialogNoList
        tvEmptyList = binding.tvTaskListChooseDialogNoList
        rvQuickList = binding.rvChooseTaskListQuick
        rvCustomList = binding.rvChooseTaskListCustom
        btnNewList = binding.btnChooseTaskListNewList
        btnHelp = binding.ivChooseTaskListHelp

        // Fixed titles shown in this order. They are passed both to the adapter's constructor and
        // to setData.
        val quickList = arrayListOf(
            "Today",
            "Upcoming",
            "Overdue",
            "Important",
            "All Tasks"
        )
        val quickListTitleAdapter = QuickTaskListTitleAdapter(quickList)
        rvQuickList.adapter = quickListTitleAdapter
        quickListTitleAdapter.setData(quickList)


        // Each emission first updates the shared view model's empty-table state, then refreshes
        // the adapter. Observing with viewLifecycleOwner stops updates once the view is destroyed.
        mTaskViewModel.readAllTaskList.observe(viewLifecycleOwner) { taskListList ->
            mTaskSharedViewModel.isTaskListTableEmpty(taskListList)
            customTaskListAdapter.setData(taskListList, args.currentList)
        }
        rvCustomList.adapter = customTaskListAdapter
        rvCustomList.layoutManager = LinearLayoutManager(requireContext())
        swipeToPin(rvCustomList, 12)
        // Keeps the titles loaded so isTitleAvailable can read the latest value.
        mTaskViewModel.readAllTaskListTitles.observe(viewLifecycleOwner) { }
        rvQuickList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)


        btnNewList.setOnClickListener {
            if (isUserInfinite) {
                createNewTaskListDialog()
            } else {
                // The limit check below uses the latest count held by readAllTaskList. If no
                // value has arrived, the count stays 0.
                val numberOfListsCount = mTaskViewModel.readAllTaskList.value?.size ?: 0
                // Creation is allowed only while fewer than six lists are held. For example, 5
                // lists opens the dialog; 6 navigates to the membership screen and shows a toast.
                if (numberOfListsCount < 6) {
                    createNewTaskListDialog()
                } else {
                    findNavController().navigate(R.id.action_chooseTaskListDialogFragment_to_goInfiniteFragment)
                    Toast.makeText(context, "You need to be a member for more lists", Toast.LENGTH_SHORT).show()
                }
            }
        }

        btnHelp.setOnClickListener { showChooseTaskListHelpDialog() }

        return binding.root
    }

    private fun showChooseTaskListHelpDialog() {
        // A plain Dialog is used, stretched to full width and sized to its content; the close text
        // is its only dismiss control besides back or an outside tap.
        val helpDialog = Dialog(requireActivity())
        val helpDialogBinding : DialogHelpTaskListBinding = DialogHelpTaskListBinding.inflate(layoutInflater)

        helpDialog.setContentView(helpDialogBinding.root)

        // window is nullable, so the sizing is skipped if there is no window. It is applied after
        // setContentView.
        helpDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        helpDialogBinding.tvTaskListHelpClose.setOnClickListener(){
            helpDialog.dismiss()
        }
        helpDialog.show()
    }

    /**
     * The title is checked only by the shared view model's isTaskListTitleEmptyOrInvalid. This
     * path does not call isTitleAvailable, which the rename dialog does call.
     */
    private fun createNewTaskListDialog() {
        val newListDialog = Dialog(requireActivity())
        val newListDialogBinding : DialogCreateNewTaskListBinding = DialogCreateNewTaskListBinding.inflate(layoutInflater)

        newListDialog.setContentView(newListDialogBinding.root)

        newListDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)


        newListDialogBinding.apply {
            tvCancelNewTaskList.setOnClickListener(){
                Toast.makeText(context, "List creation cancelled", Toast.LENGTH_SHORT).show()
                newListDialog.dismiss()
            }
            tvCreateNewTaskList.setOnClickListener() {
                // The text is read when the button is clicked, so whatever was typed last is used.
                val taskListTitle = etNewTaskListTitle.text.toString()
                if (mTaskSharedViewModel.isTaskListTitleEmptyOrInvalid(taskListTitle)) {
                    Toast.makeText(context, "Please enter a valid title", Toast.LENGTH_SHORT).show()
                } else {
                    // A new list starts out unpinned.
                    mTaskViewModel.addTaskList(
                        TaskListEntity(
                            taskListTitle = taskListTitle,
                            taskListPinFlag = 0
                        )
                    )
                    Toast.makeText(context, "New list created :)", Toast.LENGTH_SHORT).show()
                    newListDialog.dismiss()
                }
            }
        }
        newListDialog.show()
    }

    /**
     * Returns true for null, for empty text, and for text made only of characters at or below a
     * space, such as spaces, tabs and newlines. Example: "  a " moves st to 2 and end back to 2,
     * which leaves "a" and returns false. With "   ", st runs past end, the slice is empty and the
     * result is true.
     */
    private fun isTitleEmpty(newListTitle: String?) : Boolean{
        val len: Int
        return if (!TextUtils.isEmpty(newListTitle)){
            len = newListTitle!!.length

            //Start index from front and back
            var st = 0
            var stFlag = true
            var end = len - 1

            // The loop runs in two phases. First it advances st past leading blanks. Once it finds
            // a non-blank, it walks end back over trailing blanks and stops at the next non-blank.
            while (st <= end){
                val startIndex = if (stFlag) st else end
                // Despite its name, startChar is true when the examined character, at the front or
                // the back, is at or below a space.
                val startChar = newListTitle[startIndex] <= ' '

                if (stFlag){
                    if (!startChar){
                        stFlag = false
                    } else {
                        st++
                    }
                } else {
                    if (!startChar){
                        break
                    } else{
                        end--
                    }
                }
            }

            //  True if nothing is left after trimming whitespace from both ends
            newListTitle.subSequence(st, end + 1).toString().isEmpty()
        } else {
            true
        }
    }


    //  Swipe left to delete a list, swipe the other way to rename it
    private fun swipeToPin(recyclerView: RecyclerView, dragCode: Int) {
        // onSwiped is overridden on an anonymous SwipeToPin subclass. The swiped row stays
        // displaced until the adapter is told to redraw or remove it.
        val swipeToPinItemTouchHelper = object : SwipeToPin() {

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                // Any direction other than LEFT opens the rename dialog.
                if (direction == ItemTouchHelper.LEFT) {
                    // The swiped entity is looked up in the adapter's pristineTaskList by
                    // absoluteAdapterPosition.
                    val deletedItem = customTaskListAdapter.pristineTaskList[viewHolder.absoluteAdapterPosition]
                    deleteList(deletedItem, viewHolder)
                } else {
                    val renamedList = customTaskListAdapter.pristineTaskList[viewHolder.absoluteAdapterPosition]
                    createRenameTaskListDialog(renamedList, viewHolder )

                }
            }
        }

        val swipeToPinHelper = ItemTouchHelper(swipeToPinItemTouchHelper)
        swipeToPinHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Reuses the new-list layout but changes its header and button text. The header is cut to one
     * line ending in an ellipsis so long titles fit.
     */
    private fun createRenameTaskListDialog(
        renamedList: TaskListEntity,
        viewHolder: RecyclerView.ViewHolder
    ) {
        val newListDialog = Dialog(requireActivity())
        val newListDialogBinding : DialogCreateNewTaskListBinding = DialogCreateNewTaskListBinding.inflate(layoutInflater)

        newListDialog.setContentView(newListDialogBinding.root)

        newListDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        with(renamedList.taskListTitle) {
            newListDialogBinding.textView77.text = "Rename list: $this"
        }
        newListDialogBinding.textView77.maxLines = 1
        newListDialogBinding.textView77.ellipsize = TextUtils.TruncateAt.END

        newListDialogBinding.tvCreateNewTaskList.text = "Rename"

        // Captured before any change; it is used for the title edit, the filter and the observer
        // check below.
        val previousTaskListTitle = renamedList.taskListTitle
        newListDialogBinding.apply {
            tvCancelNewTaskList.setOnClickListener(){
                Toast.makeText(context, "List renaming cancelled", Toast.LENGTH_SHORT).show()
                newListDialog.dismiss()
                //Notify the adapter of uncommitted change and revert the list to pristine state
                customTaskListAdapter.notifyItemChanged(viewHolder.absoluteAdapterPosition)
            }
            tvCreateNewTaskList.setOnClickListener() {
                val taskListTitle = etNewTaskListTitle.text.toString()
                // The empty check runs before the duplicate check. Matching is exact, so "Work"
                // counts as available when only "work" exists.
                if (isTitleEmpty(taskListTitle)) {
                    Toast.makeText(context, "Please enter a title", Toast.LENGTH_SHORT).show()
                } else if  (!isTitleAvailable(taskListTitle)){
                    Toast.makeText(context, "Oops! Name already taken", Toast.LENGTH_SHORT).show()
                }
                else {
                    // The steps run in this order: edit the title, redraw the row, point the
                    // filter at the old title, then observe the filtered tasks.
                    mTaskViewModel.editTaskListTitle(
                        oldListTitle = previousTaskListTitle,
                        newListTitle = taskListTitle
                    )
                    customTaskListAdapter.notifyItemChanged(viewHolder.absoluteAdapterPosition)

                    // The observer added below acts only once taskListFilter equals this old
                    // title.
                    mTaskViewModel.setTaskListFilter(newListFilter = previousTaskListTitle)
                    Toast.makeText(context, "List renamed successfully", Toast.LENGTH_SHORT).show()

                    newListDialog.dismiss()

                    // When the old list still holds tasks, they are moved to the new title. With
                    // no tasks, only the list entry itself was renamed. Values read before the
                    // filter reaches the old title are skipped; the first one after it decides, and
                    // the observer then removes itself so later renames and changes do not re-run it.
                    mTaskViewModel.readFilteredTasksInTaskList.observe(viewLifecycleOwner, object : Observer<List<TaskEntity>> {
                        override fun onChanged(value: List<TaskEntity>) {
                            if (mTaskViewModel.taskListFilter.value != previousTaskListTitle) return
                            mTaskViewModel.readFilteredTasksInTaskList.removeObserver(this)
                            if (value.isNotEmpty()){
                                mTaskViewModel.replacePreviousTaskListWithNew(previousTaskListTitle, taskListTitle)
                            }
                        }
                    })
                }
            }
        }
        // Back presses and outside taps cancel the dialog; the row is redrawn so it slides back
        // into place.
        newListDialog.setOnCancelListener {
            customTaskListAdapter.notifyItemChanged(viewHolder.absoluteAdapterPosition)
        }
        newListDialog.show()
    }

    /**
     * Exact, case-sensitive match against the latest titles held by readAllTaskListTitles. If
     * none have arrived yet, the list is empty and every title counts as available.
     */
    private fun isTitleAvailable(newListTitle: String): Boolean {
        val taskListTitles = mTaskViewModel.readAllTaskListTitles.value ?: emptyList()
        return !taskListTitles.contains(newListTitle)
    }

    /**
     * Asks for confirmation. Yes removes the list entity, then its row, then the tasks stored
     * under its title. No, or cancelling the dialog, only redraws the row.
     */
    private fun deleteList(deletedItem: TaskListEntity, viewHolder: RecyclerView.ViewHolder) {
        val swipeToDeleteDialog = AlertDialog.Builder(requireActivity())
        swipeToDeleteDialog.setPositiveButton("Yes") { _, _ ->
            mTaskViewModel.deleteTaskList(deletedItem)
            // The position is read when Yes is clicked, not when the swipe happened.
            customTaskListAdapter.notifyItemRemoved(viewHolder.absoluteAdapterPosition)
            mTaskViewModel.deleteTasksInTaskList(deletedItem.taskListTitle)
            Toast.makeText(context, "List deleted", Toast.LENGTH_SHORT).show()
        }
        swipeToDeleteDialog.setNegativeButton("No") { _, _ ->
            customTaskListAdapter.notifyItemChanged(viewHolder.absoluteAdapterPosition)
        }
        swipeToDeleteDialog.setOnCancelListener {
            customTaskListAdapter.notifyItemChanged(viewHolder.absoluteAdapterPosition)
        }
        swipeToDeleteDialog.setTitle("Delete list")
        swipeToDeleteDialog.setMessage("This will delete all the tasks in this list. Proceed?")
        swipeToDeleteDialog.create().show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; binding throws from here until the next onCreateView.
        _binding = null
    }
}
