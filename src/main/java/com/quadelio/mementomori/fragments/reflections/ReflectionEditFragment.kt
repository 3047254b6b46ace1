/*
 * Edits one existing reflection that arrives through navigation arguments, then saves it, deletes
 * it or leaves it. onCreateView binds the views, fills them from args.currentReflection and turns
 * each integer flag into a "Yes", "No" or "?" label. After that the labels on the three flag text
 * views are the only record of the user's flag choices, and click listeners change them and show
 * or hide the fields that depend on them. insertToDatabase reads every view back into the same
 * reflection object, maps the labels to 1, 0 or 2, calls editReflection and goes to the review
 * screen. The date picker stores its year in pickedYear, which insertToDatabase applies only when
 * the user saves. The back button and the delete button both ask for confirmation in a dialog
 * first.
 */
package com.quadelio.mementomori.fragments.reflections

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.ReflectionsViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Edited values live only in the views until save, and every listener set in onCreateView reads or
 * writes these lateinit views, so onCreateView must run before any of them fires.
 */
class ReflectionEditFragment : Fragment() {

    // Safe args
    private val args by navArgs<ReflectionEditFragmentArgs>()

    // UI elements
    lateinit var spinnerFeeling: Spinner
    lateinit var tvDate: TextView
    lateinit var etTitle: EditText
    lateinit var tvDayFeeling: TextView
    lateinit var etDayDescription: EditText
    lateinit var etWin1: EditText
    lateinit var etWin2: EditText
    lateinit var etWin3: EditText
    lateinit var etPriorityDescription: EditText
    lateinit var etSetbackSolution: EditText
    lateinit var etLoveAct: EditText
    /**
     * The label on each of these three text views is one of "Yes", "No" or "?", and
     * insertToDatabase reads it back as the stored flag.
     */
    lateinit var tvPriorityFlag: TextView
    lateinit var tvSetbackFlag: TextView
    lateinit var tvSetbackControlFlag: TextView
    lateinit var tvSetbackControlHeader: TextView
    /**
     * Each delete button either empties one text field or resets one flag label to "?" together
     * with the fields that depend on it.
     */
    lateinit var btnDayDescDelete: ImageButton
    lateinit var btnWin1Delete: ImageButton
    lateinit var btnWin2Delete: ImageButton
    lateinit var btnWin3Delete: ImageButton
    lateinit var btnPriorityFlagDelete: ImageButton
    lateinit var btnPriorityDelete: ImageButton
    lateinit var btnSetbackFlagDelete: ImageButton
    lateinit var btnSetbackControlFlagDelete: ImageButton
    lateinit var btnSetbackDelete: ImageButton
    lateinit var btnLoveDelete: ImageButton
    lateinit var btnDeleteAll: ExtendedFloatingActionButton
    lateinit var btnSave: ExtendedFloatingActionButton

    // Reflections view model
    private lateinit var mReflectionViewModel: ReflectionsViewModel

    // Year of the picked date, applied to the reflection on save
    private var pickedYear: String? = null


