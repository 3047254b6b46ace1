/*
 * Lets the user revise a stored past story that arrives through navigation arguments, then save
 * it, delete it or leave without saving. onCreateView fills the fields from that story and wires
 * up the clear buttons, the date picker, save and delete. Each path ends by navigating away: to
 * the review screen after saving or exiting, or to the list after deleting. The story object from
 * the arguments is shared state: the date picker writes its year directly, and saving copies every
 * field into it before handing it to the view model. Deleting and leaving with the back button
 * both ask for confirmation first.
 */
package com.quadelio.mementomori.fragments.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.TimelineViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class MyStoryPastEditFragment : Fragment() {

    /**
     * navArgs builds the arguments once and caches them, so changes made here to currentStory last
     * for the life of the fragment.
     */
    private val args by navArgs<MyStoryPastEditFragmentArgs>()

    private lateinit var mTimelineViewModel: TimelineViewModel

    lateinit var tvDate: TextView
    lateinit var etTitle: EditText
    private lateinit var etSetup: EditText
    lateinit var etDetails: EditText
    lateinit var etLesson: EditText
   lateinit var btnSaveAll: ExtendedFloatingActionButton
    private lateinit var btnDeleteAll: ExtendedFloatingActionButton
    lateinit var btnDelTitle: ImageButton
    private lateinit var btnDelSetup: ImageButton
    private lateinit var btnDelDetails: ImageButton
    private lateinit var btnDelLesson: ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed. Because it is created enabled, every back press shows the exit dialog instead
        // of popping the back stack directly.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Handle the back button event
                    exitPastStoryEdit()

                }
            }
        )
    }

    override fun onResume() {
        super.onResume()

        // Hide BottomNavigationView when hosted by HomeActivity
      if (activity?.javaClass?.simpleName == "HomeActivity") {
            val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            bottomNavigationView.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_my_story_past_edit, container, false)

        // Hide BottomNavigationView when hosted by HomeActivity
       if (activity?.javaClass?.simpleName == "HomeActivity") {
            val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            bottomNavigationView.visibility = View.GONE
        }


        // Associating UI with the ViewModels:
        mTimelineViewModel = ViewModelProvider(this).get(TimelineViewModel::class.java)

        // Initializing the variables.
        tvDate = view.findViewById(R.id.tv_past_story_edit_date)
        etTitle = view.findViewById(R.id.et_past_story_edit_title)
        etSetup = view.findViewById(R.id.et_past_story_edit_setup)
        etDetails = view.findViewById(R.id.et_past_story_edit_details)
        etLesson = view.findViewById(R.id.et_past_story_edit_lesson)
        btnDelTitle = view.findViewById(R.id.btn_past_story_delete_title)
        btnDelSetup = view.findViewById(R.id.btn_past_story_delete_setup)
        btnDelDetails = view.findViewById(R.id.btn_past_story_delete_details)
        btnDelLesson = view.findViewById(R.id.btn_past_story_delete_lesson)
        btnSaveAll = view.findViewById(R.id.btn_past_story_edit_save_all)
        btnDeleteAll = view.findViewById(R.id.btn_past_story_edit_delete_all)

        // The date and all four text fields start from the stored story. Nothing is written back
        // until the save button runs insertDataToDatabase.
        tvDate.text = args.currentStory.date
        etTitle.setText(args.currentStory.title)
        etSetup.setText(args.currentStory.setup)
        etDetails.setText(args.currentStory.details)
        etLesson.setText(args.currentStory.lesson)

        tvDate.setOnClickListener { showMaterialDatePicker() }

        // The clear buttons only empty the field on screen. The story keeps its old text unless
        // the user then saves.
        btnDelTitle.setOnClickListener { etTitle.setText("") }

        btnDelSetup.setOnClickListener { etSetup.setText("") }

        btnDelDetails.setOnClickListener { etDetails.setText("") }

       btnDelLesson.setOnClickListener { etLesson.setText("") }

       btnDeleteAll.setOnClickListener { deletePastStory() }

       btnSaveAll.setOnClickListener{
           insertDataToDatabase()
       }

        return view
    }

    /**
     * Copies the screen values into the argument story in place, so the same object is both
     * persisted through editStory and passed to the review screen. Cleared fields are saved as
     * empty strings.
     */
    private fun insertDataToDatabase() {

        // Copy the edited fields into the current story.
        args.currentStory.date = tvDate.text.toString()
        args.currentStory.title = etTitle.text.toString()
        args.currentStory.setup = etSetup.text.toString()
        args.currentStory.details = etDetails.text.toString()
        args.currentStory.lesson = etLesson.text.toString()


       // Updating this dataset in our Database
       mTimelineViewModel.editStory(args.currentStory)
       Toast.makeText(getContext(), "Story edited successfully :)", Toast.LENGTH_SHORT).show()

       // Using the directional action to navigate from this fragment to the story review
       val action = MyStoryPastEditFragmentDirections.actionMyStoryPastEditFragmentToMyStoryPastReviewFragment(args.currentStory)
       findNavController().navigate(action)

   }

    private fun showMaterialDatePicker() {

        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("Set approximate date")
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .setTheme(R.style.ThemeOverlay_App_DatePicker)
            .build()

        // Setup to change from MS to yyyy-MM-dd and yyyy.
        val monthFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The picker reports its choice as milliseconds at UTC midnight, so both formatters use
        // UTC. In a zone behind UTC, a local formatter would show the previous day. For example, a
        // selection of 0 ms becomes "1970-01-01" and the year "1970".
        monthFormat.timeZone = TimeZone.getTimeZone("UTC")
        val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        yearFormat.timeZone = TimeZone.getTimeZone("UTC")

        // Setting the selected date in the view and its year on the story
        datePicker.addOnPositiveButtonClickListener { selectedMonthInMilli ->
            val plannedDateString = monthFormat.format(selectedMonthInMilli)
            tvDate.text = plannedDateString
            // The year goes straight onto the story object, while the full date stays only in
            // tvDate until insertDataToDatabase copies it in.
            args.currentStory.year = yearFormat.format(selectedMonthInMilli).toString()
        }

        datePicker.addOnNegativeButtonClickListener {
            Toast.makeText(getContext(), "Date setting cancelled", Toast.LENGTH_SHORT).show()
        }

        datePicker.addOnCancelListener {
            Toast.makeText(getContext(), "Date setting dismissed", Toast.LENGTH_SHORT).show()
        }

        // The picker is shown only while the fragment is attached to an activity; otherwise
        // nothing appears.
        activity?.let { datePicker.show(it.supportFragmentManager, "tag") }
    }

    private fun deletePastStory() {

        // The story is deleted only from the Yes button. Pressing No or dismissing the dialog
        // leaves it untouched.
        val builder = MaterialAlertDialogBuilder(requireContext())

        builder.setPositiveButton("Yes") {_,_ ->
            deletePastStoryConfirmed()
        }

        builder.setNegativeButton("No") {_,_ -> }

        builder.setTitle("Remove Story")

        builder.setMessage("Are you sure you want to delete this story?")

        builder.create().show()

    }
    private fun deletePastStoryConfirmed() {

        // Getting the TimelineViewModel held by this fragment.
        mTimelineViewModel = ViewModelProvider(this).get(TimelineViewModel::class.java)
        // Deleting a single story
        mTimelineViewModel.deleteStory(args.currentStory)
        // Providing user feedback
        Toast.makeText(getContext(), "Story removed successfully.", Toast.LENGTH_SHORT).show()
        // Navigate back to the story list.
        findNavController().navigate(R.id.action_myStoryPastEditFragment_to_myStoryPastListFragment)
    }

    private fun exitPastStoryEdit() {

        // This uses the AppCompat dialog, not the Material builder used for deletion. Yes discards
        // unsaved text edits, and No just closes the dialog.
        val builder = AlertDialog.Builder(requireContext())

        builder.setPositiveButton("Yes") { _, _ ->
            exitPastStoryEditConfirmed()
        }

        builder.setNegativeButton("No") { _, _ -> }

        builder.setTitle("Exit Story")

        builder.setMessage("Are you sure you want to exit without saving edits?")

        builder.setIcon(R.drawable.mm_notification_round_png)


        builder.create().show()
    }

    private fun exitPastStoryEditConfirmed() {
        // Using the directional action to navigate from this fragment to the story review
        val action = MyStoryPastEditFragmentDirections.actionMyStoryPastEditFragmentToMyStoryPastReviewFragment(
            args.currentStory
        )
        // Text edits are dropped here because only insertDataToDatabase copies them into the story
        // passed to the review screen.
        findNavController().navigate(action)
    }
}
