/*
 * Shows the reflections held by an activity-scoped view model in a RecyclerView, and shows a
 * placeholder text when that list is empty. A left swipe deletes a card and offers an undo
 * snackbar that adds the entity back; a right swipe flips its like flag. onCreate reads a stored
 * preference and sends every back press to the collections screen. onCreateView binds the views
 * and wires the collapsing-title listener, the list observer, the swipe handler and the three
 * buttons. The swipe callback and the undo action work on the same adapter and view model, so
 * swiped rows are looked up in the adapter's current list.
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
import com.quadelio.mementomori.activities.ReflectionsActivity
import com.quadelio.mementomori.adapters.ReflectionsAdapterLocal
import com.quadelio.mementomori.data.ReflectionsEntity
import com.quadelio.mementomori.data.ReflectionsViewModel
import com.quadelio.mementomori.databinding.DialogHelpJournalsBinding
import com.quadelio.mementomori.other.SwipeToLikeDelete
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator

class ReflectionsFragment : Fragment() {

    /**
     * Created on first use and kept by the fragment instance, so a recreated view reuses the same
     * adapter.
     */
    private val mReflectionsAdapter by lazy { ReflectionsAdapterLocal() }
    /**
     * Scoped to the host activity, so other fragments of that activity see the same instance and
     * data.
     */
    private val sharedReflectionsViewModel: ReflectionsViewModel by activityViewModels()

    private lateinit var sharedPref: SharedPreferences
    /**
     * Stays false unless the preference below has been written.
     */
    private var isUserInfinite = false

    private lateinit var btnNewReflection: FloatingActionButton
    private lateinit var btnSearch: ImageButton
    private lateinit var btnInfo: ImageButton
    private lateinit var rvReflections: RecyclerView
    private lateinit var tvReflectionsEmpty: TextView
    private lateinit var collapsingToolbar: CollapsingToolbarLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPref = requireActivity().getSharedPreferences(
            "SHARED_PREF",
            Context.MODE_PRIVATE
        )
        if (sharedPref.contains("IS_USER_INFINITE")) {
            isUserInfinite =
                sharedPref.getBoolean("IS_USER_INFINITE", false)
        }

        // Registered with the fragment as lifecycle owner and created enabled, so while the
        // fragment is active it takes every back press instead of the default pop.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(
                        R.id.action_reflectionsFragment_to_collectionsFragment
                    )
                }
            }
        )
    }


    override fun onResume() {
        super.onResume()


    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_reflections, container, false)

        btnNewReflection = view.findViewById(R.id.fab_new_reflection)
        btnSearch = view.findViewById(R.id.btn_img_search_reflection)
        btnInfo = view.findViewById(R.id.btn_img_info_reflection)
        rvReflections = view.findViewById(R.id.rv_reflection)
        tvReflectionsEmpty = view.findViewById(R.id.tv_reflections_list_empty)
        collapsingToolbar = view.findViewById(R.id.collapsing_toolbar_reflection_list)

        // show the title only while the app bar is fully collapsed
        val appBarLayout: AppBarLayout = view.findViewById(R.id.appbar_reflection_list)
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Tracks whether the title is currently set, so the empty title is written only once
            // per change.
            var isShow = true
            // -1 marks the range as not yet measured; it is filled from the first callback.
            var scrollRange = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                run {
                    if (scrollRange == -1) {
                        scrollRange = appBarLayout.totalScrollRange
                    }
                    // verticalOffset runs from 0 when expanded to minus the total range when
                    // collapsed; with a range of 200, an offset of -200 gives 0 and sets the
                    // title, while -150 clears it once.
                    if (scrollRange + verticalOffset == 0) {
                        collapsingToolbar.title = "Unwind Reflections"
                        isShow = true
                    } else if (isShow) {
                        collapsingToolbar.title = ""
                        isShow = false
                    }
                }
            }

        })

        // Bound to the view lifecycle, so updates stop when the view is destroyed; each emission
        // switches the placeholder and hands the full list to the adapter.
        sharedReflectionsViewModel.readAllReflections.observe(viewLifecycleOwner) { data ->
            if (data.isEmpty()) {
                tvReflectionsEmpty.visibility = View.VISIBLE
            } else {
                tvReflectionsEmpty.visibility = View.GONE
            }
            mReflectionsAdapter.setData(data)
        }

        //recycler view
        rvReflections.layoutManager = LinearLayoutManager(context)
        rvReflections.adapter = mReflectionsAdapter
        //animator for swiping recycler view cards
        val animator = SlideInRightAnimator()
        // Insert animations run for 300 ms.
        animator.addDuration = 300
        rvReflections.itemAnimator = animator


        // more actions for recycler view: swipe to like or delete
        swipeToLikeDelete(rvReflections, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)

        btnSearch.setOnClickListener {
            // Passes the string "Reflection" as the argument of the search destination.
            val action =
                ReflectionsFragmentDirections.actionReflectionsFragmentToJournalSearchFragment("Reflection")
            findNavController().navigate(action)
        }
        btnInfo.setOnClickListener {
            createJournalInfoDialog()
        }
        btnNewReflection.setOnClickListener {
            startActivity(Intent(context, ReflectionsActivity::class.java))
        }



        return view
    }

    /**
     * Builds a new dialog on each tap; its close button only dismisses it.
     */
    private fun createJournalInfoDialog() {

            val dialog = Dialog(requireActivity())

            val binding = DialogHelpJournalsBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)

            // Called after setContentView so the dialog window spans the full width and wraps its
            // height.
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val btnTvDialogHelpJournalsClose = binding.btnTvDialogHelpJournalsClose
            btnTvDialogHelpJournalsClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
    }


    private fun swipeToLikeDelete(rvReflections: RecyclerView, ends: Int) {

        val swipeToDeleteCallback = object : SwipeToLikeDelete() {

            // A left swipe deletes the row; any other direction toggles the like flag.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                if (direction == ItemTouchHelper.LEFT) {
                    // Delete swipe
                    val itemToDelete =
                        mReflectionsAdapter.reflectionList[viewHolder.absoluteAdapterPosition]
                    // Delete
                    sharedReflectionsViewModel.deleteReflection(itemToDelete)

                    // The position is kept so that the undo action can refer to the same row.
                    val deletedPosition = viewHolder.absoluteAdapterPosition
                    // Animates the removal right away, before the observer delivers the updated
                    // list.
                    mReflectionsAdapter.notifyItemRemoved(deletedPosition)

                    // Restore Deleted Item
                    restoreDeletedData(
                        viewHolder.itemView,
                        itemToDelete,
                        deletedPosition
                    )

                } else {
                    // like swipe
                    val itemToEdit =
                        mReflectionsAdapter.reflectionList[viewHolder.absoluteAdapterPosition]
                    // Flips the flag: 1 becomes 0, and any other value, such as 0, becomes 1.
                    if (itemToEdit.likeFlag == 1) {
                        itemToEdit.likeFlag = 0
                    } else {
                        itemToEdit.likeFlag = 1
                    }
                    // The adapter's entity is changed in place and then passed on to be saved.
                    sharedReflectionsViewModel.editReflection(itemToEdit)
                    // Redraws the row so the swiped card returns to place with its new like state.
                    mReflectionsAdapter.notifyItemChanged(viewHolder.absoluteAdapterPosition)
                }
            }
        }

        val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
        itemTouchHelper.attachToRecyclerView(rvReflections)
    }

    /**
     * Offers a long snackbar on the swiped view; Undo adds the deleted entity back through the
     * view model.
     */
    private fun restoreDeletedData(
        view: View,
        deletedItem: ReflectionsEntity,
        position: Int
    ) {
        val snackBar = Snackbar.make(
            view, "Deleted: ${deletedItem.title}",
            Snackbar.LENGTH_LONG
        )
        snackBar.setAction("Undo") {
            sharedReflectionsViewModel.addReflection(deletedItem)
            // Refreshes the row at the old position, while the observer supplies the list that
            // includes the re-added entity.
            mReflectionsAdapter.notifyItemChanged(position)
        }
        snackBar.show()
    }



}