    /**
     * The fragment is the lifecycle owner of the callback, so it is active only while the fragment
     * is started. Because it is created enabled, system back always opens the exit dialog instead
     * of popping the back stack directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitReflectionEdit()
            }
        })
    }


    /**
     * The bottom navigation is hidden only when the host activity's simple class name is
     * "HomeActivity". Nothing in this class makes it visible again.
     */
    override fun onResume() {
        super.onResume()

        // Remove bottom navigation view
        if (activity?.javaClass?.simpleName == "HomeActivity"){
            val bottomNav = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            bottomNav.visibility = View.GONE
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_reflection_edit, container, false)

        // Get instance of the reflections view model
        mReflectionViewModel = ViewModelProvider(this).get(ReflectionsViewModel::class.java)

        // Find all UI elements


        // Spinner
        spinnerFeeling = view.findViewById(R.id.spinner_reflection_edit_feeling)

        // Date and title
        tvDate = view.findViewById(R.id.tv_reflection_edit_date)
        etTitle = view.findViewById(R.id.et_reflection_edit_title)

        // General feeling
        tvDayFeeling = view.findViewById(R.id.tv_reflection_edit_feeling)
        // Description of the day
        etDayDescription = view.findViewById(R.id.et_reflection_edit_day_desc)

        // 3 Wins
        etWin1 = view.findViewById(R.id.et_reflection_edit_win_1)
        etWin2 = view.findViewById(R.id.et_reflection_edit_win_2)
        etWin3 = view.findViewById(R.id.et_reflection_edit_win_3)

        // Top priority
        etPriorityDescription = view.findViewById(R.id.et_reflection_edit_task)
        // Did you do it?
        tvPriorityFlag = view.findViewById(R.id.tv_reflection_edit_task_flag)

        // Setback
        etSetbackSolution = view.findViewById(R.id.et_reflection_edit_setback_solution)
        // Did you face a setback?
        tvSetbackFlag = view.findViewById(R.id.tv_reflection_edit_setback_flag)
        // Did you fix it?
        tvSetbackControlFlag = view.findViewById(R.id.tv_reflection_edit_setback_control_flag)
        // Control header
        tvSetbackControlHeader = view.findViewById(R.id.tv_reflection_edit_fix_setback_header)

        // Love act
        etLoveAct = view.findViewById(R.id.et_reflection_edit_love)

        // Delete Buttons
        btnDayDescDelete = view.findViewById(R.id.btn_reflection_edit_delete_day_desc)
        btnWin1Delete = view.findViewById(R.id.btn_reflection_edit_delete_win_1)
        btnWin2Delete = view.findViewById(R.id.btn_reflection_edit_delete_win_2)
        btnWin3Delete = view.findViewById(R.id.btn_reflection_edit_delete_win_3)
        btnPriorityFlagDelete = view.findViewById(R.id.btn_reflection_edit_delete_task_flag)
        btnPriorityDelete = view.findViewById(R.id.btn_reflection_edit_delete_task)
        btnSetbackFlagDelete = view.findViewById(R.id.btn_reflection_edit_delete_setback_faced)
        btnSetbackControlFlagDelete = view.findViewById(R.id.btn_reflection_edit_delete_setback_in_control)
        btnSetbackDelete = view.findViewById(R.id.btn_reflection_edit_delete_setback_solution)
        btnLoveDelete = view.findViewById(R.id.btn_reflection_edit_delete_love)
        btnDeleteAll = view.findViewById(R.id.btn_reflection_edit_delete_all)

        // Save Button
        btnSave = view.findViewById(R.id.btn_reflection_edit_save)

        // Feelings list
        val feelings = resources.getStringArray(R.array.reflection_feeling_list)

        // Priority flag
        when (args.currentReflection.priorityDoneFlag){
            // Flag 1 means the top priority was done, so the "what was the priority" field is
            // hidden. Flag 0 shows "No". Any other stored value, such as 2, shows "?", and
            // insertToDatabase writes "?" back as 2.
            1 -> {
                tvPriorityFlag.text = "Yes"
                etPriorityDescription.visibility = View.INVISIBLE
                etPriorityDescription.isClickable = false
            }
            0 -> {
                tvPriorityFlag.text = "No"
            }
            else -> {
                tvPriorityFlag.text = "?"
            }
        }

        // Setback flag
        when (args.currentReflection.setBackFacedFlag){
            // A stored 1 only sets the label, and the control flag and solution field keep their
            // layout visibility.
            1 -> {
                tvSetbackFlag.text = "Yes"
            }
            // A stored 0 means no setback was faced, so the control header, control flag and
            // solution field are all hidden. The control-flag block below can still set that
            // hidden label's text.
            0 -> {
                tvSetbackFlag.text = "No"
                tvSetbackControlFlag.visibility = View.INVISIBLE
                tvSetbackControlHeader.visibility = View.INVISIBLE
                etSetbackSolution.visibility = View.INVISIBLE
                etSetbackSolution.isClickable = false
            }
            else -> {
                tvSetbackFlag.text = "?"
            }
        }

        // Setback in control flag
        when (args.currentReflection.setBackInControlFlag){
            // A stored 1 only sets the label and leaves the solution field visible unless the
            // setback block above hid it.
            1 -> {
                tvSetbackControlFlag.text = "Yes"
            }
            // A stored 0 means the setback was not under control, so the solution field is hidden.
            // Either this case or a setback flag of 0 is enough to hide it.
            0 -> {
                tvSetbackControlFlag.text = "No"
                etSetbackSolution.visibility = View.INVISIBLE
                etSetbackSolution.isClickable = false
            }
            else -> {
                tvSetbackControlFlag.text = "?"
            }
        }

        // Spinner adapter with the array of optional feelings
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, feelings)
        spinnerFeeling.adapter = adapter
        // indexOf returns -1 when the stored emotion is not one of the array's entries. The
        // selection is then skipped and the spinner stays at its default position.
        val storedFeelingIndex = feelings.indexOf(args.currentReflection.emotion)
        if (storedFeelingIndex >= 0) spinnerFeeling.setSelection(storedFeelingIndex, false)



