/*
 * Shows one past story that arrives through navigation arguments and lets the user edit or delete
 * it from a bottom-sheet menu. onCreateView fills the text views from args.currentStory and wires
 * the options button. Tapping that button opens the sheet. Its adapter callback dismisses the
 * sheet, then either navigates to the edit screen with the same story or asks for delete
 * confirmation. A confirmed delete goes through the activity-scoped TimelineViewModel, and then
 * the fragment navigates back to the list.
 */
package com.quadelio.mementomori.fragments.collections

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.adapters.mystory.MyStoryReviewBottomMenuAdapter
import com.quadelio.mementomori.data.TimelineViewModel
import com.quadelio.mementomori.databinding.DialogBottomMenuRecyclerBinding

class MyStoryPastReviewFragment : Fragment() {

    /**
     * activityViewModels scopes the model to the hosting activity, so the delete acts on the same
     * instance that other fragments of that activity use.
     */
    private val mMyStoryViewModel: TimelineViewModel by activityViewModels()
    /**
     * navArgs reads currentStory lazily from the fragment's arguments. It throws if the fragment
     * was opened without them.
     */
    private val args by navArgs<MyStoryPastReviewFragmentArgs>()

    lateinit var tvDate: TextView
    lateinit var tvTitle: TextView
    lateinit var tvSetup: TextView
    lateinit var tvDetails: TextView
    lateinit var tvLesson: TextView
    private lateinit var btnOptions: ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // The host is matched by its simple class name, so any other activity leaves the bottom
        // bar untouched. The hide is repeated here because onResume runs each time the fragment
        // comes back to the foreground, not only when its view is created.
        val currentActivity = activity?.javaClass?.simpleName
        if(currentActivity == "HomeActivity"){
            val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            bottomNavigationView.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_my_story_past_review, container, false)

        val currentActivity =activity?.javaClass?.simpleName
        if(currentActivity == "HomeActivity"){
            val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            bottomNavigationView.visibility = View.GONE
        }

        tvDate = view.findViewById(R.id.tv_past_story_review_date)
        tvTitle = view.findViewById(R.id.tv_past_story_review_title)
        tvSetup = view.findViewById(R.id.tv_past_story_review_setup)
        tvDetails = view.findViewById(R.id.tv_past_story_review_details)
        tvLesson = view.findViewById(R.id.tv_past_story_review_lesson)
        btnOptions = view.findViewById(R.id.btn_img_my_story_review_options)

        // The fields are copied once, when the view is created, so later changes to the stored
        // story do not show until the view is rebuilt.
        tvDate.text = args.currentStory.date
        tvTitle.text = args.currentStory.title
        tvSetup.text = args.currentStory.setup
        tvDetails.text = args.currentStory.details
        tvLesson.text = args.currentStory.lesson

        btnOptions.setOnClickListener {
            createMyStoryReviewOptionsDialog()
        }

        return view
    }

    private fun createMyStoryReviewOptionsDialog(){
        // A new sheet and binding are built on every tap, so no dialog state carries over between
        // openings.
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        val binding = DialogBottomMenuRecyclerBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(binding.root)

        val recyclerText = binding.tvBottomMenuRecycler
        val recyclerView = binding.rvBottomMenuList

        val listOfOptions = mutableListOf<String>()

        listOfOptions.add("Edit")
        listOfOptions.add("Delete")
        recyclerText.text = "More options"

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The callback receives the tapped label as a string. The when below matches on the same
        // literal text, so the labels added above must stay identical to its branches.
        recyclerView.adapter = MyStoryReviewBottomMenuAdapter(listOfOptions){
            option ->
            bottomSheetDialog.dismiss()
            when(option){
                "Edit" -> {
                    findNavController().navigate(
                        MyStoryPastReviewFragmentDirections.actionMyStoryPastReviewFragmentToMyStoryPastEditFragment(
                            args.currentStory
                        )
                    )
                }
                "Delete" -> {
                    deleteStory()
                }
            }
            // After either choice the bottom bar is hidden again through the activity's own
            // method. This check uses the type, not the class-name string used elsewhere.
            if (requireActivity() is HomeActivity) {
                (activity as HomeActivity?)?.hideBottomNavigationView()
            }
        }
        bottomSheetDialog.show()
    }

    fun deleteStory(){
        val builder = AlertDialog.Builder(requireContext())
        // The story is deleted only on "Yes". "No" has an empty handler, so the dialog just
        // closes.
        builder.setPositiveButton("Yes"){_,_->
            mMyStoryViewModel.deleteStory(args.currentStory)
            Toast.makeText(context, "Story deleted", Toast.LENGTH_SHORT).show()
            // Once the story is removed, the screen navigates by action id back to the list.
            findNavController().navigate(R.id.action_myStoryPastReviewFragment_to_myStoryPastListFragment)
        }
        builder.setNegativeButton("No"){_,_->}
        builder.setTitle("Remove Story")
        builder.setMessage("Are you sure you want to delete this story?")
        builder.setIcon(R.drawable.mm_notification_round_png)
        builder.create().show()
    }

}
