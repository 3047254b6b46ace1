/*
 * Lists the user's saved past stories from a view model shared across the activity, and lets the
 * user delete, like, search, add and read help from this screen. onCreate registers the back
 * handler and reads a stored flag. onCreateView inflates the layout, binds the views, and starts
 * observing the story list, which drives the adapter and the empty message. Swiping a row left
 * deletes it and offers an undo snackbar. Swiping it any other way toggles its like flag and saves
 * the change.
 */
package com.quadelio.mementomori.fragments.collections

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.NewPastStoryActivity
import com.quadelio.mementomori.adapters.TimelineAdapterLocal
import com.quadelio.mementomori.data.TimelineEntity
import com.quadelio.mementomori.data.TimelineViewModel
import com.quadelio.mementomori.databinding.DialogHelpJournalsBinding
import com.quadelio.mementomori.other.SwipeToLikeDelete
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator

class MyStoryPastListFragment : Fragment() {

    /**
     * Scoped to the activity, so other fragments in the same activity get this same view model
     * instance.
     */
    private val mTimelineViewModel: TimelineViewModel by activityViewModels()
    /**
     * Created once per fragment instance, so it outlives view recreation; swipe handling indexes
     * its storyList by adapter position.
     */
    private val mTimelineAdapter: TimelineAdapterLocal by lazy { TimelineAdapterLocal() }

    private lateinit var btnSearch: ImageButton
    private lateinit var tvEmptyTimeline: TextView
    private lateinit var btnInfo: ImageButton
    private lateinit var rvTimeline: RecyclerView

    /**
     * Stays false unless onCreate finds the key in the shared preferences.
     */
    private var isUserInfinite = false
    private lateinit var sharedPref: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner, so back presses go to the collections
        // screen only while this fragment is active.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(R.id.action_myStoryPastListFragment_to_collectionsFragment)
                }
            })

        sharedPref = requireActivity().getSharedPreferences(
            "SHARED_PREF", Context.MODE_PRIVATE
        )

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
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_my_story_past_list, container, false)

        //===================================CollapsingToolbar Title============================

        val collapsingToolbar =
            view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_my_story_list)

        val appBarLayout = view.findViewById<AppBarLayout>(R.id.appbar_my_story_list)
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

            var isShow = true
            var scrollRange = -1

            // Show the title only while the app bar is fully collapsed
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The scroll range is read on the first callback and cached. For example, with a
                // total range of 300, a fully collapsed bar reports an offset of -300, so the sum
                // is 0 and the title appears.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.title = "My Story"
                    isShow = true
                } else if (isShow) {
                    collapsingToolbar.title = ""
                    isShow = false
                }
            }

        })

        val btnAddEntry: FloatingActionButton = view.findViewById(R.id.btn_timeline_new_entry)
        tvEmptyTimeline = view.findViewById(R.id.tv_story_list_empty)
        btnSearch = view.findViewById(R.id.btn_img_search_my_story)
        btnInfo = view.findViewById(R.id.btn_img_info_my_story)


        rvTimeline = view.findViewById(R.id.rv_timeline)

        //===================================ViewModel Logic=====================================

        mTimelineViewModel.readSavedStories.observe(viewLifecycleOwner, {
            // Every emission replaces the adapter data, and an empty list shows the empty-timeline
            // text instead.
            mTimelineAdapter.setData(it)
            if (it.isEmpty()) {
                tvEmptyTimeline.visibility = View.VISIBLE
            } else {
                tvEmptyTimeline.visibility = View.GONE
            }
        })

        //===================================RecyclerView========================================

        rvTimeline.layoutManager = LinearLayoutManager(requireContext())
        rvTimeline.adapter = mTimelineAdapter
        // Rows slide in from the right over 300 ms when they are added.
        val animator = SlideInRightAnimator()
        animator.addDuration = 300
        rvTimeline.itemAnimator = animator
        swipeToLikeDelete(rvTimeline, 12)

        //===================================Navigation===========================================


        btnAddEntry.setOnClickListener {
            // New entries are written in a separate activity. This list only changes when the
            // observed data emits again.
            val intent = Intent(context, NewPastStoryActivity::class.java)
            startActivity(intent)
        }

        btnSearch.setOnClickListener {
            // The generated directions pass "My Story" as the argument to the search screen.
            val action =
                MyStoryPastListFragmentDirections.actionMyStoryPastListFragmentToJournalSearchFragment(
                    "My Story"
                )
            findNavController().navigate(action)
        }

        btnInfo.setOnClickListener {
            createJournalInfoDialog()
        }

        return view
    }

    //===================================For Info Icon===========================
    private fun createJournalInfoDialog() {

        // A new dialog is built on each click, and its close button dismisses that same instance.
        val dialog = Dialog(requireActivity())
        val binding = DialogHelpJournalsBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val btnTvDialogHelpJournalsClose = binding.btnTvDialogHelpJournalsClose

        //====================================Button Listeners================================

        btnTvDialogHelpJournalsClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    //======================================SwipeDelete=====================================
    private fun swipeToLikeDelete(rvTimeline: RecyclerView, iconResId: Int) {

        val swipeToLikeDelete = object : SwipeToLikeDelete() {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Left deletes the row. Every other swipe direction the callback reports falls
                // through to the like toggle.
                if (direction == ItemTouchHelper.LEFT) {
                    // The entity and its position are captured before deletion so the undo
                    // snackbar can re-add the entity and refresh that position.
                    val itemToDelete =
                        mTimelineAdapter.storyList[viewHolder.absoluteAdapterPosition]
                    val deletedPosition = viewHolder.absoluteAdapterPosition
                    mTimelineViewModel.deleteStory(itemToDelete)
                    // Notifying the removal right away takes the swiped row off screen before the
                    // observer delivers the updated list.
                    mTimelineAdapter.notifyItemRemoved(deletedPosition)
                    restoreDeletedData(
                        viewHolder.itemView,
                        itemToDelete,
                        deletedPosition
                    )
                } else {

                    val item =
                        mTimelineAdapter.storyList[viewHolder.absoluteAdapterPosition]

                    // Toggles the flag in place: 1 becomes 0, and any other value becomes 1. The
                    // mutated entity is then saved through editStory.
                    if (item.likeFlag == 1) {
                        item.likeFlag = 0
                    } else {
                        item.likeFlag = 1
                    }

                    mTimelineViewModel.editStory(item)
                    // Rebinding the row draws it again after the swipe moved it aside, so it stays
                    // in the list with its new like state.
                    mTimelineAdapter.notifyItemChanged(viewHolder.absoluteAdapterPosition)
                }
            }
        }
        // ItemTouchHelper only reports swipes once it is attached to the RecyclerView.
        val itemTouchHelper = ItemTouchHelper(swipeToLikeDelete)
        itemTouchHelper.attachToRecyclerView(rvTimeline)
    }

    private fun restoreDeletedData(
        itemView: View,
        deletedItem: TimelineEntity,
        absoluteAdapterPosition: Int
    ) {
        // The long-duration snackbar is anchored to the swiped row's view and names the deleted
        // entry's title.
        val snackbar = Snackbar.make(
            itemView, "Deleted: ${deletedItem.title}",
            Snackbar.LENGTH_LONG
        )
        snackbar.setAction(
            "Undo"
        ) {
            // Undo re-adds the same entity object. The adapter then rebinds the remembered
            // position, and the observer later replaces the list with the restored data.
            mTimelineViewModel.addStory(deletedItem)
            mTimelineAdapter.notifyItemChanged(absoluteAdapterPosition)
        }
        snackbar.show()
    }
}