        // Update all text from database
        tvDate.text = args.currentReflection.date
        etTitle.setText(args.currentReflection.title)
        // Save reads the emotion from this text view, not from the spinner, so a stored emotion
        // that is not in the list is kept until the user picks an entry.
        tvDayFeeling.text = args.currentReflection.emotion
        etDayDescription.setText(args.currentReflection.description)
        etWin1.setText(args.currentReflection.win1)
        etWin2.setText(args.currentReflection.win2)
        etWin3.setText(args.currentReflection.win3)
        etPriorityDescription.setText(args.currentReflection.priorityDescription)
        etSetbackSolution.setText(args.currentReflection.setBackSolution)
        etLoveAct.setText(args.currentReflection.actForLovedOnes)

        // Uses the spinner element to update text elements when spinner is changed
        spinnerFeeling.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            // position indexes the same feelings array that was given to the adapter, so the
            // lookup stays in range.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                tvDayFeeling.text = feelings[position]
            }

            // When nothing is selected, tvDayFeeling keeps its current text.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        // Changes text for top task flag when clicked and hides remove button and text field description
        tvPriorityFlag.setOnClickListener {
            // "Yes" becomes "No" and shows the description and its delete button. Any other label
            // ("No" or "?") becomes "Yes", and the description is cleared so a done priority is
            // saved with an empty description. Example: "?" goes to "Yes" and is saved as
            // priorityDoneFlag 1.
            if (tvPriorityFlag.text == "Yes") {
                tvPriorityFlag.text = "No"
                etPriorityDescription.visibility = View.VISIBLE
                etPriorityDescription.isClickable = true
                btnPriorityDelete.visibility = View.VISIBLE
                btnPriorityDelete.isClickable = true

            } else {
                tvPriorityFlag.text = "Yes"
                etPriorityDescription.setText("")
                etPriorityDescription.visibility = View.INVISIBLE
                etPriorityDescription.isClickable = false

                btnPriorityDelete.visibility = View.INVISIBLE
                btnPriorityDelete.isClickable = false
            }
        }

        // Changes text for setback flag when clicked and hides remove button and text field setback
        tvSetbackFlag.setOnClickListener {
            // "Yes" becomes "No", hides the whole control branch and resets the control label to
            // "?", so a save writes setBackInControlFlag 2 and an empty solution. "No" or "?"
            // becomes "Yes" and shows the branch again, leaving the control label as it was.
            if (tvSetbackFlag.text == "Yes") {
                tvSetbackFlag.text = "No"
                tvSetbackControlHeader.visibility = View.INVISIBLE
                btnSetbackControlFlagDelete.visibility = View.INVISIBLE
                btnSetbackControlFlagDelete.isClickable = false
                tvSetbackControlFlag.text = "?"
                tvSetbackControlFlag.visibility = View.INVISIBLE
                tvSetbackControlFlag.isClickable = false
                btnSetbackDelete.visibility = View.INVISIBLE
                btnSetbackDelete.isClickable = false
                etSetbackSolution.setText("")
                etSetbackSolution.visibility = View.INVISIBLE
                etSetbackSolution.isClickable = false

            } else {
                tvSetbackFlag.text = "Yes"
                tvSetbackControlHeader.visibility = View.VISIBLE
                tvSetbackControlFlag.visibility = View.VISIBLE
                tvSetbackControlFlag.isClickable = true
                btnSetbackControlFlagDelete.visibility = View.VISIBLE
                btnSetbackControlFlagDelete.isClickable = true
                btnSetbackDelete.visibility = View.VISIBLE
                btnSetbackDelete.isClickable = true
                etSetbackSolution.visibility = View.VISIBLE
                etSetbackSolution.isClickable = true

            }
        }

        // Changes text for fix setback flag when clicked and hides remove button and text field solution
        tvSetbackControlFlag.setOnClickListener {
            // Clicks cycle "Yes" to "No" and "No" to "Yes", and a "?" label also goes to "Yes".
            // "?" therefore comes back only through btnSetbackControlFlagDelete or the setback
            // toggle. Going to "No" clears the solution so the hidden text is not saved.
            if (tvSetbackControlFlag.text == "Yes") {
                tvSetbackControlFlag.text = "No"
                btnSetbackDelete.visibility = View.INVISIBLE
                btnSetbackDelete.isClickable = false
                etSetbackSolution.setText("")
                etSetbackSolution.visibility = View.INVISIBLE
                etSetbackSolution.isClickable = false

            } else if (tvSetbackControlFlag.text == "No") {
                tvSetbackControlFlag.text = "Yes"
                btnSetbackDelete.visibility = View.VISIBLE
                btnSetbackDelete.isClickable = true
                etSetbackSolution.visibility = View.VISIBLE
                etSetbackSolution.isClickable = true


            } else {
                tvSetbackControlFlag.text = "Yes"
                btnSetbackDelete.visibility = View.VISIBLE
                btnSetbackDelete.isClickable = true
                etSetbackSolution.visibility = View.VISIBLE
                etSetbackSolution.isClickable = true

            }
        }

        // Remove day description text
        btnDayDescDelete.setOnClickListener {
            // This button and the other plain text delete buttons below only empty their own field
            // and leave every flag unchanged.
            etDayDescription.setText("")
        }

        // Remove priority description text
        btnPriorityDelete.setOnClickListener {
            etPriorityDescription.setText("")
        }

        // Remove first win text
        btnWin1Delete.setOnClickListener {
            etWin1.setText("")
        }

        // Remove second win text
        btnWin2Delete.setOnClickListener {
            etWin2.setText("")
        }

        // Remove third win text
        btnWin3Delete.setOnClickListener {
            etWin3.setText("")
        }

        // Removes priority text and flag
        btnPriorityFlagDelete.setOnClickListener {
            // Resets the priority to the "?" state, which insertToDatabase saves as 2. The hidden
            // description is emptied too, so stale text is not saved under an unknown flag.
            tvPriorityFlag.text = "?"
            etPriorityDescription.visibility = View.INVISIBLE
            etPriorityDescription.isClickable = false

            btnPriorityDelete.visibility = View.INVISIBLE
            btnPriorityDelete.isClickable = false

            etPriorityDescription.setText("")
        }

        // Removes flags for setback text and flag
        btnSetbackFlagDelete.setOnClickListener {
            // Resets the setback flag and the control flag it depends on to "?", so a save writes
            // 2 for both and an empty solution. It also hides every control widget, as the "No"
            // case of the setback toggle does.
            tvSetbackFlag.text = "?"
            tvSetbackControlHeader.visibility = View.INVISIBLE
            tvSetbackControlFlag.visibility = View.INVISIBLE
            tvSetbackControlFlag.isClickable = false

            btnSetbackControlFlagDelete.visibility = View.INVISIBLE
            btnSetbackControlFlagDelete.isClickable = false

            etSetbackSolution.visibility = View.INVISIBLE
            etSetbackSolution.isClickable = false

            btnSetbackDelete.visibility = View.INVISIBLE
            btnSetbackDelete.isClickable = false

            tvSetbackControlFlag.text = "?"
            etSetbackSolution.setText("")
        }

        // Returns setback control flag and solution text to initial state when pressed
        btnSetbackControlFlagDelete.setOnClickListener {
            // Only the control flag and the solution return to their initial state. The
            // setback-faced label is left as it is.
            tvSetbackControlFlag.text = "?"
            etSetbackSolution.visibility = View.INVISIBLE
            etSetbackSolution.isClickable = false
            btnSetbackDelete.visibility = View.INVISIBLE
            btnSetbackDelete.isClickable = false
            etSetbackSolution.setText("")

        }

        // Delete setback solution text
        btnSetbackDelete.setOnClickListener {
            etSetbackSolution.setText("")
        }

        // Remove act for loved ones text
        btnLoveDelete.setOnClickListener {
            etLoveAct.setText("")
        }

        // Removes entire edited reflection from the database
        btnDeleteAll.setOnClickListener {
            // deleteReflection removes nothing until the user confirms in its dialog.
            deleteReflection()
        }

        // Update reflection in the database with the changes
        btnSave.setOnClickListener {
            // Save writes every visible value over args.currentReflection before it calls the view
            // model.
            insertToDatabase()
        }

        // Show date picker
        tvDate.setOnClickListener {
            // A picked date goes only into tvDate and pickedYear until the user saves.
            showMaterialDatePicker()
        }


        return view
    }


    // Removes reflection from database
    private fun deleteReflection() {

        // Builds a confirmation dialog. Only the positive button deletes and navigates, and the
        // negative button just dismisses.
        val builder = AlertDialog.Builder(requireContext())
        builder.setPositiveButton("Yes") { _, _ ->
            mReflectionViewModel = ViewModelProvider(this).get(ReflectionsViewModel::class.java)
            // The reflection is deleted in the form it had when it was received. On-screen edits
            // are never copied into it on this path.
            mReflectionViewModel.deleteReflection(args.currentReflection)
            Toast.makeText(
                context,
                "Reflection removed successfully.",
                Toast.LENGTH_SHORT).show()

            // The app navigates to the reflections list, not to the review screen, because the
            // reviewed reflection has just been removed.
            findNavController().navigate(R.id.action_reflectionEditFragment_to_reflectionsFragment)
        }
        // The empty lambda leaves the user on the edit screen with all edits kept.
        builder.setNegativeButton("No") { _, _ -> }

        // Set title and message
        builder.setTitle("Remove Reflection")
        builder.setMessage("Are you sure you want to delete this reflection?")
        builder.setIcon(R.drawable.mm_notification_round_png)

        // Create and show alert dialog
        builder.create().show()
    }

    // Insert changes to existing reflection by user
    private fun insertToDatabase() {

        // Access fields to update to new parameters
        args.currentReflection.date = tvDate.text.toString()
        // pickedYear stays null unless a date was picked in this fragment instance, and then the
        // stored year is kept. Example: picking 5 March 2021 sets the date to "2021-03-05" and the
        // year to "2021".
        pickedYear?.let { args.currentReflection.year = it }
        args.currentReflection.title = etTitle.text.toString()
        // The emotion is taken from the label that mirrors the spinner, so an emotion that is not
        // in the list and was never changed is saved as it was.
        args.currentReflection.emotion = tvDayFeeling.text.toString()
        args.currentReflection.description = etDayDescription.text.toString()
        args.currentReflection.win1 = etWin1.text.toString()
        args.currentReflection.win2 = etWin2.text.toString()
        args.currentReflection.win3 = etWin3.text.toString()
        // Hidden priority and solution fields were emptied when they were hidden, so they are
        // saved as empty strings.
        args.currentReflection.priorityDescription = etPriorityDescription.text.toString()
        args.currentReflection.setBackSolution = etSetbackSolution.text.toString()
        args.currentReflection.actForLovedOnes = etLoveAct.text.toString()

        // Convert flags to integer codes for the database
        // Top priority done flag
        if (tvPriorityFlag.text == "Yes") args.currentReflection.priorityDoneFlag = 1
        else if (tvPriorityFlag.text == "No") args.currentReflection.priorityDoneFlag = 0
        else if (tvPriorityFlag.text == "?") args.currentReflection.priorityDoneFlag = 2

        // Setback flag
        if (tvSetbackFlag.text == "Yes") args.currentReflection.setBackFacedFlag = 1
        else if (tvSetbackFlag.text == "No") args.currentReflection.setBackFacedFlag = 0
        else if (tvSetbackFlag.text == "?") args.currentReflection.setBackFacedFlag = 2

        // Setback in control flag
        if (tvSetbackControlFlag.text == "Yes") args.currentReflection.setBackInControlFlag = 1
        else if (tvSetbackControlFlag.text == "No") args.currentReflection.setBackInControlFlag = 0
        else if (tvSetbackControlFlag.text == "?") args.currentReflection.setBackInControlFlag = 2

        // Save changes to database
        mReflectionViewModel.editReflection(args.currentReflection)

        // Go back to review page but with the updated reflection
        val action = ReflectionEditFragmentDirections.actionReflectionEditFragmentToReflectionReviewFragment(args.currentReflection)

        // The toast follows the editReflection call at once, and nothing here waits for a result
        // from it.
        Toast.makeText(
            context,
            "Changes saved successfully.",
            Toast.LENGTH_SHORT).show()

        // The mutated reflection is passed on, so the review screen shows the saved values without
        // reloading them.
        findNavController().navigate(action)
    }

    // Exit back to review
    private fun exitReflectionEdit() {

        // The exit dialog is a Material dialog, while the delete dialog uses the platform
        // AlertDialog.
        val builder = MaterialAlertDialogBuilder(requireContext())

        // Set text for dialog
        builder.setPositiveButton("Yes") { _, _ ->
            // Exit back to review without saving changes
            val action = ReflectionEditFragmentDirections.actionReflectionEditFragmentToReflectionReviewFragment(args.currentReflection)
            // Passes args.currentReflection as it stands. Field edits are copied into it only by
            // insertToDatabase, including the year of a picked date.
            findNavController().navigate(action)
        }

        // Choosing "No" keeps the back callback registered, so the next back press opens this
        // dialog again.
        builder.setNegativeButton("No") { _, _ -> }

        // Set title and message
        builder.setTitle("Exit Reflection")
        builder.setMessage("Are you sure you want to go back without saving changes?")

        // Create and show alert dialog
        builder.create().show()
    }


    // Shows the Material Design date picker
    private fun showMaterialDatePicker(){

        // The picker opens on today's date, not on the reflection's stored date.
        val builder1 =MaterialDatePicker.Builder.datePicker()
            .setTitleText("Set reflection date")
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .setTheme(R.style.ThemeOverlay_App_DatePicker)

        val picker = builder1.build()

        // MaterialDatePicker reports the selection as UTC midnight in milliseconds, so it is
        // formatted in UTC. In a zone at UTC-5, 2021-03-05T00:00Z would format as 2021-03-04 in
        // local time.
        val sdfDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        sdfDate.timeZone = TimeZone.getTimeZone("UTC")

        // The year formatter uses the same zone, so the year always matches the date text. A
        // selection of 2021-01-01 gives "2021" and not "2020".
        val sdfYear = SimpleDateFormat("yyyy", Locale.getDefault())
        sdfYear.timeZone = TimeZone.getTimeZone("UTC")

        // Shows the calendar as a pop up
        picker.addOnPositiveButtonClickListener {
            // it is the selection in milliseconds, and the text shown here is what
            // insertToDatabase saves as the date.
            tvDate.text = sdfDate.format(it)
            // The year is kept aside when a date is picked. Both the date text and the year are
            // copied over only when the user saves.
            pickedYear = sdfYear.format(it).toString()
        }

        picker.apply {
            // The cancel button only shows a toast, and tvDate and pickedYear keep their earlier
            // values.
            addOnNegativeButtonClickListener {
                Toast.makeText(this@ReflectionEditFragment.context, "Date setting cancelled", Toast.LENGTH_SHORT).show()
            }

            // Dismissing by back or by a tap outside the picker also leaves the date unchanged.
            addOnCancelListener {
                Toast.makeText(this@ReflectionEditFragment.context, "Date setting dismissed", Toast.LENGTH_SHORT).show()
            }
        }

        // The picker is shown only while the fragment is attached to an activity. It is added to
        // the activity's fragment manager, not to this fragment's child manager.
        activity?.let { picker.show(it.supportFragmentManager, "tag") }
    }
}
